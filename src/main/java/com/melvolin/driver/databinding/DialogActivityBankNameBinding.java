/*
 * Abstract binding for the dialog_activity_bank_name layout that exposes its RecyclerView and one
 * bindable variable, a click listener. Setting the listener is left to the abstract setOnClick;
 * the implementation stores it in mOnClick and schedules a rebind. getOnClick reads the stored
 * field back. The inflate and bind overloads create or attach instances for the layout id,
 * defaulting the binding component.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class DialogActivityBankNameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected DialogActivityBankNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must both store the listener and mark the binding dirty, since writing
   * mOnClick alone would not reach the views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the last listener passed to setOnClick, or null before the first call.
    return mOnClick;
  }

  @NonNull
  public static DialogActivityBankNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActivityBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<DialogActivityBankNameBinding>inflateInternal(inflater, R.layout.dialog_activity_bank_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogActivityBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActivityBankNameBinding>inflateInternal(inflater, R.layout.dialog_activity_bank_name, null, false, component);
  }

  public static DialogActivityBankNameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityBankNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of dialog_activity_bank_name for the cast to succeed.
    return (DialogActivityBankNameBinding)bind(component, view, R.layout.dialog_activity_bank_name);
  }
}
