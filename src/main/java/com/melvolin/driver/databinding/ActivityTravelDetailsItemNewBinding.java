/*
 * Gives typed access to an inflated travel-details item layout, exposing three text views and a
 * nullable click-listener variable. Callers get an instance by inflating the layout through an
 * inflate overload or by wrapping an existing view with bind. Both routes end in a ViewDataBinding
 * lookup keyed by this layout's resource id, and the shorter overloads only add the default
 * binding component. The concrete subclass supplies setOnClick and decides what a new listener
 * does to the views.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityTravelDetailsItemNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtDepartureStreet;

  @NonNull
  public final TextView txtTip;

  /**
   * Backing field for the bindable onClick variable; getOnClick returns it as is, so it reads null
   * until a listener is assigned.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores views the subclass has already located; the local field count goes straight to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected ActivityTravelDetailsItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDeparture, TextView txtDepartureStreet, TextView txtTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDeparture = txtDeparture;
    this.txtDepartureStreet = txtDepartureStreet;
    this.txtTip = txtTip;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityTravelDetailsItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only lends
   * layout parameters, following LayoutInflater's usual contract.
   */
  @NonNull
  public static ActivityTravelDetailsItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelDetailsItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelDetailsItemNewBinding>inflateInternal(inflater, R.layout.activity_travel_details_item_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTravelDetailsItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelDetailsItemNewBinding>inflateInternal(inflater, R.layout.activity_travel_details_item_new, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout; the cast in the component overload assumes the
   * view was inflated from this layout resource.
   */
  public static ActivityTravelDetailsItemNewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelDetailsItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTravelDetailsItemNewBinding)bind(component, view, R.layout.activity_travel_details_item_new);
  }
}
