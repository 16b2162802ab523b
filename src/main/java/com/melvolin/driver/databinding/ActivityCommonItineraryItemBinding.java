/*
 * Binding for the activity_common_itinerary_item layout, which the itinerary screen includes as
 * its header. It holds a MaterialSpinner and four text views. It declares no bindable variables,
 * so it only gives typed access to views, and callers set values on those fields directly. The
 * static inflate and bind overloads pass R.layout.activity_common_itinerary_item to the library's
 * inflateInternal and bind, using the default component when none is given.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.melvolin.driver.R;

public abstract class ActivityCommonItineraryItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtMatching;

  @NonNull
  public final TextView txtTimeLimit;

  protected ActivityCommonItineraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner spinner, TextView txtDeparture, TextView txtDestination, TextView txtMatching,
      TextView txtTimeLimit) {
    // Records the root and the observed-field count; the subclass passes 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.txtDeparture = txtDeparture;
    this.txtDestination = txtDestination;
    this.txtMatching = txtMatching;
    this.txtTimeLimit = txtTimeLimit;
  }

  @NonNull
  public static ActivityCommonItineraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonItineraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonItineraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating on its own gives a standalone binding; inside the itinerary layout this binding is
    // instead created for the include.
    return ViewDataBinding.<ActivityCommonItineraryItemBinding>inflateInternal(inflater, R.layout.activity_common_itinerary_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonItineraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityCommonItineraryItemBinding>inflateInternal(inflater, R.layout.activity_common_itinerary_item, null, false, component);
  }

  public static ActivityCommonItineraryItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonItineraryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.activity_common_itinerary_item.
    return (ActivityCommonItineraryItemBinding)bind(component, view, R.layout.activity_common_itinerary_item);
  }
}
