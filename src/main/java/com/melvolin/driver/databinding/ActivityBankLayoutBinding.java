/*
 * Declares the typed binding for R.layout.activity_bank_layout: three public views that the
 * subclass finds by id and a bindable BankCardViewModel. The static inflate overloads inflate that
 * layout, and the bind overloads wrap a view that is already inflated. Each path without a
 * component argument passes the default DataBindingComponent. The concrete subclass supplies
 * setBankcard and the rebind logic, so callers get an instance from inflate or bind and then hand
 * it a view model.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;
import com.melvolin.driver.mine.viewmodel.BankCardViewModel;

public abstract class ActivityBankLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChangeBankCard;

  @NonNull
  public final TextView txtTitle;

  /**
   * Changed only through setBankcard, so that the subclass can mark it dirty and rebind. It may be
   * null.
   */
  @Bindable
  protected BankCardViewModel mBankcard;

  /**
   * The local field count is the number of observable slots the subclass registers, 3 for this
   * layout.
   */
  protected ActivityBankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgChangeBankCard, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgChangeBankCard = imgChangeBankCard;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the model, set its dirty flag, notify observers and request a rebind.
   */
  public abstract void setBankcard(@Nullable BankCardViewModel bankcard);

  @Nullable
  public BankCardViewModel getBankcard() {
    return mBankcard;
  }

  @NonNull
  public static ActivityBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and gives no parent, so the root is not attached to any
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bank_layout through the data binding library and returns the
    // binding created for its root.
    return ViewDataBinding.<ActivityBankLayoutBinding>inflateInternal(inflater, R.layout.activity_bank_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankLayoutBinding>inflateInternal(inflater, R.layout.activity_bank_layout, null, false, component);
  }

  public static ActivityBankLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for R.layout.activity_bank_layout on the given view, and the
    // result is cast to this type.
    return (ActivityBankLayoutBinding)bind(component, view, R.layout.activity_bank_layout);
  }
}
