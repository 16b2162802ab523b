/*
 * Declares typed handles for the views of the fragment_travel_plan_processing layout, along with
 * one onClick listener variable and static factories that inflate or bind that layout. Factories
 * without a component argument delegate to deprecated overloads using DataBindingUtil's default
 * component. Those overloads pass the layout id to ViewDataBinding to obtain the concrete binding.
 * The concrete subclass supplies the views and applies mOnClick to them.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class FragmentTravelPlanProcessingBinding extends ViewDataBinding {

  /**
   * Stores each view handed in by the subclass in a final field. The loading view is typed as a
   * plain View, so only View methods are available on it without a cast.
   */
  protected FragmentTravelPlanProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, Guideline guideline2, ImageView imgIcon,
      ConstraintLayout layout, View loading, ConstraintLayout noDataLayout,
      RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout, TextView txtPrompt,
      TextView txtTip1, TextView txtTip2, TextView txtTip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgIcon = imgIcon;
    this.layout = layout;
    this.loading = loading;
    this.noDataLayout = noDataLayout;
    this.recyclerView2 = recyclerView2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtPrompt = txtPrompt;
    this.txtTip1 = txtTip1;
    this.txtTip2 = txtTip2;
    this.txtTip3 = txtTip3;
  }

  /**
   * The concrete binding implements this to store the listener and schedule the rebind that
   * attaches it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Last listener passed to setOnClick, null until then. Assigning the field directly sets no
   * dirty bit, so no rebind follows.
   */
  @Nullable
  protected View.OnClickListener mOnClick;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View loading;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtPrompt;

  @NonNull
  public final TextView txtTip1;

  @NonNull
  public final TextView txtTip2;

  @NonNull
  public final TextView txtTip3;

  /**
   * Inflates with no parent; the caller attaches the returned root.
   */
  @NonNull
  public static FragmentTravelPlanProcessingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTravelPlanProcessingBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<FragmentTravelPlanProcessingBinding>inflateInternal(inflater, R.layout.fragment_travel_plan_processing, null, false, component);
  }

  @NonNull
  public static FragmentTravelPlanProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTravelPlanProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelPlanProcessingBinding>inflateInternal(inflater, R.layout.fragment_travel_plan_processing, root, attachToRoot, component);
  }

  /**
   * Returns a binding for a view already inflated from this layout.
   */
  @NonNull
  public static FragmentTravelPlanProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTravelPlanProcessingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding; the cast assumes the view was inflated from
    // fragment_travel_plan_processing.
    return (FragmentTravelPlanProcessingBinding)bind(component, view, R.layout.fragment_travel_plan_processing);
  }
}
