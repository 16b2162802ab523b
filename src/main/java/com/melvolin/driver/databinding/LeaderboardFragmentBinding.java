/*
 * Declares typed handles for the views of the leaderboard_fragment layout and static factories
 * that inflate or bind it. Unlike the other bindings here, it has no variable and no setter: the
 * views are only exposed for the caller to drive directly. Factories without a component argument
 * delegate to deprecated overloads using DataBindingUtil's default component, which pass the
 * layout id to ViewDataBinding. The loading entry is itself a binding for an included layout, not
 * a view.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class LeaderboardFragmentBinding extends ViewDataBinding {

  /**
   * Stores each handle supplied by the concrete binding in a final field. Because loading is a
   * LoadingBinding, the included layout's views are reached through it, not through this class.
   */
  protected LeaderboardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      RecyclerView leaderboardRecyclerView, LoadingBinding loading,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvBillDetails, TextView tvDriver,
      TextView tvLeader, TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.leaderboardRecyclerView = leaderboardRecyclerView;
    this.loading = loading;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBillDetails = tvBillDetails;
    this.tvDriver = tvDriver;
    this.tvLeader = tvLeader;
    this.tvOrder = tvOrder;
  }

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final RecyclerView leaderboardRecyclerView;

  /**
   * A nested binding for the included loading layout; its root view is available from that
   * binding.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBillDetails;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvOrder;

  /**
   * Inflates with no parent; the caller attaches the returned root.
   */
  @NonNull
  public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<LeaderboardFragmentBinding>inflateInternal(inflater, R.layout.leaderboard_fragment, null, false, component);
  }

  @NonNull
  public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaderboardFragmentBinding>inflateInternal(inflater, R.layout.leaderboard_fragment, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating anew.
   */
  @NonNull
  public static LeaderboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding; the cast assumes the view came from
    // leaderboard_fragment.
    return (LeaderboardFragmentBinding)bind(component, view, R.layout.leaderboard_fragment);
  }
}
