/*
 * Abstract binding for the activity_welcome_layout layout that gives callers one inner
 * ConstraintLayout, clayout. The inflate overloads funnel into inflateInternal with the layout id,
 * and the bind overloads wrap an existing root view. The forms without a component argument supply
 * DataBindingUtil's default component. There are no variables, so the binding serves only as typed
 * view access.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityWelcomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clayout;

  protected ActivityWelcomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once at construction and final afterwards, so callers can hold on to it for the
    // binding's lifetime.
    this.clayout = clayout;
  }

  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree becomes a child of root. Either way, root
    // supplies the root view's layout parameters.
    return ViewDataBinding.<ActivityWelcomeLayoutBinding>inflateInternal(inflater, R.layout.activity_welcome_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: no layout parameters come from a container, and the tree is left
    // unattached.
    return ViewDataBinding.<ActivityWelcomeLayoutBinding>inflateInternal(inflater, R.layout.activity_welcome_layout, null, false, component);
  }

  public static ActivityWelcomeLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_welcome_layout, so that the binding returned
    // is of this type.
    return (ActivityWelcomeLayoutBinding)bind(component, view, R.layout.activity_welcome_layout);
  }
}
