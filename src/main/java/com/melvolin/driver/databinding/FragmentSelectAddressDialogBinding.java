/*
 * Gives typed access to the single RecyclerView of fragment_select_address_dialog, with no
 * bindable variables. The inflate methods build the view tree from that layout, and bind wraps a
 * view that was already inflated. Overloads without a component pass DataBindingUtil's default,
 * and every path ends in ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class FragmentSelectAddressDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the RecyclerView it found in the inflated layout, and the field holds it
   * from then on.
   */
  protected FragmentSelectAddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSelectAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and has no layout params from a
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentSelectAddressDialogBinding>inflateInternal(inflater, R.layout.fragment_select_address_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectAddressDialogBinding>inflateInternal(inflater, R.layout.fragment_select_address_dialog, null, false, component);
  }

  public static FragmentSelectAddressDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAddressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast assumes the result is
    // this type.
    return (FragmentSelectAddressDialogBinding)bind(component, view, R.layout.fragment_select_address_dialog);
  }
}
