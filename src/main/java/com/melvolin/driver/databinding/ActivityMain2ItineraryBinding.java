/*
 * Binding base for the activity_main2_itinerary layout, which exposes no view fields and no
 * variables, only the root. The inflate overloads build the layout, and bind wraps a view already
 * inflated from it. Forms without a component forward DataBindingUtil's default component to the
 * deprecated forms, which do the work.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityMain2ItineraryBinding extends ViewDataBinding {
  protected ActivityMain2ItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMain2ItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMain2ItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2ItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityMain2ItineraryBinding>inflateInternal(inflater, R.layout.activity_main2_itinerary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMain2ItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2ItineraryBinding>inflateInternal(inflater, R.layout.activity_main2_itinerary, null, false, component);
  }

  public static ActivityMain2ItineraryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2ItineraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or builds the binding for an existing view via this layout id and casts it to this
    // type.
    return (ActivityMain2ItineraryBinding)bind(component, view, R.layout.activity_main2_itinerary);
  }
}
