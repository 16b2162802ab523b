/*
 * Gives typed access to the views of the cancel-order screen and to one click listener shared by
 * its clickable views. Every static inflate and bind overload ends in a ViewDataBinding call keyed
 * to R.layout.activity_cancel_order. That call builds the concrete subclass, which hands each view
 * reference to the protected constructor. Callers then read the public view fields directly and
 * call setOnClick, which stores the listener in mOnClick and schedules a rebind that attaches it
 * to the views.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class ActivityCancelOrderBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it stays tied to the single
   * hierarchy this binding was created for.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * The four radio buttons and radioGroup are only exposed here; this class never reads their
   * checked state, so callers query the views themselves.
   */
  @NonNull
  public final RadioButton btnDriver;

  @NonNull
  public final RadioButton btnOther;

  @NonNull
  public final RadioButton btnPassenger;

  @NonNull
  public final RadioButton btnPlatform;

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
  public final Guideline guideline9;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View loading;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView txtCancelOrderCount;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only setOnClick writes this field, and getOnClick returns the last value given to it, which
   * may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The view arguments are stored in this parameter order, so a subclass must pass its casts in
   * exactly the same positions; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RadioButton btnDriver, RadioButton btnOther, RadioButton btnPassenger,
      RadioButton btnPlatform, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline9,
      ImageView imgBack, View loading, RadioGroup radioGroup, RecyclerView recyclerView,
      TextView tvCancel, TextView txtCancelOrderCount, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDriver = btnDriver;
    this.btnOther = btnOther;
    this.btnPassenger = btnPassenger;
    this.btnPlatform = btnPlatform;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.imgBack = imgBack;
    this.loading = loading;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.txtCancelOrderCount = txtCancelOrderCount;
    this.txtTitle = txtTitle;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Goes through the component overload with a null root and attachToRoot false, so the returned
   * hierarchy has no parent until the caller adds it.
   */
  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads pass the same layout id to inflateInternal and differ only in
   * the root and attach arguments.
   */
  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, null, false, component);
  }

  public static ActivityCancelOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * If ViewDataBinding.bind returns a binding of a different class for this view, the cast throws
   * ClassCastException.
   */
  @Deprecated
  public static ActivityCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCancelOrderBinding)bind(component, view, R.layout.activity_cancel_order);
  }
}
