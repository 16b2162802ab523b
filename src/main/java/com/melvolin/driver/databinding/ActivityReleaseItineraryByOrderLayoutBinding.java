/*
 * Abstract binding for the activity_release_itinerary_by_order_layout layout. It exposes a confirm
 * Button and TextViews for departure, departure time and destination, together with one bindable
 * click listener. Subclasses implement setOnClick to store the listener in mOnClick and push it to
 * the views, and getOnClick returns the stored listener, or null before any set. All inflate and
 * bind overloads call ViewDataBinding with this layout's id. They supply DataBindingUtil's default
 * component when the caller passes none.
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

public abstract class ActivityReleaseItineraryByOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtDepartureTime;

  @NonNull
  public final TextView txtDestination;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass hands in the four views from its mapped binding array. The three TextViews share
   * a type, so argument order alone decides which field gets which view.
   */
  protected ActivityReleaseItineraryByOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView txtDeparture, TextView txtDepartureTime,
      TextView txtDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.txtDeparture = txtDeparture;
    this.txtDepartureTime = txtDepartureTime;
    this.txtDestination = txtDestination;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityReleaseItineraryByOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReleaseItineraryByOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseItineraryByOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseItineraryByOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_release_itinerary_by_order_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseItineraryByOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseItineraryByOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_release_itinerary_by_order_layout, null, false, component);
  }

  public static ActivityReleaseItineraryByOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseItineraryByOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout; the result is cast to this type.
    return (ActivityReleaseItineraryByOrderLayoutBinding)bind(component, view, R.layout.activity_release_itinerary_by_order_layout);
  }
}
