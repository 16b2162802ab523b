/*
 * Declares the binding for fragment_travel_plan_completed. It exposes three child views as final
 * fields, a ConstraintLayout, a RecyclerView and a SwipeRefreshLayout, plus one bindable click
 * listener. The implementation class supplies the views through the protected constructor and
 * implements setOnClick; getOnClick only returns the stored listener. All static inflate and bind
 * methods end in ViewDataBinding's inflateInternal or bind with this layout id. The shorter
 * overloads fill in DataBindingUtil's default component.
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

public abstract class FragmentTravelPlanCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected FragmentTravelPlanCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout noDataLayout, RecyclerView recyclerView3,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The order of these arguments must match the order in which the implementation passes
    // bindings[1] to bindings[3].
    this.noDataLayout = noDataLayout;
    this.recyclerView3 = recyclerView3;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract so that setting the listener also flags it as changed and requests a rebind, rather
   * than only storing the value.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns null until setOnClick has been called.
    return mOnClick;
  }

  @NonNull
  public static FragmentTravelPlanCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTravelPlanCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelPlanCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelPlanCompletedBinding>inflateInternal(inflater, R.layout.fragment_travel_plan_completed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTravelPlanCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentTravelPlanCompletedBinding>inflateInternal(inflater, R.layout.fragment_travel_plan_completed, null, false, component);
  }

  public static FragmentTravelPlanCompletedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelPlanCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_travel_plan_completed.
    return (FragmentTravelPlanCompletedBinding)bind(component, view, R.layout.fragment_travel_plan_completed);
  }
}
