/*
 * Builds or finds the binding for R.layout.revenue_break_down_fragment. The inflate overloads
 * without a component argument supply DataBindingUtil's default component, and every inflate path
 * ends in inflateInternal with this layout id; the one-argument form uses no parent and does not
 * attach. bind wraps a view that is already inflated and casts the binding it gets back. The
 * constructor only forwards the component, the root and the observable field count to
 * ViewDataBinding.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class RevenueBreakDownFragmentBinding extends ViewDataBinding {
  protected RevenueBreakDownFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RevenueBreakDownFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the overload with a component, so the view is inflated with no parent and
    // stays unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RevenueBreakDownFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RevenueBreakDownFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false a given root only supplies layout params.
    return ViewDataBinding.<RevenueBreakDownFragmentBinding>inflateInternal(inflater, R.layout.revenue_break_down_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RevenueBreakDownFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RevenueBreakDownFragmentBinding>inflateInternal(inflater, R.layout.revenue_break_down_fragment, null, false, component);
  }

  public static RevenueBreakDownFragmentBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RevenueBreakDownFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of revenue_break_down_fragment, because the binding found for that
    // layout id is cast to this type.
    return (RevenueBreakDownFragmentBinding)bind(component, view, R.layout.revenue_break_down_fragment);
  }
}
