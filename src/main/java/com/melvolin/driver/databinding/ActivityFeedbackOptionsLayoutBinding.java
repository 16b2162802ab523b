/*
 * Exposes the commit button, suggestion field and title of the activity_feedback_options_layout
 * layout as typed fields, with no bound variables. Instances come from the inflate overloads,
 * which build that layout, or from bind, which wraps a view already inflated from it. The shorter
 * overloads pass DataBindingUtil's default component on to the longer ones. The protected
 * constructor just keeps the view references a subclass finds.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityFeedbackOptionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText edtSuggestion;

  @NonNull
  public final TextView txtTitle;

  protected ActivityFeedbackOptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText edtSuggestion, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.edtSuggestion = edtSuggestion;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityFeedbackOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned binding's root is
    // left for the caller to add; with true it is added to root.
    return ViewDataBinding.<ActivityFeedbackOptionsLayoutBinding>inflateInternal(inflater, R.layout.activity_feedback_options_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackOptionsLayoutBinding>inflateInternal(inflater, R.layout.activity_feedback_options_layout, null, false, component);
  }

  public static ActivityFeedbackOptionsLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackOptionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view by this layout id and narrows it to
    // this type.
    return (ActivityFeedbackOptionsLayoutBinding)bind(component, view, R.layout.activity_feedback_options_layout);
  }
}
