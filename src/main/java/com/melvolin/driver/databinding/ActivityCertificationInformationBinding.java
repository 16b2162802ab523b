/*
 * Gives typed access to the views of the certification-information screen and holds a single click
 * listener for its clickable views. The inflate and bind overloads all resolve to ViewDataBinding
 * calls keyed to R.layout.activity_certification_information. Those calls create the concrete
 * subclass, which fills the final view fields through the protected constructor. setOnClick is
 * left abstract so the subclass can record the listener and schedule a rebind.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class ActivityCertificationInformationBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so each one refers to the hierarchy
   * this binding was created for.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCInfoAuthenticationRules;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only by the subclass's setOnClick; getOnClick returns the last value stored, which may
   * be null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes its view casts positionally, so they must follow this parameter order
   * exactly.
   */
  protected ActivityCertificationInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, ImageView imgBack, View loading, RecyclerView recyclerView,
      TextView txtCInfoAuthenticationRules, TextView txtContent, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imgBack = imgBack;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.txtCInfoAuthenticationRules = txtCInfoAuthenticationRules;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Routes through the component overload with a null root and attachToRoot false, so the result
   * has no parent.
   */
  @NonNull
  public static ActivityCertificationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the default component comes from
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityCertificationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationInformationBinding>inflateInternal(inflater, R.layout.activity_certification_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationInformationBinding>inflateInternal(inflater, R.layout.activity_certification_information, null, false, component);
  }

  public static ActivityCertificationInformationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another class
   * for this view.
   */
  @Deprecated
  public static ActivityCertificationInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCertificationInformationBinding)bind(component, view, R.layout.activity_certification_information);
  }
}
