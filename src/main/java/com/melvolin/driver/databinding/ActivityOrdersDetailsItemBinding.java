/*
 * Declares the typed view references for the order-details item layout, the click-listener
 * property, and static inflate and bind entry points that resolve to
 * R.layout.activity_orders_details_item. An instance can be created standalone through those entry
 * points. It can also be built as the included main of the details screen's binding, which then
 * feeds it the listener. The shorter overloads fill in the default binding component or a null,
 * unattached parent. The subclass's setOnClick stores mOnClick so that getOnClick can return it.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityOrdersDetailsItemBinding extends ViewDataBinding {
  /**
   * This is the only view in this layout that receives the click listener from the binding.
   */
  @NonNull
  public final Button btnCancelOrder;

  /**
   * Found by id and given no listener by the binding.
   */
  @NonNull
  public final Button btnRelatedToOtherOrders;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView tvIsCarpool;

  @NonNull
  public final TextView txtChargeDetails;

  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtDestination;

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
  public final TextView txtTip1;

  @NonNull
  public final TextView txtTravelInfo;

  /**
   * Written by setOnClick. When the layout is included in the details screen, that call comes from
   * the parent binding's executeBindings.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The arguments must arrive in this order; the subclass passes the cancel button first.
   */
  protected ActivityOrdersDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelOrder, Button btnRelatedToOtherOrders, CircleImageView imgAvatar,
      ImageView imgFlag, TextView tvIsCarpool, TextView txtChargeDetails, TextView txtDeparture,
      TextView txtDestination, TextView txtOrderType, TextView txtPassengerCost,
      TextView txtPassengerName, TextView txtPassengerTrips, TextView txtRemarks, TextView txtTip1,
      TextView txtTravelInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelOrder = btnCancelOrder;
    this.btnRelatedToOtherOrders = btnRelatedToOtherOrders;
    this.imgAvatar = imgAvatar;
    this.imgFlag = imgFlag;
    this.tvIsCarpool = tvIsCarpool;
    this.txtChargeDetails = txtChargeDetails;
    this.txtDeparture = txtDeparture;
    this.txtDestination = txtDestination;
    this.txtOrderType = txtOrderType;
    this.txtPassengerCost = txtPassengerCost;
    this.txtPassengerName = txtPassengerName;
    this.txtPassengerTrips = txtPassengerTrips;
    this.txtRemarks = txtRemarks;
    this.txtTip1 = txtTip1;
    this.txtTravelInfo = txtTravelInfo;
  }

  /**
   * Abstract so the implementation can mark itself dirty and attach the listener to the cancel
   * button.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityOrdersDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrdersDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; when attachToRoot is true, the hierarchy is also added to
    // it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrdersDetailsItemBinding>inflateInternal(inflater, R.layout.activity_orders_details_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityOrdersDetailsItemBinding>inflateInternal(inflater, R.layout.activity_orders_details_item, null, false, component);
  }

  public static ActivityOrdersDetailsItemBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_orders_details_item; the view passed must be
    // that layout's root.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrdersDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting an ActivityOrdersDetailsItemBinding
    // implementation.
    return (ActivityOrdersDetailsItemBinding)bind(component, view, R.layout.activity_orders_details_item);
  }
}
