/*
 * Abstract binding for the activity_receive_records layout, giving access to a ConstraintLayout, a
 * RecyclerView and a SwipeRefreshLayout, plus one bindable click listener. Subclasses implement
 * setOnClick to store the listener in mOnClick and apply it, and getOnClick returns the last
 * stored value or null. Every inflate and bind overload ends in ViewDataBinding with the
 * activity_receive_records layout id. DataBindingUtil's default component fills in when no
 * component is passed.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class ActivityReceiveRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected, so only subclasses write it, through setOnClick.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Assigns the three views passed by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ActivityReceiveRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityReceiveRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiveRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveRecordsBinding>inflateInternal(inflater, R.layout.activity_receive_records, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveRecordsBinding>inflateInternal(inflater, R.layout.activity_receive_records, null, false, component);
  }

  public static ActivityReceiveRecordsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_receive_records for the cast to this type to hold.
    return (ActivityReceiveRecordsBinding)bind(component, view, R.layout.activity_receive_records);
  }
}
