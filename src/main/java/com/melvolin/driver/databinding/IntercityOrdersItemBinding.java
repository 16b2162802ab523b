/*
 * Exposes the single text view of the intercity_orders_item layout, an onClick listener variable
 * and static factories to inflate or bind that layout. Factories without a component forward to
 * deprecated overloads with DataBindingUtil's default component, which pass the layout id to
 * ViewDataBinding. The concrete subclass supplies the view and applies the listener to it.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;

public abstract class IntercityOrdersItemBinding extends ViewDataBinding {

  /**
   * Keeps the text view located by the subclass in a final field.
   */
  protected IntercityOrdersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLable1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLable1 = txtLable1;
  }

  /**
   * Implemented by the concrete binding, which stores the listener and schedules the rebind that
   * sets it on txtLable1.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Last value from setOnClick, null by default. A direct write sets no dirty bit.
   */
  @Nullable
  protected View.OnClickListener mOnClick;

  @NonNull
  public final TextView txtLable1;

  /**
   * Inflates detached; the caller attaches the root.
   */
  @NonNull
  public static IntercityOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntercityOrdersItemBinding>inflateInternal(inflater, R.layout.intercity_orders_item, null, false, component);
  }

  @NonNull
  public static IntercityOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntercityOrdersItemBinding>inflateInternal(inflater, R.layout.intercity_orders_item, root, attachToRoot, component);
  }

  @NonNull
  public static IntercityOrdersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityOrdersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from intercity_orders_item.
    return (IntercityOrdersItemBinding)bind(component, view, R.layout.intercity_orders_item);
  }
}
