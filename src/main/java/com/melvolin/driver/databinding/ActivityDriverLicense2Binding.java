/*
 * Holds typed references to every id-bearing view of the activity_driver_license2 layout and one
 * bindable click-listener variable, and supplies static factories that create the binding. Each
 * inflate overload without a component forwards to the one that takes DataBindingUtil's default
 * component. That overload calls ViewDataBinding.inflateInternal with this layout and casts the
 * result. bind wraps a view that was already inflated from the same layout. A subclass passes in
 * the views through the protected constructor and implements setOnClick, which fills mOnClick.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityDriverLicense2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final CardView cvDriverLicenseFront;

  @NonNull
  public final CardView cvDriverLicenseObverse;

  @NonNull
  public final FloatingActionButton fabAddDriverLicenseFront;

  @NonNull
  public final FloatingActionButton fabAddDriverLicenseObverse;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDriverLicenseFront;

  @NonNull
  public final ImageView imgDriverLicenseObverse;

  @NonNull
  public final View loading;

  @NonNull
  public final TextView txtPrompt;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleMsg;

  @NonNull
  public final View viewNegative;

  @NonNull
  public final View viewPositive;

  /**
   * Set only through the subclass's setOnClick and read back by getOnClick. It is null until a
   * listener is bound.
   */
  protected View.OnClickListener mOnClick;

  protected ActivityDriverLicense2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, CardView cvDriverLicenseFront, CardView cvDriverLicenseObverse,
      FloatingActionButton fabAddDriverLicenseFront,
      FloatingActionButton fabAddDriverLicenseObverse, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      Guideline guideline7, Guideline guideline8, ImageView imgBack, ImageView imgDriverLicenseFront,
      ImageView imgDriverLicenseObverse, View loading, TextView txtPrompt, TextView txtTitle,
      TextView txtTitleMsg, View viewNegative, View viewPositive) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    // ActivityDriverLicense2BindingImpl passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.cvDriverLicenseFront = cvDriverLicenseFront;
    this.cvDriverLicenseObverse = cvDriverLicenseObverse;
    this.fabAddDriverLicenseFront = fabAddDriverLicenseFront;
    this.fabAddDriverLicenseObverse = fabAddDriverLicenseObverse;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imgBack = imgBack;
    this.imgDriverLicenseFront = imgDriverLicenseFront;
    this.imgDriverLicenseObverse = imgDriverLicenseObverse;
    this.loading = loading;
    this.txtPrompt = txtPrompt;
    this.txtTitle = txtTitle;
    this.txtTitleMsg = txtTitleMsg;
    this.viewNegative = viewNegative;
    this.viewPositive = viewPositive;
  }

  /**
   * The implementation stores the listener in mOnClick and schedules a rebind that installs it on
   * the clickable views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityDriverLicense2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when true, the inflated tree is added to root;
    // when false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverLicense2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout resource is mapped to this binding type, which the layout
    // id passed here ensures.
    return (ActivityDriverLicense2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_driver_license2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverLicense2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverLicense2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root's layout parameters are not resolved against any
    // container.
    return (ActivityDriverLicense2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_driver_license2, null, false, component);
  }

  public static ActivityDriverLicense2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverLicense2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_driver_license2 tree, otherwise the lookup by
    // layout id does not yield this type and the cast fails.
    return (ActivityDriverLicense2Binding)bind(component, view, R.layout.activity_driver_license2);
  }
}
