/*
 * Declares the typed view handles and the bindable click listener for the
 * activity_vehicle_information layout, and the static factories that inflate or bind it. Each
 * inflate or bind overload without a component fills in DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. That overload hands this layout's resource
 * id to ViewDataBinding, and the concrete subclass supplies setOnClick.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityVehicleInformationBinding extends ViewDataBinding {
  @NonNull
  public final ActivityVehicleInformationBodyBinding body;

  @NonNull
  public final View loading;

  /**
   * Written by ActivityVehicleInformationBindingImpl.setOnClick, which also marks it dirty so the
   * next binding pass applies it; getOnClick returns it as is.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityVehicleInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityVehicleInformationBodyBinding body, View loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    // In ActivityVehicleInformationBindingImpl, loading is the view found by its id rather than by
    // a binding tag.
    this.loading = loading;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleInformationBinding>inflateInternal(inflater, R.layout.activity_vehicle_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityVehicleInformationBinding>inflateInternal(inflater, R.layout.activity_vehicle_information, null, false, component);
  }

  public static ActivityVehicleInformationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVehicleInformationBinding)bind(component, view, R.layout.activity_vehicle_information);
  }
}
