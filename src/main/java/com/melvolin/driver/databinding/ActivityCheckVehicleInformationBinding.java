/*
 * Exposes the views of activity_check_vehicle_information as typed final fields: a button, nine
 * TextViews and one bindable click listener. Each inflate overload and bind passes the fixed
 * layout id to ViewDataBinding, which returns the concrete subclass that resolves the views and
 * calls this constructor. The listener is written only through the abstract setOnClick, which the
 * subclass implements, and getOnClick returns the protected field that setter fills.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityCheckVehicleInformationBinding extends ViewDataBinding {
  /**
   * The subclass gives this button the bound listener.
   */
  @NonNull
  public final Button btnUpload;

  /**
   * This view, like the other Check…Content TextViews apart from the colour and brands fields, is
   * only located by id; the subclass attaches no listener to it.
   */
  @NonNull
  public final TextView txtCheckCarTypeContent;

  @NonNull
  public final TextView txtCheckCertificateDateContent;

  /**
   * Receives the bound listener in the subclass, along with txtCheckVehicleBrandsContent and the
   * button.
   */
  @NonNull
  public final TextView txtCheckColorContent;

  @NonNull
  public final TextView txtCheckEngineNumberContent;

  @NonNull
  public final TextView txtCheckHaveContent;

  @NonNull
  public final TextView txtCheckLimitPersonContent;

  @NonNull
  public final TextView txtCheckRegistrationDateContent;

  @NonNull
  public final TextView txtCheckTypeContent;

  @NonNull
  public final TextView txtCheckVehicleBrandsContent;

  /**
   * Stays null until setOnClick runs, and whatever value it holds is copied onto the bound views
   * on the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityCheckVehicleInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, TextView txtCheckCarTypeContent, TextView txtCheckCertificateDateContent,
      TextView txtCheckColorContent, TextView txtCheckEngineNumberContent,
      TextView txtCheckHaveContent, TextView txtCheckLimitPersonContent,
      TextView txtCheckRegistrationDateContent, TextView txtCheckTypeContent,
      TextView txtCheckVehicleBrandsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.txtCheckCarTypeContent = txtCheckCarTypeContent;
    this.txtCheckCertificateDateContent = txtCheckCertificateDateContent;
    this.txtCheckColorContent = txtCheckColorContent;
    this.txtCheckEngineNumberContent = txtCheckEngineNumberContent;
    this.txtCheckHaveContent = txtCheckHaveContent;
    this.txtCheckLimitPersonContent = txtCheckLimitPersonContent;
    this.txtCheckRegistrationDateContent = txtCheckRegistrationDateContent;
    this.txtCheckTypeContent = txtCheckTypeContent;
    this.txtCheckVehicleBrandsContent = txtCheckVehicleBrandsContent;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityCheckVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed in both inflateInternal calls, so this type can only wrap
    // activity_check_vehicle_information.
    return ViewDataBinding.<ActivityCheckVehicleInformationBinding>inflateInternal(inflater, R.layout.activity_check_vehicle_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckVehicleInformationBinding>inflateInternal(inflater, R.layout.activity_check_vehicle_information, null, false, component);
  }

  /**
   * Builds the binding over an existing view tree instead of inflating one; the cast assumes that
   * tree came from this layout.
   */
  public static ActivityCheckVehicleInformationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckVehicleInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckVehicleInformationBinding)bind(component, view, R.layout.activity_check_vehicle_information);
  }
}
