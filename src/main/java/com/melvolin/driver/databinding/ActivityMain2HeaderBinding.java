/*
 * Declares the view references and click-listener slot for the header layout's binding, along with
 * static factories that inflate or bind activity_main2_header. Every factory ends in the library's
 * inflateInternal or bind with that layout id. The overloads without a component use
 * DataBindingUtil's default component. Subclasses supply setOnClick, which decides which views
 * receive the listener.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMain2HeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView dailyCompleteOrder;
    @NonNull
    public final LinearLayout dailyRevenueLayout;
    @NonNull
    public final CircleImageView imgAvatar;
    @NonNull
    public final ImageView imgMsgIcon;
    @NonNull
    public final ImageView imgOrderIcon;
    @NonNull
    public final ImageView imgSystemMsg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llOrder;
    @NonNull
    public final TextView txtDailyCompleteOrder;
    @NonNull
    public final TextView txtDailyRevenue;
    @NonNull
    public final TextView txtDailyRevenueNum;
    @NonNull
    public final TextView txtHello;
    @NonNull
    public final TextView txtHelloStr;
  /**
   * Last listener passed to setOnClick. getOnClick returns it, or null if none was set.
   */
  protected View.OnClickListener mOnClick;
  /**
   * Stores the views a subclass pulled from its mapped array. _localFieldCount is the number of
   * observed fields the superclass should track.
   */
  protected ActivityMain2HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dailyCompleteOrder, LinearLayout dailyRevenueLayout, CircleImageView imgAvatar,
        ImageView imgMsgIcon, ImageView imgOrderIcon, ImageView imgSystemMsg,
        androidx.constraintlayout.widget.ConstraintLayout llOrder, TextView txtDailyCompleteOrder,
        TextView txtDailyRevenue, TextView txtDailyRevenueNum, TextView txtHello,
        TextView txtHelloStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyCompleteOrder = dailyCompleteOrder;
    this.dailyRevenueLayout = dailyRevenueLayout;
    this.imgAvatar = imgAvatar;
    this.imgMsgIcon = imgMsgIcon;
    this.imgOrderIcon = imgOrderIcon;
    this.imgSystemMsg = imgSystemMsg;
    this.llOrder = llOrder;
    this.txtDailyCompleteOrder = txtDailyCompleteOrder;
    this.txtDailyRevenue = txtDailyRevenue;
    this.txtDailyRevenueNum = txtDailyRevenueNum;
    this.txtHello = txtHello;
    this.txtHelloStr = txtHelloStr;
  }
  /**
   * The implementation stores the listener in mOnClick and applies it to its clickable views on
   * the next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityMain2HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMain2HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must map to a header binding.
    return (ActivityMain2HeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main2_header, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityMain2HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMain2HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityMain2HeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main2_header, null, false, component);
  }
  /**
   * Wraps a view already inflated from activity_main2_header instead of inflating a new one.
   */
  public static ActivityMain2HeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMain2HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMain2HeaderBinding)bind(component, view, R.layout.activity_main2_header);
  }
}
