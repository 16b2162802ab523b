/*
 * Gives typed access to the views of fragment_qr_code_layout: a button and two text views in final
 * fields, with no bindable variables. The inflate methods build the view tree from the layout, and
 * bind wraps a view that was already inflated. Overloads without a component fill in
 * DataBindingUtil's default before reaching ViewDataBinding with this layout's id.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class FragmentQrCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView txtModify;

  @NonNull
  public final TextView txtNote;

  /**
   * The argument order matches slots 1 to 3 that the subclass reads from its bindings array.
   */
  protected FragmentQrCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView txtModify, TextView txtNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.txtModify = txtModify;
    this.txtNote = txtNote;
  }

  @NonNull
  public static FragmentQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_qr_code_layout and adds the tree to root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentQrCodeLayoutBinding>inflateInternal(inflater, R.layout.fragment_qr_code_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCodeLayoutBinding>inflateInternal(inflater, R.layout.fragment_qr_code_layout, null, false, component);
  }

  public static FragmentQrCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast assumes
    // it is this type.
    return (FragmentQrCodeLayoutBinding)bind(component, view, R.layout.fragment_qr_code_layout);
  }
}
