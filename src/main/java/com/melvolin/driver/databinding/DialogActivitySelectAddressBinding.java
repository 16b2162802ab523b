/*
 * Declares the typed handle for the select-address dialog layout. It exposes a loading view, a
 * TabLayout and a ViewPager, plus a bindable click listener that subclasses set. The static
 * inflate methods build R.layout.dialog_activity_select_address and return its binding, and bind
 * wraps a tree that is already inflated. Each shorter overload supplies DataBindingUtil's default
 * component and calls a longer one.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvolin.driver.R;

public abstract class DialogActivitySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final View loading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigned by a subclass's setOnClick. Until then getOnClick returns null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected DialogActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loading, TabLayout tabLayout, ViewPager viewPager) {
    // _localFieldCount sets how many observable fields the superclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with inflateInternal called with no parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload, like every inflate overload, ends in inflateInternal. Passing attachToRoot
    // true also adds the tree to root.
    return ViewDataBinding.<DialogActivitySelectAddressBinding>inflateInternal(inflater, R.layout.dialog_activity_select_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActivitySelectAddressBinding>inflateInternal(inflater, R.layout.dialog_activity_select_address, null, false, component);
  }

  public static DialogActivitySelectAddressBinding bind(@NonNull View view) {
    // The default component may be null if none was ever set.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, so that the cast to this type holds.
    return (DialogActivitySelectAddressBinding)bind(component, view, R.layout.dialog_activity_select_address);
  }
}
