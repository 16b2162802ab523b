/*
 * Typed binding for R.layout.activity_about_layout that exposes the icon, the version text and the
 * title as final fields. Overloads without a component delegate to the ones that take
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal, or the base
 * bind, with this layout id, so every path is tied to the same layout. Instances come from these
 * static factories, not from the protected constructor.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityAboutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtTitle;

  /**
   * Keeps the views found in the inflated root. _localFieldCount is passed to the base class
   * unchanged.
   */
  protected ActivityAboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView txtAppVersion, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtAppVersion = txtAppVersion;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.<ActivityAboutLayoutBinding>inflateInternal(inflater, R.layout.activity_about_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityAboutLayoutBinding>inflateInternal(inflater, R.layout.activity_about_layout, null, false, component);
  }

  public static ActivityAboutLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ActivityAboutLayoutBinding)bind(component, view, R.layout.activity_about_layout);
  }
}
