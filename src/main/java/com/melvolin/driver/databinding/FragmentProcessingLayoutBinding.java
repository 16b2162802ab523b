/*
 * Binding for fragment_processing_layout. It exposes no views or variables of its own and offers
 * only the inflate and bind entry points. Overloads without a component pass DataBindingUtil's
 * default, so every path ends in ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class FragmentProcessingLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. Apart from the root, this binding holds no views.
   */
  protected FragmentProcessingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentProcessingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProcessingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentProcessingLayoutBinding>inflateInternal(inflater, R.layout.fragment_processing_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProcessingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProcessingLayoutBinding>inflateInternal(inflater, R.layout.fragment_processing_layout, null, false, component);
  }

  public static FragmentProcessingLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcessingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library creates, and the cast assumes it is this type.
    return (FragmentProcessingLayoutBinding)bind(component, view, R.layout.fragment_processing_layout);
  }
}
