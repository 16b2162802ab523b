/*
 * Declares typed handles to the views of the activity_leaderboard_dynamics layout and the static
 * ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Both bind overloads end in ViewDataBinding.bind for a view inflated earlier. The
 * concrete subclass comes back cast to this type. One click listener variable lives in mOnClick,
 * written by the subclass's setOnClick and read through getOnClick.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class ActivityLeaderboardDynamicsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout label2;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialSpinner spinner2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvListNull;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setOnClick in the subclass assigns it; getOnClick returns whatever was last
   * assigned.
   */
  protected View.OnClickListener mOnClick;

  /**
   * Takes views the subclass has already pulled out of the inflated tree and keeps each in its
   * final field; _localFieldCount passes straight to ViewDataBinding.
   */
  protected ActivityLeaderboardDynamicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow2, ImageView imgBack, ConstraintLayout label2,
      LinearLayout llType1, RecyclerView recyclerView, MaterialSpinner spinner2,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvListNull, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow2 = imgArrow2;
    this.imgBack = imgBack;
    this.label2 = label2;
    this.llType1 = llType1;
    this.recyclerView = recyclerView;
    this.spinner2 = spinner2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvListNull = tvListNull;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass stores the listener and raises a dirty bit so the next binding pass puts it on
   * the clickable views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityLeaderboardDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil and inflates with no parent, so
    // nothing is attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaderboardDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new tree is added to it,
    // as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderboardDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLeaderboardDynamicsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_leaderboard_dynamics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderboardDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLeaderboardDynamicsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_leaderboard_dynamics, null, false, component);
  }

  public static ActivityLeaderboardDynamicsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderboardDynamicsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_leaderboard_dynamics; the result is cast to this
    // abstract type.
    return (ActivityLeaderboardDynamicsBinding)bind(component, view, R.layout.activity_leaderboard_dynamics);
  }
}
