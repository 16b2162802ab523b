/*
 * Holds typed references to the views of the activity_list_details layout and the static factories
 * that build or attach them. The inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads end in ViewDataBinding.bind. DataBindingUtil's default
 * component is supplied when none is passed. mOnClick carries one click listener, set by the
 * subclass's setOnClick and returned by getOnClick.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class ActivityListDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvListNull;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until the subclass's setOnClick runs.
   */
  protected View.OnClickListener mOnClick;

  /**
   * Keeps each view the subclass resolved from the inflated tree; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityListDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView time, TextView title, TextView tvListNull, TextView tvTypeName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.time = time;
    this.title = title;
    this.tvListNull = tvListNull;
    this.tvTypeName = tvTypeName;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass stores the listener and marks it dirty so the next binding pass applies it to the
   * clickable views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned tree is attached to nothing.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params; attachToRoot chooses whether the new tree is added under it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityListDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityListDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_details, null, false, component);
  }

  public static ActivityListDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_list_details; the result is cast to this abstract
    // type.
    return (ActivityListDetailsBinding)bind(component, view, R.layout.activity_list_details);
  }
}
