/*
 * Declares the view handles and the bindable click listener for the activity_verified layout, plus
 * the static factories that inflate or bind it. Overloads without a component take
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.activity_verified to ViewDataBinding. setOnClick is left abstract for a subclass.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvolin.driver.R;

public abstract class ActivityVerifiedBinding extends ViewDataBinding {
  /**
   * Unlike ActivityVerified2Binding, this layout has no card view or plain View handles; it has a
   * loading view instead.
   */
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final FloatingActionButton fabAddIdCardFront;

  @NonNull
  public final FloatingActionButton fabAddIdCardObverse;

  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final ImageView imgIdCardObverse;

  @NonNull
  public final View loading;

  /**
   * Returned unchanged by getOnClick, and null until a subclass stores a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, FloatingActionButton fabAddIdCardFront,
      FloatingActionButton fabAddIdCardObverse, ImageView imgIdCardFront,
      ImageView imgIdCardObverse, View loading) {
    // The local field count goes straight to ViewDataBinding; every view handle is final and set
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.fabAddIdCardFront = fabAddIdCardFront;
    this.fabAddIdCardObverse = fabAddIdCardObverse;
    this.imgIdCardFront = imgIdCardFront;
    this.imgIdCardObverse = imgIdCardObverse;
    this.loading = loading;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only the optional parent; attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, null, false, component);
  }

  public static ActivityVerifiedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_verified view instead of inflating a new one.
    return (ActivityVerifiedBinding)bind(component, view, R.layout.activity_verified);
  }
}
