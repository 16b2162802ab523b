/*
 * Base binding type for activity_text_protocol_layout, exposing an agree button, a content text
 * and a title text, plus a bindable click listener. A subclass passes the three widgets to the
 * protected constructor and implements setOnClick; getOnClick returns whatever mOnClick currently
 * holds. Every inflate and bind overload reaches ViewDataBinding with the same layout id,
 * defaulting to DataBindingUtil's component.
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

import com.melvolin.driver.R;

public abstract class ActivityTextProtocolLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bindable property tied to BR.onClick; subclasses write it and notify observers.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * txtContent and txtTitle are both TextView, so their argument order matters even though
   * swapping them would compile.
   */
  protected ActivityTextProtocolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, TextView txtContent, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the subclass can both store the listener and mark it for rebinding.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityTextProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTextProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows its layout params.
    return ViewDataBinding.<ActivityTextProtocolLayoutBinding>inflateInternal(inflater, R.layout.activity_text_protocol_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTextProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextProtocolLayoutBinding>inflateInternal(inflater, R.layout.activity_text_protocol_layout, null, false, component);
  }

  public static ActivityTextProtocolLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextProtocolLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which binding to create; the cast expects this type.
    return (ActivityTextProtocolLayoutBinding)bind(component, view, R.layout.activity_text_protocol_layout);
  }
}
