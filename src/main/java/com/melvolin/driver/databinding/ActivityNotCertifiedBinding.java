/*
 * Gives typed access to the views of the activity_not_certified layout, four guidelines, four text
 * views and two plain views, plus a bindable click listener. Static factories either inflate that
 * layout or attach to an existing hierarchy. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads, which call inflateInternal or bind
 * with R.layout.activity_not_certified. A concrete subclass provides the views to the protected
 * constructor and must implement setOnClick.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;

public abstract class ActivityNotCertifiedBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final View viewH;

  @NonNull
  public final View viewV;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Assigns each resolved view once to its final field; _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityNotCertifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      TextView txtAgree, TextView txtCancel, TextView txtContent, TextView txtTip, View viewH,
      View viewV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.txtAgree = txtAgree;
    this.txtCancel = txtCancel;
    this.txtContent = txtContent;
    this.txtTip = txtTip;
    this.viewH = viewH;
    this.viewV = viewV;
  }

  /**
   * An implementation has to keep the listener and request a rebind so the views pick it up.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Null if no listener has been set.
    return mOnClick;
  }

  @NonNull
  public static ActivityNotCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the hierarchy to root only when attachToRoot is true; otherwise root only shapes layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls inflateInternal with this layout's id and the supplied component.
    return ViewDataBinding.<ActivityNotCertifiedBinding>inflateInternal(inflater, R.layout.activity_not_certified, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityNotCertifiedBinding>inflateInternal(inflater, R.layout.activity_not_certified, null, false, component);
  }

  public static ActivityNotCertifiedBinding bind(@NonNull View view) {
    // Requires the root view of an inflated activity_not_certified layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotCertifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (ActivityNotCertifiedBinding)bind(component, view, R.layout.activity_not_certified);
  }
}
