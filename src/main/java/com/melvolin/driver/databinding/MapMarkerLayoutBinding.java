/*
 * Declares the binding type for the map_marker_layout layout and the factories that build it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id; the shorter
 * ones supply DataBindingUtil's default component. bind attaches a binding to a view that already
 * came from that layout. Nothing beyond the root is exposed, so the constructor only forwards its
 * arguments.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class MapMarkerLayoutBinding extends ViewDataBinding {
  protected MapMarkerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the inflated view out of root while still using root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapMarkerLayoutBinding>inflateInternal(inflater, R.layout.map_marker_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<MapMarkerLayoutBinding>inflateInternal(inflater, R.layout.map_marker_layout, null, false, component);
  }

  public static MapMarkerLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapMarkerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from map_marker_layout.
    return (MapMarkerLayoutBinding)bind(component, view, R.layout.map_marker_layout);
  }
}
