/*
 * Exposes the sixteen child views of activity_main_header as final fields, along with a bindable
 * click listener. Static factories inflate that layout or bind an existing view of it. The
 * subclass constructor passes every view to the constructor here, which assigns each field once.
 * The inflate and bind overloads fill in the default binding component when none is given, then
 * delegate to ViewDataBinding with R.layout.activity_main_header. setOnClick is abstract; the
 * subclass marks the listener dirty and applies it on the next rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMainHeaderBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, CircleImageView imgHeader, ImageView imgSystemMsg,
      ImageView imgTime, ConstraintLayout llOrder, LinearLayout llOrderNum,
      TextView txtDailyCompleteOrder, TextView txtDailyReceiveOrder,
      TextView txtDailyReceiveOrderNum, TextView txtDailyRevenue, TextView txtDailyRevenueNum,
      TextView txtHellow, TextView txtHellowStr, View view2, View viewMsg) {
    // The base class receives the count of observable fields before any view is stored; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgHeader = imgHeader;
    this.imgSystemMsg = imgSystemMsg;
    this.imgTime = imgTime;
    this.llOrder = llOrder;
    this.llOrderNum = llOrderNum;
    this.txtDailyCompleteOrder = txtDailyCompleteOrder;
    this.txtDailyReceiveOrder = txtDailyReceiveOrder;
    this.txtDailyReceiveOrderNum = txtDailyReceiveOrderNum;
    this.txtDailyRevenue = txtDailyRevenue;
    this.txtDailyRevenueNum = txtDailyRevenueNum;
    this.txtHellow = txtHellow;
    this.txtHellowStr = txtHellowStr;
    this.view2 = view2;
    this.viewMsg = viewMsg;
  }

  // widgets
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgSystemMsg;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ConstraintLayout llOrder;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final TextView txtDailyCompleteOrder;

  @NonNull
  public final TextView txtDailyReceiveOrder;

  @NonNull
  public final TextView txtDailyReceiveOrderNum;

  @NonNull
  public final TextView txtDailyRevenue;

  @NonNull
  public final TextView txtDailyRevenueNum;

  @NonNull
  public final TextView txtHellow;

  @NonNull
  public final TextView txtHellowStr;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewMsg;

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the component overload with the default component, which inflates with no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainHeaderBinding>inflateInternal(inflater, R.layout.activity_main_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainHeaderBinding>inflateInternal(inflater, R.layout.activity_main_header, null, false, component);
  }

  public static ActivityMainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the binding that matches the view; the cast expects
    // a view inflated from activity_main_header.
    return (ActivityMainHeaderBinding)bind(component, view, R.layout.activity_main_header);
  }
}
