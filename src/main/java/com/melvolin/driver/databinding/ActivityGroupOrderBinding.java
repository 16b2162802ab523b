/*
 * Declares the typed view fields and the click-listener slot for the group order layout, including
 * the header nested inside it, which has its own binding. It also offers factory methods that
 * inflate that layout or bind a view that already exists. The concrete subclass fills the fields
 * through the constructor and implements setOnClick, and callers read the listener back through
 * getOnClick. Every factory path ends in the data binding library with
 * R.layout.activity_group_order, and the result is cast to this type.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityGroupOrderBinding extends ViewDataBinding {
  /**
   * Holds the last listener passed to setOnClick, and the subclass applies it to views during its
   * binding pass.
   */
  protected View.OnClickListener mOnClick;

  public final AppBarLayout appbarLayout;

  public final Button btnCountdownTime;

  public final Button btnOk;

  public final LinearLayout collapsingToolbarLayout;

  /**
   * Binding of the included header, so the header's views are reached through this object rather
   * than as fields of this class.
   */
  public final ActivityGroupOrderHeadBinding groupOrderHead;

  public final View loading;

  public final RecyclerView recyclerView;

  protected ActivityGroupOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnCountdownTime, Button btnOk,
      LinearLayout collapsingToolbarLayout, ActivityGroupOrderHeadBinding groupOrderHead,
      View loading, RecyclerView recyclerView) {
    // The local field count tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnCountdownTime = btnCountdownTime;
    this.btnOk = btnOk;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.groupOrderHead = groupOrderHead;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClick(View.OnClickListener OnClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public static ActivityGroupOrderBinding inflate(LayoutInflater inflater) {
    // Uses the library's default binding component, and the inflated view is not attached to any
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot are passed through, so the new view is added to root only when
    // attachToRoot is true.
    return (ActivityGroupOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_order, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityGroupOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false inflates a detached view.
    return (ActivityGroupOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_order, null, false, component);
  }

  public static ActivityGroupOrderBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupOrderBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from activity_group_order.
    return (ActivityGroupOrderBinding)bind(component, view, R.layout.activity_group_order);
  }
}
