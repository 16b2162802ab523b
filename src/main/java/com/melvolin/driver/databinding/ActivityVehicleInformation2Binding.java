/*
 * Gives typed access to an inflated vehicle-information layout whose only exposed member is the
 * binding of an included body layout, plus a nullable click-listener variable. Instances come from
 * the inflate overloads or from bind on an existing view, each resolving through this layout's
 * resource id and, in the shorter overloads, the default binding component. A concrete subclass
 * implements setOnClick.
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

public abstract class ActivityVehicleInformation2Binding extends ViewDataBinding {
  /**
   * Nested binding for the included body layout rather than a plain view; its views are reached
   * through that binding object.
   */
  @NonNull
  public final ActivityVehicleInformationBodyBinding body;

  /**
   * Holds the bindable onClick listener; getOnClick returns it unchanged, null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The body binding is kept in a public final field, so callers share one instance for the life
   * of this binding.
   */
  protected ActivityVehicleInformation2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityVehicleInformationBodyBinding body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityVehicleInformation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated layout to root; false only uses root for layout
   * parameters.
   */
  @NonNull
  public static ActivityVehicleInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleInformation2Binding>inflateInternal(inflater, R.layout.activity_vehicle_information2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleInformation2Binding>inflateInternal(inflater, R.layout.activity_vehicle_information2, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout, which must contain the included body layout; the
   * component overload casts the result to this type.
   */
  public static ActivityVehicleInformation2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleInformation2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVehicleInformation2Binding)bind(component, view, R.layout.activity_vehicle_information2);
  }
}
