/*
 * Declares the typed view fields for the order-taking screen layout and one click-listener
 * variable. The views include a map view, guideline anchors, passenger and itinerary text views,
 * and the grab and countdown buttons. The concrete subclass locates the views, passes them to the
 * protected constructor and must implement setOnClick, while getOnClick returns whatever mOnClick
 * holds. Each static inflate and bind method resolves to R.layout.activity_order_taking,
 * optionally with a binding component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.melvolin.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The fields are public and final, so callers use the views directly and each reference is
 * assigned once in the constructor.
 */
public abstract class ActivityOrderTakingBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetsLayout;

  @NonNull
  public final Button btnCountdownTime;

  @NonNull
  public final Button btnGrab;

  @NonNull
  public final ImageView fabLocation;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout rightSheetsLayout;

  @NonNull
  public final TextView tvIsCarpool;

  @NonNull
  public final TextView tvRegiment;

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

  /**
   * Holds the click listener, which is null until something assigns it. The field is protected so
   * that the subclass's setOnClick can write it.
   */
  protected View.OnClickListener mOnClick;

  /**
   * Stores each view handed in by the subclass, in parameter order. _localFieldCount goes to the
   * base class for its observed-field tracking.
   */
  protected ActivityOrderTakingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bottomSheetsLayout, Button btnCountdownTime, Button btnGrab,
      ImageView fabLocation, Guideline guideline1, Guideline guideline13, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      Guideline guideline7, Guideline guideline8, CircleImageView imgAvatar, ImageView imgBack,
      ImageView imgFlag, MapView mapView, ConstraintLayout rightSheetsLayout, TextView tvIsCarpool,
      TextView tvRegiment, TextView txtDeparture, TextView txtDestination,
      TextView txtNoSimilarItinerary, TextView txtOrderType, TextView txtPassengerCost,
      TextView txtPassengerName, TextView txtPassengerTrips, TextView txtRemarks,
      TextView txtSimilarItineraryCount, TextView txtSimilarItineraryInfo, TextView txtTip1,
      TextView txtTravelInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetsLayout = bottomSheetsLayout;
    this.btnCountdownTime = btnCountdownTime;
    this.btnGrab = btnGrab;
    this.fabLocation = fabLocation;
    this.guideline1 = guideline1;
    this.guideline13 = guideline13;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.imgFlag = imgFlag;
    this.mapView = mapView;
    this.rightSheetsLayout = rightSheetsLayout;
    this.tvIsCarpool = tvIsCarpool;
    this.tvRegiment = tvRegiment;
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
   * Left abstract so the concrete subclass decides how the listener is stored and when it reaches
   * the views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  /**
   * Returns the stored listener, or null if none has been assigned.
   */
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates with the default component from DataBindingUtil and no parent view.
   */
  @NonNull
  public static ActivityOrderTakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies the layout params, and attachToRoot decides whether the inflated view
   * is added to it.
   */
  @NonNull
  public static ActivityOrderTakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends in inflateInternal with this layout id, and component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderTakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTakingBinding>inflateInternal(inflater, R.layout.activity_order_taking, root, attachToRoot, component);
  }

  /**
   * Behaves like the overload above, with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderTakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTakingBinding>inflateInternal(inflater, R.layout.activity_order_taking, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityOrderTakingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having come from activity_order_taking, which is the layout id
   * passed to the library's bind.
   */
  @Deprecated
  public static ActivityOrderTakingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderTakingBinding)bind(component, view, R.layout.activity_order_taking);
  }
}
