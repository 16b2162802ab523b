/*
 * Abstract binding for the activity_qr_collection layout. It exposes the confirm button, the price
 * input and two remark text views as final fields, plus one bindable click listener. Subclasses
 * implement setOnClick to store the listener in mOnClick and push it to the views, and getOnClick
 * returns what was last stored, or null before any call. Static inflate and bind overloads resolve
 * to ViewDataBinding's inflateInternal or bind with the activity_qr_collection layout id. They use
 * DataBindingUtil's default component when none is passed.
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
import com.melvolin.driver.views.PriceEditText;

public abstract class ActivityQrCollectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final PriceEditText edtPrice;

  @NonNull
  public final TextView txtChangeRemark;

  @NonNull
  public final TextView txtRemark;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives view references that the subclass pulls out of its mapped binding array;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityQrCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, PriceEditText edtPrice, TextView txtChangeRemark, TextView txtRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtPrice = edtPrice;
    this.txtChangeRemark = txtChangeRemark;
    this.txtRemark = txtRemark;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityQrCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCollectionBinding>inflateInternal(inflater, R.layout.activity_qr_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQrCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCollectionBinding>inflateInternal(inflater, R.layout.activity_qr_collection, null, false, component);
  }

  public static ActivityQrCollectionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_qr_collection; the result is cast to this type.
    return (ActivityQrCollectionBinding)bind(component, view, R.layout.activity_qr_collection);
  }
}
