/*
 * Holds typed references to the views of the fragment_ranking layout, plus static factories that
 * either inflate that layout or attach to a view tree that already exists. Both paths return an
 * instance of this abstract type. Each inflate or bind overload without a component argument gets
 * the default binding component from DataBindingUtil and forwards to its counterpart, which calls
 * ViewDataBinding with R.layout.fragment_ranking and casts the result. The click listener lives in
 * mOnClick: subclasses decide how setOnClick stores it, and getOnClick reads it back.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class FragmentRankingBinding extends ViewDataBinding {
  /**
   * Listener last handed to setOnClick; null until one is set, and protected so the concrete
   * subclass can write it.
   */
  protected View.OnClickListener mOnClick;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgRankingFloating;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout listHeader;

  /**
   * Typed as a plain View rather than a widget class, so callers get only View methods on it.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvListNull;

  @NonNull
  public final TextView txtCompleteOrder;

  @NonNull
  public final TextView txtCompleteOrderNum;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDriver;

  @NonNull
  public final TextView txtIncome;

  @NonNull
  public final TextView txtIncomeNum;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtRankHeader;

  @NonNull
  public final TextView txtRankNum;

  /**
   * Also a plain View, unlike the typed widgets above it.
   */
  @NonNull
  public final View view;

  /**
   * Receives views that have already been found and stores each in its final field in parameter
   * order; _localFieldCount passes to the superclass untouched. Many parameters share the TextView
   * type, so a subclass that swaps two arguments still compiles but wires the wrong views.
   */
  protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, ImageView imgRankingFloating,
      ConstraintLayout layout, ConstraintLayout listHeader, View loading, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvListNull, TextView txtCompleteOrder,
      TextView txtCompleteOrderNum, TextView txtDate, TextView txtDriver, TextView txtIncome,
      TextView txtIncomeNum, TextView txtPhoneNumber, TextView txtRank, TextView txtRankHeader,
      TextView txtRankNum, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgRankingFloating = imgRankingFloating;
    this.layout = layout;
    this.listHeader = listHeader;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvListNull = tvListNull;
    this.txtCompleteOrder = txtCompleteOrder;
    this.txtCompleteOrderNum = txtCompleteOrderNum;
    this.txtDate = txtDate;
    this.txtDriver = txtDriver;
    this.txtIncome = txtIncome;
    this.txtIncomeNum = txtIncomeNum;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtRank = txtRank;
    this.txtRankHeader = txtRankHeader;
    this.txtRankNum = txtRankNum;
    this.view = view;
  }

  /**
   * Abstract, so the concrete subclass decides what storing a listener triggers.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default component; attachToRoot true adds the new tree to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because R.layout.fragment_ranking is the layout id that selects this binding
    // type.
    return (FragmentRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree with no parent layout parameters.
    return (FragmentRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_ranking instead of inflating a new one.
   */
  public static FragmentRankingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankingBinding)bind(component, view, R.layout.fragment_ranking);
  }
}
