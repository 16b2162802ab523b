/*
 * Declares the typed handle for the first order-list layout. It exposes eleven views as public
 * final fields: two list views, three linear layouts, a recycler view, a swipe-refresh layout and
 * four text views. It also holds a bindable click-listener field. Static helpers inflate or bind
 * the layout. Each non-deprecated overload supplies the default binding component and forwards to
 * a deprecated overload that calls the base class with this layout's resource id and casts the
 * result. setOnClick is left abstract for the concrete subclass.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ListView countyList;

  @NonNull
  public final LinearLayout llCounty;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView nearbyOrderList;

  @NonNull
  public final ListView sortList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNewOrderType;

  @NonNull
  public final TextView txtSort1;

  @NonNull
  public final TextView txtStreet;

  /**
   * The subclass's setOnClick stores the listener in this field; getOnClick returns it as-is and
   * never schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The eleven view parameters come in alphabetical field order, so a subclass must pass its slots
   * in exactly this order or the casts assign the wrong views.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView countyList, LinearLayout llCounty, LinearLayout llMap, LinearLayout llSort,
      RecyclerView nearbyOrderList, ListView sortList, SwipeRefreshLayout swipeRefreshLayout,
      TextView txtCountry, TextView txtNewOrderType, TextView txtSort1, TextView txtStreet) {
    // _localFieldCount tells the base class how many observable fields to track, and the subclass
    // decides the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.countyList = countyList;
    this.llCounty = llCounty;
    this.llMap = llMap;
    this.llSort = llSort;
    this.nearbyOrderList = nearbyOrderList;
    this.sortList = sortList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtCountry = txtCountry;
    this.txtNewOrderType = txtNewOrderType;
    this.txtSort1 = txtSort1;
    this.txtStreet = txtStreet;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to the given parent; with false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    // Fills in the default binding component so callers can bind an existing view without
    // supplying one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating a new one; the cast holds only for a
    // view inflated from this same layout.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
