/*
 * Declares the typed references for the order-details layout: the map, three similar-itinerary
 * text views, and main, a nested binding for an included item layout. It also holds the
 * click-listener property and the static inflate and bind entry points for
 * R.layout.activity_orders_details. The shorter overloads fill in the default binding component,
 * or a null and unattached parent. A subclass implements setOnClick to store mOnClick and push it
 * to the views.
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

import com.baidu.mapapi.map.MapView;
import com.melvolin.driver.R;

public abstract class ActivityOrdersDetailsBinding extends ViewDataBinding {
  /**
   * This is a binding object rather than a view; the included layout's own views are reached
   * through it, for example main.btnCancelOrder.
   */
  @NonNull
  public final ActivityOrdersDetailsItemBinding main;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView txtNoSimilarItinerary;

  @NonNull
  public final TextView txtSimilarItineraryCount;

  @NonNull
  public final TextView txtSimilarItineraryInfo;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The arguments must come in this order, and the subclass passes the nested binding first.
   */
  protected ActivityOrdersDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityOrdersDetailsItemBinding main, MapView mapView, TextView txtNoSimilarItinerary,
      TextView txtSimilarItineraryCount, TextView txtSimilarItineraryInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.mapView = mapView;
    this.txtNoSimilarItinerary = txtNoSimilarItinerary;
    this.txtSimilarItineraryCount = txtSimilarItineraryCount;
    this.txtSimilarItineraryInfo = txtSimilarItineraryInfo;
  }

  /**
   * Abstract; the subclass also forwards the listener into main.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrdersDetailsBinding>inflateInternal(inflater, R.layout.activity_orders_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrdersDetailsBinding>inflateInternal(inflater, R.layout.activity_orders_details, null, false, component);
  }

  public static ActivityOrdersDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrdersDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting an ActivityOrdersDetailsBinding implementation.
    return (ActivityOrdersDetailsBinding)bind(component, view, R.layout.activity_orders_details);
  }
}
