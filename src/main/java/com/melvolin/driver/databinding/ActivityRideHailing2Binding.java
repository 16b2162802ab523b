/*
 * Declares the binding type for activity_ride_hailing2. It exposes six views as public final
 * fields and one bindable click listener. The generated subclass supplies the views through the
 * constructor and implements setOnClick, which stores the listener in mOnClick for getOnClick to
 * return. Every inflate and bind overload resolves to R.layout.activity_ride_hailing2, and the
 * forms without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvolin.driver.R;

public abstract class ActivityRideHailing2Binding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is non-null, so callers read it
   * directly without looking it up again.
   */
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final CardView cvRideHailing;

  @NonNull
  public final FloatingActionButton fabAddRideHailing;

  @NonNull
  public final ImageView imgRideHailing;

  @NonNull
  public final TextView txtSkip;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPositive;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityRideHailing2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, CardView cvRideHailing, FloatingActionButton fabAddRideHailing,
      ImageView imgRideHailing, TextView txtSkip, View viewPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.cvRideHailing = cvRideHailing;
    this.fabAddRideHailing = fabAddRideHailing;
    this.imgRideHailing = imgRideHailing;
    this.txtSkip = txtSkip;
    this.viewPositive = viewPositive;
  }

  /**
   * The subclass also sets a dirty bit and schedules a rebind, which is what pushes the listener
   * onto the views. Assigning mOnClick directly would leave the views unchanged.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the last listener that was set, or null if none has been set.
    return mOnClick;
  }

  @NonNull
  public static ActivityRideHailing2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRideHailing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideHailing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRideHailing2Binding>inflateInternal(inflater, R.layout.activity_ride_hailing2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRideHailing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRideHailing2Binding>inflateInternal(inflater, R.layout.activity_ride_hailing2, null, false, component);
  }

  public static ActivityRideHailing2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_ride_hailing2 instead of creating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideHailing2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRideHailing2Binding)bind(component, view, R.layout.activity_ride_hailing2);
  }
}
