/*
 * Gives typed access to the suspended_move layout through eight public final view fields and one
 * bindable click listener. The views come in pairs, one of each pair suffixed Left: a plain View,
 * a ConstraintLayout, a LinearLayout and a TextView. A subclass passes all eight views to the
 * constructor and implements setOnClick, while getOnClick returns whatever mOnClick holds. The
 * static inflate overloads fill in DataBindingUtil's default component when none is given and go
 * through inflateInternal with R.layout.suspended_move; bind wraps a view that is already
 * inflated, and both cast the result to this type.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class SuspendedMoveBinding extends ViewDataBinding {
  @NonNull
  public final View ViewBg;

  @NonNull
  public final View ViewBgLeft;

  @NonNull
  public final ConstraintLayout constraintLayoutLeft;

  @NonNull
  public final ConstraintLayout constraintLayoutRight;

  @NonNull
  public final LinearLayout imgRelease;

  @NonNull
  public final LinearLayout imgReleaseLeft;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContentLeft;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected SuspendedMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ViewBg, View ViewBgLeft, ConstraintLayout constraintLayoutLeft,
      ConstraintLayout constraintLayoutRight, LinearLayout imgRelease, LinearLayout imgReleaseLeft,
      TextView txtContent, TextView txtContentLeft) {
    // The eight views are the ones found in the inflated layout; they are assigned once here and,
    // being final, never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewBg = ViewBg;
    this.ViewBgLeft = ViewBgLeft;
    this.constraintLayoutLeft = constraintLayoutLeft;
    this.constraintLayoutRight = constraintLayoutRight;
    this.imgRelease = imgRelease;
    this.imgReleaseLeft = imgReleaseLeft;
    this.txtContent = txtContent;
    this.txtContentLeft = txtContentLeft;
  }

  /**
   * Declared here but implemented by the subclass, so how and when the listener reaches mOnClick
   * is decided there.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns null until a subclass has stored a listener.
    return mOnClick;
  }

  @NonNull
  public static SuspendedMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach the view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuspendedMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuspendedMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call; with attachToRoot false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<SuspendedMoveBinding>inflateInternal(inflater, R.layout.suspended_move, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SuspendedMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuspendedMoveBinding>inflateInternal(inflater, R.layout.suspended_move, null, false, component);
  }

  public static SuspendedMoveBinding bind(@NonNull View view) {
    // Falls back to the default component from DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuspendedMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a suspended_move layout, since the binding found for that layout id
    // is cast to this type.
    return (SuspendedMoveBinding)bind(component, view, R.layout.suspended_move);
  }
}
