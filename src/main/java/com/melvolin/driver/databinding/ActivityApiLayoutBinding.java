/*
 * Holds typed references to the API settings layout's commit button, radio group and switch, plus
 * a bindable click listener. The static methods either inflate R.layout.activity_api_layout and
 * build its binding, or look up the binding already attached to such a tree. They use
 * DataBindingUtil's default component unless one is given. The subclass stores the views through
 * the constructor and implements setOnClick.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityApiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Switch switchId;

  /**
   * This listener is read through getOnClick. setOnClick is the route that also marks the binding
   * dirty, so the views pick up a new value.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The views arrive in the order the subclass cast them from its slot array, and each one is kept
   * in a final field.
   */
  protected ActivityApiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, RadioGroup radioGroup, Switch switchId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.radioGroup = radioGroup;
    this.switchId = switchId;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityApiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot set to false yields a detached tree that has no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityApiLayoutBinding>inflateInternal(inflater, R.layout.activity_api_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityApiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApiLayoutBinding>inflateInternal(inflater, R.layout.activity_api_layout, null, false, component);
  }

  public static ActivityApiLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already linked to this view, cast to this type. The view is expected to
    // come from R.layout.activity_api_layout.
    return (ActivityApiLayoutBinding)bind(component, view, R.layout.activity_api_layout);
  }
}
