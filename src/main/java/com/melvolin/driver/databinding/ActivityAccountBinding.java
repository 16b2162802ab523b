/*
 * Declares the typed view handles and the click-listener property for the account layout, plus the
 * static entry points that create or look up a binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.activity_account, and both bind overloads attach to a view tree
 * that was already inflated from that layout. When no component is passed, they use
 * DataBindingUtil's default component. A concrete subclass fills the final view fields through the
 * protected constructor and must implement setOnClick so that it stores the listener and schedules
 * a rebind.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editSubbranchName;

  @NonNull
  public final EditText edtBankCardId;

  @NonNull
  public final View loading;

  @NonNull
  public final TextView txtAccountNameContent;

  @NonNull
  public final TextView txtBankNameContent;

  /**
   * This is the listener used by the layout's click bindings. Code reads it through getOnClick and
   * changes it only through the subclass's setOnClick, which also triggers the rebind that hands
   * it to the views.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Each view is stored exactly as passed. The subclass supplies them from its walk of the
   * inflated tree, so the argument order here must match the order of its casts.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText editSubbranchName, EditText edtBankCardId, View loading,
      TextView txtAccountNameContent, TextView txtBankNameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editSubbranchName = editSubbranchName;
    this.edtBankCardId = edtBankCardId;
    this.loading = loading;
    this.txtAccountNameContent = txtAccountNameContent;
    this.txtBankNameContent = txtBankNameContent;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated tree to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container and
    // is not attached anywhere yet.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from this layout id and casts it to this type.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
