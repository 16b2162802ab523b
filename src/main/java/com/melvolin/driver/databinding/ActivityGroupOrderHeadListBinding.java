/*
 * Declares a list-style variant of the group order header: a back image, a LinearLayout, a
 * preferred-city area and two text views, with a click-listener slot. The concrete subclass
 * supplies the views and applies the listener. The static methods inflate
 * activity_group_order_head_list or bind a view that already exists, through the data binding
 * library.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityGroupOrderHeadListBinding extends ViewDataBinding {
  /**
   * Holds the last listener given to setOnClick, which the subclass reads during its binding pass.
   */
  protected View.OnClickListener mOnClick;

  public final ImageView imgBack;

  public final LinearLayout ll;

  public final ConstraintLayout preferredCity;

  public final TextView txtDeparture;

  public final TextView txtMatching;

  protected ActivityGroupOrderHeadListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LinearLayout ll, ConstraintLayout preferredCity,
      TextView txtDeparture, TextView txtMatching) {
    // The local field count is passed on for observable-field tracking, and it is 0 for the
    // concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.ll = ll;
    this.preferredCity = preferredCity;
    this.txtDeparture = txtDeparture;
    this.txtMatching = txtMatching;
  }

  public abstract void setOnClick(View.OnClickListener OnClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public static ActivityGroupOrderHeadListBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component, and the inflated view has no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupOrderHeadListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The new view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupOrderHeadListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityGroupOrderHeadListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_order_head_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityGroupOrderHeadListBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false keeps the view detached.
    return (ActivityGroupOrderHeadListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_order_head_list, null, false, component);
  }

  public static ActivityGroupOrderHeadListBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupOrderHeadListBinding bind(View view,
      Object component) {
    // The view must come from activity_group_order_head_list, or the cast fails.
    return (ActivityGroupOrderHeadListBinding)bind(component, view, R.layout.activity_group_order_head_list);
  }
}
