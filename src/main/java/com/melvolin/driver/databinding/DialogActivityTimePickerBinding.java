/*
 * Exposes typed, non-null references to the confirm button, the time text and the three wheel
 * views of the time picker dialog layout, plus a bindable click listener. Static factories either
 * inflate that layout or attach to a view already inflated from it. Every factory without a
 * component argument fetches DataBindingUtil's default component and forwards to a variant that
 * hands the layout resource to ViewDataBinding, which returns the concrete subclass.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.melvolin.driver.R;

public abstract class DialogActivityTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final WheelView wheelViewDate;

  @NonNull
  public final WheelView wheelViewHour;

  @NonNull
  public final WheelView wheelViewMinute;

  /**
   * Holds the last listener passed to setOnClick; the concrete binding decides which views receive
   * it when bindings run.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected DialogActivityTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView txtTime, WheelView wheelViewDate, WheelView wheelViewHour,
      WheelView wheelViewMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.txtTime = txtTime;
    this.wheelViewDate = wheelViewDate;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMinute = wheelViewMinute;
  }

  /**
   * The concrete binding stores the listener, marks it dirty and schedules a rebind; a null
   * listener is accepted and is bound as is.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogActivityTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActivityTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a null root with attachToRoot false, as the next overload does, inflates a detached
    // view tree that the caller must add to a parent itself.
    return ViewDataBinding.<DialogActivityTimePickerBinding>inflateInternal(inflater, R.layout.dialog_activity_time_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogActivityTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActivityTimePickerBinding>inflateInternal(inflater, R.layout.dialog_activity_time_picker, null, false, component);
  }

  public static DialogActivityTimePickerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_activity_time_picker layout, since the lookup is keyed
    // on that layout resource.
    return (DialogActivityTimePickerBinding)bind(component, view, R.layout.dialog_activity_time_picker);
  }
}
