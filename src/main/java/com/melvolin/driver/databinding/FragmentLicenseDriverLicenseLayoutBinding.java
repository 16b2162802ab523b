/*
 * Gives typed access to the driver-license layout. Public final fields hold its eight guidelines,
 * three images, five divider views and three text views, and a protected bindable field holds the
 * DriverLicenseViewModel. Instances come only from the static inflate and bind methods, which go
 * through ViewDataBinding with fragment_license_driver_license_layout and a binding component,
 * either the caller's or DataBindingUtil's default. A subclass supplies setData and the work of
 * pushing model values into views. getData only reads back what setData last stored.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;
import com.melvolin.driver.mine.viewmodel.DriverLicenseViewModel;

public abstract class FragmentLicenseDriverLicenseLayoutBinding extends ViewDataBinding {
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
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView txtIdCardDepartment;

  @NonNull
  public final TextView txtIdCardOff;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigned only through the subclass's setData, so it is null until then; getData returns it
   * unchanged, null included.
   */
  @Bindable
  protected DriverLicenseViewModel mData;

  /**
   * Stores views the subclass has already resolved. _localFieldCount tells the base class how many
   * observable slots this binding tracks, so it must match the slot ids the subclass uses.
   */
  protected FragmentLicenseDriverLicenseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7,
      Guideline guideline8, ImageView imgBack, ImageView imgDriverLicenseFront,
      ImageView imgDriverLicenseObverse, View line1, View line2, View line3, View line4, View line5,
      TextView txtIdCardDepartment, TextView txtIdCardOff, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.txtIdCardDepartment = txtIdCardDepartment;
    this.txtIdCardOff = txtIdCardOff;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation is expected to store the model in mData and schedule a rebind so the text
   * views pick up its values.
   */
  public abstract void setData(@Nullable DriverLicenseViewModel data);

  @Nullable
  public DriverLicenseViewModel getData() {
    return mData;
  }

  /**
   * Uses the default component and delegates to the four-argument overload, which passes the root
   * and attachToRoot straight to inflateInternal.
   */
  @NonNull
  public static FragmentLicenseDriverLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLicenseDriverLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLicenseDriverLicenseLayoutBinding>inflateInternal(inflater, R.layout.fragment_license_driver_license_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the overload below passes null and false to
   * inflateInternal.
   */
  @NonNull
  public static FragmentLicenseDriverLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLicenseDriverLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLicenseDriverLicenseLayoutBinding>inflateInternal(inflater, R.layout.fragment_license_driver_license_layout, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component. The cast in the
   * overload below assumes the view came from fragment_license_driver_license_layout.
   */
  public static FragmentLicenseDriverLicenseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLicenseDriverLicenseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base class can check the view against this layout before it
    // builds the binding.
    return (FragmentLicenseDriverLicenseLayoutBinding)bind(component, view, R.layout.fragment_license_driver_license_layout);
  }
}
