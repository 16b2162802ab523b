/*
 * Gives the activity_rich_text layout a binding type that has no view fields and no variables.
 * Every static factory resolves to ViewDataBinding.inflateInternal or the inherited bind, always
 * with R.layout.activity_rich_text. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityRichTextBinding extends ViewDataBinding {
  /**
   * Protected, so instances come only from the generated subclass. _localFieldCount is the number
   * of observable fields the subclass tracks, and ActivityRichTextBindingImpl passes 0.
   */
  protected ActivityRichTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and attachToRoot false, so the
    // new view has no parent and is not attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout parameters to the inflated view, which is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRichTextBinding>inflateInternal(inflater, R.layout.activity_rich_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRichTextBinding>inflateInternal(inflater, R.layout.activity_rich_text, null, false, component);
  }

  public static ActivityRichTextBinding bind(@NonNull View view) {
    // Builds the binding over a view that was already inflated from activity_rich_text, instead of
    // inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRichTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRichTextBinding)bind(component, view, R.layout.activity_rich_text);
  }
}
