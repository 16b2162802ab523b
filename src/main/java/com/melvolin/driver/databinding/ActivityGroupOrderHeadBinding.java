/*
 * Declares the header block of the group order screen: a back image, a preferred-city area and
 * three text views, plus a click-listener slot. The concrete subclass passes the views into the
 * constructor and applies the listener. The static methods inflate activity_group_order_head or
 * bind a view that already exists, and by default they use the library's default binding
 * component.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityGroupOrderHeadBinding extends ViewDataBinding {
  /**
   * Holds the last listener given to setOnClick, and the subclass applies it during its binding
   * pass.
   */
  protected View.OnClickListener mOnClick;

  public final ImageView imgBack;

  public final ConstraintLayout preferredCity;

  public final TextView txtDeparture;

  public final TextView txtMatching;

  public final TextView txtTimeLimit;

  protected ActivityGroupOrderHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ConstraintLayout preferredCity,
      TextView txtDeparture, TextView txtMatching, TextView txtTimeLimit) {
    // The local field count is passed on so the base class can track observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.preferredCity = preferredCity;
    this.txtDeparture = txtDeparture;
    this.txtMatching = txtMatching;
    this.txtTimeLimit = txtTimeLimit;
  }

  public abstract void setOnClick(View.OnClickListener OnClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public static ActivityGroupOrderHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupOrderHeadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupOrderHeadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Deprecated path that takes the binding component explicitly. The other inflate overloads end
    // here or in the detached variant below.
    return (ActivityGroupOrderHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_order_head, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityGroupOrderHeadBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false gives a detached view.
    return (ActivityGroupOrderHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_order_head, null, false, component);
  }

  public static ActivityGroupOrderHeadBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupOrderHeadBinding bind(View view, Object component) {
    // The cast holds only when the view comes from activity_group_order_head.
    return (ActivityGroupOrderHeadBinding)bind(component, view, R.layout.activity_group_order_head);
  }
}
