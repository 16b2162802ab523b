/*
 * Entry points that create or attach the binding for R.layout.nearby_orders_item. Each inflate
 * overload called without a component fills in DataBindingUtil's default component, and all of
 * them end in inflateInternal with this layout id. bind wraps a view that is already inflated and
 * casts the result to this type. The constructor only forwards the component, the root and the
 * observable field count to ViewDataBinding.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class NearbyOrdersItemBinding extends ViewDataBinding {
  protected NearbyOrdersItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NearbyOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach
    // the view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the parent only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<NearbyOrdersItemBinding>inflateInternal(inflater, R.layout.nearby_orders_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NearbyOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NearbyOrdersItemBinding>inflateInternal(inflater, R.layout.nearby_orders_item, null, false, component);
  }

  public static NearbyOrdersItemBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which may be null when none has been set.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyOrdersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a nearby_orders_item layout, because the binding found for that
    // layout id is cast to this type.
    return (NearbyOrdersItemBinding)bind(component, view, R.layout.nearby_orders_item);
  }
}
