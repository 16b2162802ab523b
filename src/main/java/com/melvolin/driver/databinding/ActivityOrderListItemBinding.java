/*
 * Declares the typed handle for the order-list item layout, made of six view references fixed at
 * construction and a bindable click listener whose setter subclasses supply. The static inflate
 * and bind methods route to data binding's inflation or binding of the same layout resource. When
 * no component is given, they use DataBindingUtil's default one.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.melvolin.driver.R;

public abstract class ActivityOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final MaterialSpinner spinnerArea;

  @NonNull
  public final MaterialSpinner spinnerTown;

  @NonNull
  public final TextView txtMap;

  @NonNull
  public final TextView txtNearbyOrIntercity;

  @NonNull
  public final TextView txtSelectArea;

  /**
   * Written only through the subclass's setOnClick; getOnClick returns whatever was stored last,
   * null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The view arguments arrive already cast from the mapped slots; the local field count tells the
   * base class how many observable fields it tracks.
   */
  protected ActivityOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner spinner, MaterialSpinner spinnerArea, MaterialSpinner spinnerTown,
      TextView txtMap, TextView txtNearbyOrIntercity, TextView txtSelectArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.spinnerArea = spinnerArea;
    this.spinnerTown = spinnerTown;
    this.txtMap = txtMap;
    this.txtNearbyOrIntercity = txtNearbyOrIntercity;
    this.txtSelectArea = txtSelectArea;
  }

  /**
   * The implementation stores the listener, flags it dirty and requests a rebind, so views see it
   * only after the next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed along this path, so the inflated root is not attached to any ViewGroup.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; attachToRoot true adds the inflated layout to root, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityOrderListItemBinding>inflateInternal(inflater, R.layout.activity_order_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListItemBinding>inflateInternal(inflater, R.layout.activity_order_list_item, null, false, component);
  }

  public static ActivityOrderListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (ActivityOrderListItemBinding)bind(component, view, R.layout.activity_order_list_item);
  }
}
