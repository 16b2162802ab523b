/*
 * Holds typed references to five views of the activity_my_reward layout and a bindable click
 * listener, with static factories that inflate that layout or attach to an existing hierarchy.
 * Component-less overloads look up DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call inflateInternal or bind with R.layout.activity_my_reward. A
 * concrete subclass resolves the views for the protected constructor and implements setOnClick so
 * the listener reaches the views.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class ActivityMyRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvListNull;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bindable listener state, written by the subclass setter and read by getOnClick; null until
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Each view is stored once in a final field; _localFieldCount is passed on to ViewDataBinding.
   */
  protected ActivityMyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvListNull, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvListNull = tvListNull;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations must store the listener and request a rebind so it is pushed onto the views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Gives back the most recently set listener, or null.
    return mOnClick;
  }

  @NonNull
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and the hierarchy is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id and the given component.
    return ViewDataBinding.<ActivityMyRewardBinding>inflateInternal(inflater, R.layout.activity_my_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and attachToRoot false.
    return ViewDataBinding.<ActivityMyRewardBinding>inflateInternal(inflater, R.layout.activity_my_reward, null, false, component);
  }

  public static ActivityMyRewardBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated activity_my_reward layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (ActivityMyRewardBinding)bind(component, view, R.layout.activity_my_reward);
  }
}
