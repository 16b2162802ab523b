/*
 * Declares the typed binding for R.layout.activity_bind_car_layout, which exposes only txtTitle
 * and has no bindable variables. The inflate overloads inflate that layout, and the bind overloads
 * wrap a view that is already inflated. The overloads without a component argument forward the
 * default DataBindingComponent to the deprecated ones that take a component.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityBindCarLayoutBinding extends ViewDataBinding {
  /**
   * The subclass finds this view by id, not by binding tag.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * The local field count gives how many observable slots the subclass tracks. It passes 0 here.
   */
  protected ActivityBindCarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityBindCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload without a parent, so the inflated root is left
    // unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bind_car_layout through the data binding library and returns the
    // binding for its root.
    return ViewDataBinding.<ActivityBindCarLayoutBinding>inflateInternal(inflater, R.layout.activity_bind_car_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindCarLayoutBinding>inflateInternal(inflater, R.layout.activity_bind_car_layout, null, false, component);
  }

  public static ActivityBindCarLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of R.layout.activity_bind_car_layout for the view and casts it to this
    // type.
    return (ActivityBindCarLayoutBinding)bind(component, view, R.layout.activity_bind_car_layout);
  }
}
