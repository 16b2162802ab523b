/*
 * Declares the typed handle for the second map-orders layout. It exposes the map view and a
 * bindable click-listener field and offers static helpers to inflate or bind the layout. Each
 * non-deprecated overload supplies the default binding component and delegates to a deprecated
 * overload. The deprecated overloads call the base class with this layout's resource id and cast
 * the result. The concrete subclass implements setOnClick.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.melvolin.driver.R;

public abstract class ActivityMapOrders2Binding extends ViewDataBinding {
  @NonNull
  public final MapView ordersMap;

  /**
   * The subclass's setOnClick writes this field; reading it through getOnClick never triggers a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * for this layout passes 0.
   */
  protected ActivityMapOrders2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView ordersMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ordersMap = ordersMap;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMapOrders2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapOrders2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapOrders2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout parameters and the new view is
    // not added to it; with true, it is added.
    return ViewDataBinding.<ActivityMapOrders2Binding>inflateInternal(inflater, R.layout.activity_map_orders2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMapOrders2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached view tree.
    return ViewDataBinding.<ActivityMapOrders2Binding>inflateInternal(inflater, R.layout.activity_map_orders2, null, false, component);
  }

  public static ActivityMapOrders2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapOrders2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view reuses the view tree rather than inflating a new one; the cast
    // assumes the view was inflated from this same layout.
    return (ActivityMapOrders2Binding)bind(component, view, R.layout.activity_map_orders2);
  }
}
