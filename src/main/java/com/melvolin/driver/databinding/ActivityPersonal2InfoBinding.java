/*
 * Gives typed access to the activity_personal2_info layout. inflate constructs its view tree, and
 * bind wraps a view built from it elsewhere. Overloads missing a component request
 * DataBindingUtil's default component and forward to the fuller form. Each path finishes in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityPersonal2InfoBinding extends ViewDataBinding {
  /**
   * Protected, so only the inflate and bind factories create instances.
   */
  protected ActivityPersonal2InfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPersonal2InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonal2InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonal2InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonal2InfoBinding>inflateInternal(inflater, R.layout.activity_personal2_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonal2InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned without being attached.
    return ViewDataBinding.<ActivityPersonal2InfoBinding>inflateInternal(inflater, R.layout.activity_personal2_info, null, false, component);
  }

  public static ActivityPersonal2InfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonal2InfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_personal2_info.
    return (ActivityPersonal2InfoBinding)bind(component, view, R.layout.activity_personal2_info);
  }
}
