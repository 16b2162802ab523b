/*
 * Exposes the route adjustment layout's update button, list and pull-to-refresh container as typed
 * fields, together with a click-listener property bound in the layout. The static inflate
 * overloads create the view tree from R.layout.activity_adjustment_route and return its binding;
 * the bind overloads return the binding of a tree that already exists. When no component is
 * passed, each of them falls back to DataBindingUtil's default component. The subclass supplies
 * the view references through the constructor and implements setOnClick.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class ActivityAdjustmentRouteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only the subclass's setOnClick writes this field. Setting it directly would skip the dirty
   * flag and leave the views holding the old listener.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The local field count and the three views come from the subclass's walk of the inflated
   * layout. The fields are final, so they cannot be swapped after construction.
   */
  protected ActivityAdjustmentRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityAdjustmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdjustmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component, so the result is the
    // same as calling it with that component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdjustmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds the matching binding for it, so the
    // caller never handles the raw root view.
    return ViewDataBinding.<ActivityAdjustmentRouteBinding>inflateInternal(inflater, R.layout.activity_adjustment_route, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdjustmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdjustmentRouteBinding>inflateInternal(inflater, R.layout.activity_adjustment_route, null, false, component);
  }

  public static ActivityAdjustmentRouteBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdjustmentRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.activity_adjustment_route for the cast to
    // this type to hold.
    return (ActivityAdjustmentRouteBinding)bind(component, view, R.layout.activity_adjustment_route);
  }
}
