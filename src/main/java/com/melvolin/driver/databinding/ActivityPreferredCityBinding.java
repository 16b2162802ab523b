/*
 * Gives typed references to the views of activity_preferred_city, including header, a nested
 * binding for an included layout, and holds one bindable click listener. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil's default component and forward.
 * Each path ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_preferred_city.
 * The subclass supplies the views and header through the protected constructor and implements
 * setOnClick.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;
import com.melvolin.driver.views.FloatingTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityPreferredCityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @Nullable
  public final ActivityOrderMatchingItemBinding header;

  @NonNull
  public final View loading;

  @NonNull
  public final ConstraintLayout newOrderLayout;

  @NonNull
  public final NestedScrollView noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A FloatingTextView from this project's views package. It is the one view here that receives
   * mOnClick directly; header gets it through its own setOnClick.
   */
  @NonNull
  public final FloatingTextView txtNewOrder;

  /**
   * Null until setOnClick runs; getOnClick returns the stored value even before a rebind has
   * applied it.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * The subclass passes a _localFieldCount of 1, the one observed field being header. Arguments
   * must follow this list, since swapping the two Guidelines would still compile.
   */
  protected ActivityPreferredCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, Guideline guideline1, Guideline guideline2,
      ActivityOrderMatchingItemBinding header, View loading, ConstraintLayout newOrderLayout,
      NestedScrollView noDataLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, FloatingTextView txtNewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.header = header;
    this.loading = loading;
    this.newOrderLayout = newOrderLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtNewOrder = txtNewOrder;
  }

  /**
   * Implemented in the subclass, which also hands the listener on to header.
   */
  public abstract void setOnClick(@Nullable OnClickListener OnClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes wait until getRoot() is
   * added to a container.
   */
  @NonNull
  public static ActivityPreferredCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreferredCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreferredCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreferredCityBinding>inflateInternal(inflater, R.layout.activity_preferred_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreferredCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreferredCityBinding>inflateInternal(inflater, R.layout.activity_preferred_city, null, false, component);
  }

  /**
   * Wraps an already inflated activity_preferred_city view rather than inflating one.
   */
  public static ActivityPreferredCityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreferredCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library method returns the base type, hence the cast.
    return (ActivityPreferredCityBinding)bind(component, view, R.layout.activity_preferred_city);
  }
}
