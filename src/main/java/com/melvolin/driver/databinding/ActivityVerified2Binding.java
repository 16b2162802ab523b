/*
 * Declares the view handles and the bindable click listener for the activity_verified2 layout, and
 * the static factories that inflate or bind it. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which hand this layout's
 * resource id to ViewDataBinding. ActivityVerified2BindingImpl supplies setOnClick and applies the
 * listener.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvolin.driver.R;

public abstract class ActivityVerified2Binding extends ViewDataBinding {
  /**
   * Found by id in the subclass and left without a listener.
   */
  @NonNull
  public final Button btnUpload;

  /**
   * The card and the two add buttons are tagged views that the subclass wires to the click
   * listener.
   */
  @NonNull
  public final CardView cvIdCardFront;

  @NonNull
  public final FloatingActionButton fabAddIdCardFront;

  @NonNull
  public final FloatingActionButton fabAddIdCardObverse;

  /**
   * These two images and the two plain Views below are found by id and get no bindings.
   */
  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final ImageView imgIdCardObverse;

  @NonNull
  public final View viewNegative;

  @NonNull
  public final View viewPositive;

  /**
   * Also set on two tagged views the subclass keeps as private fields, so five views share it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityVerified2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, CardView cvIdCardFront, FloatingActionButton fabAddIdCardFront,
      FloatingActionButton fabAddIdCardObverse, ImageView imgIdCardFront,
      ImageView imgIdCardObverse, View viewNegative, View viewPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.cvIdCardFront = cvIdCardFront;
    this.fabAddIdCardFront = fabAddIdCardFront;
    this.fabAddIdCardObverse = fabAddIdCardObverse;
    this.imgIdCardFront = imgIdCardFront;
    this.imgIdCardObverse = imgIdCardObverse;
    this.viewNegative = viewNegative;
    this.viewPositive = viewPositive;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the stored listener as is; it is null until one is set.
    return mOnClick;
  }

  @NonNull
  public static ActivityVerified2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerified2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerified2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerified2Binding>inflateInternal(inflater, R.layout.activity_verified2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVerified2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the root.
    return ViewDataBinding.<ActivityVerified2Binding>inflateInternal(inflater, R.layout.activity_verified2, null, false, component);
  }

  public static ActivityVerified2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerified2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating one.
    return (ActivityVerified2Binding)bind(component, view, R.layout.activity_verified2);
  }
}
