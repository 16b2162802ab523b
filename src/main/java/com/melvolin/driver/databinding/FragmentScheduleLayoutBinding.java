/*
 * Holds typed references to the views of fragment_schedule_layout, including a nested
 * LoadingBinding for an included layout, plus a ScheduleViewModel kept in mScheduleViewModel.
 * Static inflate and bind overloads use DataBindingUtil's default component when none is given.
 * They forward to ViewDataBinding with R.layout.fragment_schedule_layout and cast the result to
 * this type. A subclass implements the abstract setScheduleViewModel that writes the model, and
 * getScheduleViewModel reads it back.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;
import com.melvolin.driver.home.viewmodel.ScheduleViewModel;

public abstract class FragmentScheduleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineVLeft;

  @NonNull
  public final Guideline guidelineVRight;

  @NonNull
  public final ImageView imgExpressOrder;

  @NonNull
  public final ImageView imgItinerary;

  /**
   * A plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line2;

  /**
   * Typed as LoadingBinding rather than a View, so the included layout is reached through that
   * binding object.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final RecyclerView recycleSchedule;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtExpressOrder;

  @NonNull
  public final TextView txtItinerary;

  @NonNull
  public final TextView txtItineraryLable;

  /**
   * Null until setScheduleViewModel stores one; protected so the subclass can write it.
   */
  protected ScheduleViewModel mScheduleViewModel;

  /**
   * Stores each view in parameter order; the model is not a constructor argument and starts null.
   */
  protected FragmentScheduleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineCenter, Guideline guidelineVLeft,
      Guideline guidelineVRight, ImageView imgExpressOrder, ImageView imgItinerary, View line2,
      LoadingBinding loading, RecyclerView recycleSchedule, SwipeRefreshLayout swipeRefreshLayout,
      TextView textView, TextView txtExpressOrder, TextView txtItinerary,
      TextView txtItineraryLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenter = guidelineCenter;
    this.guidelineVLeft = guidelineVLeft;
    this.guidelineVRight = guidelineVRight;
    this.imgExpressOrder = imgExpressOrder;
    this.imgItinerary = imgItinerary;
    this.line2 = line2;
    this.loading = loading;
    this.recycleSchedule = recycleSchedule;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.txtExpressOrder = txtExpressOrder;
    this.txtItinerary = txtItinerary;
    this.txtItineraryLable = txtItineraryLable;
  }

  /**
   * Abstract, so the subclass decides what follows a model change.
   */
  public abstract void setScheduleViewModel(@Nullable ScheduleViewModel ScheduleViewModel);

  @Nullable
  public ScheduleViewModel getScheduleViewModel() {
    return mScheduleViewModel;
  }

  @NonNull
  public static FragmentScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the tree joins root or only
    // borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentScheduleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a tree with no parent.
    return (FragmentScheduleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule_layout, null, false, component);
  }

  /**
   * Binds an existing fragment_schedule_layout view rather than inflating one.
   */
  public static FragmentScheduleLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class that is created, which is why the cast
    // to this type holds.
    return (FragmentScheduleLayoutBinding)bind(component, view, R.layout.fragment_schedule_layout);
  }
}
