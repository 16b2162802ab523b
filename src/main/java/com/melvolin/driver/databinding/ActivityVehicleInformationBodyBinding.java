/*
 * Declares the view handles and the bindable click listener for the
 * activity_vehicle_information_body layout, which the vehicle-information bindings include as
 * their body, plus static factories to inflate or bind it alone. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass this layout's resource id to ViewDataBinding. Setting the listener is left to the subclass,
 * which also marks it dirty for the next binding pass.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvolin.driver.R;

public abstract class ActivityVehicleInformationBodyBinding extends ViewDataBinding {
  /**
   * Found by id in the subclass and given no listener there, unlike the card views and add
   * buttons.
   */
  @NonNull
  public final Button btnUpload;

  /**
   * The three card views and four floating buttons are the views that
   * ActivityVehicleInformationBodyBindingImpl wires to the shared click listener.
   */
  @NonNull
  public final CardView cvCarFront;

  @NonNull
  public final CardView cvCarObverse;

  @NonNull
  public final CardView cvDrivingLicenseFront;

  @NonNull
  public final FloatingActionButton fabAddCarFront;

  @NonNull
  public final FloatingActionButton fabAddCarObverse;

  @NonNull
  public final FloatingActionButton fabAddDrivingLicenseFront;

  @NonNull
  public final FloatingActionButton fabAddDrivingLicenseObverse;

  /**
   * The image views and the plain View fields from here on are located by id and get no bindings
   * from the subclass.
   */
  @NonNull
  public final ImageView imgCarFront;

  @NonNull
  public final ImageView imgCarObverse;

  @NonNull
  public final ImageView imgDrivingLicenseFront;

  @NonNull
  public final ImageView imgDrivingLicenseObverse;

  @NonNull
  public final View viewCarNegative;

  @NonNull
  public final View viewCarPositive;

  @NonNull
  public final View viewNegative;

  @NonNull
  public final View viewPositive;

  /**
   * Shared by all seven clickable views; a parent binding pushes its own listener in through
   * setOnClick before running this binding's pass.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityVehicleInformationBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, CardView cvCarFront, CardView cvCarObverse, CardView cvDrivingLicenseFront,
      FloatingActionButton fabAddCarFront, FloatingActionButton fabAddCarObverse,
      FloatingActionButton fabAddDrivingLicenseFront,
      FloatingActionButton fabAddDrivingLicenseObverse, ImageView imgCarFront,
      ImageView imgCarObverse, ImageView imgDrivingLicenseFront, ImageView imgDrivingLicenseObverse,
      View viewCarNegative, View viewCarPositive, View viewNegative, View viewPositive) {
    // Every handle is final and assigned once here, so a binding's views cannot be swapped after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.cvCarFront = cvCarFront;
    this.cvCarObverse = cvCarObverse;
    this.cvDrivingLicenseFront = cvDrivingLicenseFront;
    this.fabAddCarFront = fabAddCarFront;
    this.fabAddCarObverse = fabAddCarObverse;
    this.fabAddDrivingLicenseFront = fabAddDrivingLicenseFront;
    this.fabAddDrivingLicenseObverse = fabAddDrivingLicenseObverse;
    this.imgCarFront = imgCarFront;
    this.imgCarObverse = imgCarObverse;
    this.imgDrivingLicenseFront = imgDrivingLicenseFront;
    this.imgDrivingLicenseObverse = imgDrivingLicenseObverse;
    this.viewCarNegative = viewCarNegative;
    this.viewCarPositive = viewCarPositive;
    this.viewNegative = viewNegative;
    this.viewPositive = viewPositive;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityVehicleInformationBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVehicleInformationBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleInformationBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleInformationBodyBinding>inflateInternal(inflater, R.layout.activity_vehicle_information_body, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleInformationBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root view.
    return ViewDataBinding.<ActivityVehicleInformationBodyBinding>inflateInternal(inflater, R.layout.activity_vehicle_information_body, null, false, component);
  }

  public static ActivityVehicleInformationBodyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleInformationBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ActivityVehicleInformationBodyBinding)bind(component, view, R.layout.activity_vehicle_information_body);
  }
}
