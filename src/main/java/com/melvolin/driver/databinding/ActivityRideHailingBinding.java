/*
 * Declares the binding type for activity_ride_hailing. It exposes four views as public final
 * fields plus a bindable click listener. The subclass provides the views in the constructor and
 * implements setOnClick to store the listener and schedule a rebind, and getOnClick returns the
 * stored value. All inflate and bind overloads use R.layout.activity_ride_hailing, and the
 * overloads without a component use the default DataBindingComponent.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvolin.driver.R;

public abstract class ActivityRideHailingBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once from the subclass's lookup and are non-null, so callers use
   * them directly.
   */
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final FloatingActionButton fabAddRideHailing;

  @NonNull
  public final ImageView imgRideHailing;

  @NonNull
  public final TextView txtSkip;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityRideHailingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, FloatingActionButton fabAddRideHailing, ImageView imgRideHailing,
      TextView txtSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.fabAddRideHailing = fabAddRideHailing;
    this.imgRideHailing = imgRideHailing;
    this.txtSkip = txtSkip;
  }

  /**
   * Only the subclass knows which views receive the listener and marks the change dirty. Writing
   * mOnClick alone would not reach the views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the last listener that was set, possibly null.
    return mOnClick;
  }

  @NonNull
  public static ActivityRideHailingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRideHailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideHailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRideHailingBinding>inflateInternal(inflater, R.layout.activity_ride_hailing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRideHailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRideHailingBinding>inflateInternal(inflater, R.layout.activity_ride_hailing, null, false, component);
  }

  public static ActivityRideHailingBinding bind(@NonNull View view) {
    // Creates the binding over a view already inflated from activity_ride_hailing.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideHailingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRideHailingBinding)bind(component, view, R.layout.activity_ride_hailing);
  }
}
