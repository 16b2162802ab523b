/*
 * Exposes the single txtCity text view of the activity_main2_intercity_item layout, with no bound
 * variables. Callers inflate the layout through an inflate overload or wrap an existing view with
 * bind. The overloads without a component pass DataBindingUtil's default component. The
 * constructor stores the view reference supplied by the concrete binding.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityMain2IntercityItemBinding extends ViewDataBinding {

  protected ActivityMain2IntercityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtCity) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so this is its only assignment even though it is declared below.
    this.txtCity = txtCity;
  }

  // widgets
  @NonNull
  public final TextView txtCity;

  @NonNull
  public static ActivityMain2IntercityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMain2IntercityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2IntercityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only provides layout
    // params.
    return ViewDataBinding.<ActivityMain2IntercityItemBinding>inflateInternal(inflater, R.layout.activity_main2_intercity_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMain2IntercityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2IntercityItemBinding>inflateInternal(inflater, R.layout.activity_main2_intercity_item, null, false, component);
  }

  public static ActivityMain2IntercityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2IntercityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and narrows it to
    // this type.
    return (ActivityMain2IntercityItemBinding)bind(component, view, R.layout.activity_main2_intercity_item);
  }
}
