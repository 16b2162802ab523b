/*
 * Exposes the views of activity_check_vehicle_information2 as typed final fields, nine EditTexts,
 * a button and a MaterialSpinner, plus one bindable click listener. The inflate overloads and bind
 * all pass the fixed layout id to ViewDataBinding, which builds the concrete subclass; that
 * subclass resolves the views and calls this constructor. setOnClick is abstract; the subclass
 * stores the listener in mOnClick and spreads it over the layout's clickable views, and getOnClick
 * reads the same field.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.melvolin.driver.R;

public abstract class ActivityCheckVehicleInformation2Binding extends ViewDataBinding {
  /**
   * The subclass never gives this button the bound listener, so any click handling for it has to
   * be attached elsewhere.
   */
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText edtCarBrand;

  @NonNull
  public final EditText edtCarColor;

  @NonNull
  public final EditText edtCarPlateNo;

  @NonNull
  public final EditText edtEngineNo;

  @NonNull
  public final EditText edtIssueDate;

  /**
   * This is the only EditText here that executeBindings in the subclass leaves without the bound
   * listener.
   */
  @NonNull
  public final EditText edtOwner;

  @NonNull
  public final EditText edtRegisterDate;

  @NonNull
  public final EditText edtSeats;

  @NonNull
  public final EditText edtVehicleType;

  /**
   * The subclass finds this spinner only by its id and binds nothing to it.
   */
  @NonNull
  public final MaterialSpinner spinner;

  /**
   * Stays null until setOnClick runs; whatever is stored, null included, is copied to the bound
   * views on the next pass.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass always passes 0 for _localFieldCount because it has no observable fields to
   * watch.
   */
  protected ActivityCheckVehicleInformation2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, EditText edtCarBrand, EditText edtCarColor, EditText edtCarPlateNo,
      EditText edtEngineNo, EditText edtIssueDate, EditText edtOwner, EditText edtRegisterDate,
      EditText edtSeats, EditText edtVehicleType, MaterialSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.edtCarBrand = edtCarBrand;
    this.edtCarColor = edtCarColor;
    this.edtCarPlateNo = edtCarPlateNo;
    this.edtEngineNo = edtEngineNo;
    this.edtIssueDate = edtIssueDate;
    this.edtOwner = edtOwner;
    this.edtRegisterDate = edtRegisterDate;
    this.edtSeats = edtSeats;
    this.edtVehicleType = edtVehicleType;
    this.spinner = spinner;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityCheckVehicleInformation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckVehicleInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckVehicleInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls fix the layout id, so this type can only wrap
    // activity_check_vehicle_information2.
    return ViewDataBinding.<ActivityCheckVehicleInformation2Binding>inflateInternal(inflater, R.layout.activity_check_vehicle_information2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckVehicleInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckVehicleInformation2Binding>inflateInternal(inflater, R.layout.activity_check_vehicle_information2, null, false, component);
  }

  /**
   * Attaches to an existing view tree instead of inflating a new one; the cast assumes that tree
   * came from this layout.
   */
  public static ActivityCheckVehicleInformation2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckVehicleInformation2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckVehicleInformation2Binding)bind(component, view, R.layout.activity_check_vehicle_information2);
  }
}
