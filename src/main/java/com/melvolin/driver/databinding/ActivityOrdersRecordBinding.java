/*
 * Typed binding for the activity_orders_record layout. It exposes the loading view, RecyclerView
 * and SwipeRefreshLayout as final fields, plus one bindable click listener. Subclasses receive the
 * three views already resolved from the layout and pass them to the constructor. setOnClick is
 * abstract so the implementing class can flag the listener dirty and rebind. Overloads lacking a
 * component fall back to DataBindingUtil's default component, and all of them end in
 * inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class ActivityOrdersRecordBinding extends ViewDataBinding {
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityOrdersRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loading, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementing class stores the value in mOnClick, flags it dirty and schedules a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the stored listener, not one read back from a view.
    return mOnClick;
  }

  @NonNull
  public static ActivityOrdersRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrdersRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrdersRecordBinding>inflateInternal(inflater, R.layout.activity_orders_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached.
    return ViewDataBinding.<ActivityOrdersRecordBinding>inflateInternal(inflater, R.layout.activity_orders_record, null, false, component);
  }

  public static ActivityOrdersRecordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrdersRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_orders_record.
    return (ActivityOrdersRecordBinding)bind(component, view, R.layout.activity_orders_record);
  }
}
