/*
 * Declares the typed view references and the click-listener property for the orders layout, plus
 * static ways to obtain an instance. Every inflate and bind overload ends in inflateInternal or
 * bind with R.layout.activity_orders. The shorter overloads fill in the default binding component,
 * or a null and unattached parent. A subclass supplies setOnClick, which stores the listener in
 * mOnClick for getOnClick and is responsible for pushing it onto the views.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.melvolin.driver.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityOrdersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCountdownTime;

  @NonNull
  public final Button btnGrab;

  @NonNull
  public final ImageView fabLocation;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout rightSheetsLayout;

  @NonNull
  public final TextView tvIsCarpool;

  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtNoSimilarItinerary;

  @NonNull
  public final TextView txtOrderType;

  @NonNull
  public final TextView txtPassengerCost;

  @NonNull
  public final TextView txtPassengerName;

  @NonNull
  public final TextView txtPassengerTrips;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtSimilarItineraryCount;

  @NonNull
  public final TextView txtSimilarItineraryInfo;

  @NonNull
  public final TextView txtTip1;

  @NonNull
  public final TextView txtTravelInfo;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Takes the views in a fixed order that the subclass constructor must match argument by
   * argument. The fields are final, so these references never change after construction.
   * _localFieldCount tells the base class how many observable objects to track.
   */
  protected ActivityOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCountdownTime, Button btnGrab, ImageView fabLocation, CircleImageView imgAvatar,
      ImageView imgFlag, MapView mapView, ConstraintLayout rightSheetsLayout, TextView tvIsCarpool,
      TextView txtDeparture, TextView txtDestination, TextView txtNoSimilarItinerary,
      TextView txtOrderType, TextView txtPassengerCost, TextView txtPassengerName,
      TextView txtPassengerTrips, TextView txtRemarks, TextView txtSimilarItineraryCount,
      TextView txtSimilarItineraryInfo, TextView txtTip1, TextView txtTravelInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCountdownTime = btnCountdownTime;
    this.btnGrab = btnGrab;
    this.fabLocation = fabLocation;
    this.imgAvatar = imgAvatar;
    this.imgFlag = imgFlag;
    this.mapView = mapView;
    this.rightSheetsLayout = rightSheetsLayout;
    this.tvIsCarpool = tvIsCarpool;
    this.txtDeparture = txtDeparture;
    this.txtDestination = txtDestination;
    this.txtNoSimilarItinerary = txtNoSimilarItinerary;
    this.txtOrderType = txtOrderType;
    this.txtPassengerCost = txtPassengerCost;
    this.txtPassengerName = txtPassengerName;
    this.txtPassengerTrips = txtPassengerTrips;
    this.txtRemarks = txtRemarks;
    this.txtSimilarItineraryCount = txtSimilarItineraryCount;
    this.txtSimilarItineraryInfo = txtSimilarItineraryInfo;
    this.txtTip1 = txtTip1;
    this.txtTravelInfo = txtTravelInfo;
  }

  /**
   * Abstract so the implementation can also mark the binding dirty and schedule the views to be
   * updated.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; when attachToRoot is true, the inflated hierarchy is also
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrdersBinding>inflateInternal(inflater, R.layout.activity_orders, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityOrdersBinding>inflateInternal(inflater, R.layout.activity_orders, null, false, component);
  }

  public static ActivityOrdersBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_orders; the view passed must be that
    // layout's root.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting an ActivityOrdersBinding implementation.
    return (ActivityOrdersBinding)bind(component, view, R.layout.activity_orders);
  }
}
