/*
 * Declares the typed handle for the second order-matching layout. It holds nine fixed references
 * and a bindable click listener; one reference, header, is itself a binding of the matching-item
 * layout rather than a plain view. Subclasses implement setOnClick. The static inflate and bind
 * methods route to data binding and use the default component when none is passed.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.melvolin.driver.R;
import com.melvolin.driver.views.FloatingTextView;

public abstract class ActivityOrderMatching2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A nested binding, so the header's own views and listener are reached through it; the subclass
   * forwards the click listener to it.
   */
  @NonNull
  public final ActivityOrderMatchingItemBinding header;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific method.
   */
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

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final FloatingTextView txtNewOrder;

  /**
   * Read through getOnClick and written only via the subclass's setOnClick, which also passes it
   * on to header during binding.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The arguments come already cast from the mapped slots; the subclass passes a local field count
   * of 1, reserving that field for header.
   */
  protected ActivityOrderMatching2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ActivityOrderMatchingItemBinding header, View loading,
      ConstraintLayout newOrderLayout, NestedScrollView noDataLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvButton, FloatingTextView txtNewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.header = header;
    this.loading = loading;
    this.newOrderLayout = newOrderLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvButton = tvButton;
    this.txtNewOrder = txtNewOrder;
  }

  /**
   * The implementation also refreshes the header's listener on the next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityOrderMatching2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderMatching2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMatching2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the activity_order_matching2 layout; attachToRoot true
    // adds it to root.
    return ViewDataBinding.<ActivityOrderMatching2Binding>inflateInternal(inflater, R.layout.activity_order_matching2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMatching2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderMatching2Binding>inflateInternal(inflater, R.layout.activity_order_matching2, null, false, component);
  }

  public static ActivityOrderMatching2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderMatching2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (ActivityOrderMatching2Binding)bind(component, view, R.layout.activity_order_matching2);
  }
}
