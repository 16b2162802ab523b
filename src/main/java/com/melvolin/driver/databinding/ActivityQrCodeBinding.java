/*
 * Exposes the QR image, countdown, price, refresh and remark views of the QR code layout as typed
 * fields, plus a bindable click listener, on the AndroidX data binding base. The inflate overloads
 * build the tree from R.layout.activity_qr_code and the bind overloads attach to an existing root.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to a deprecated overload. ActivityQrCodeBindingImpl implements setOnClick and chooses which
 * views get the listener.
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

public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRefresh;

  @NonNull
  public final TextView txtRemark;

  /**
   * The last listener passed to setOnClick, or null before any call. getOnClick returns it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores the five views in parameter order. Four of them are TextView, so order alone decides
   * which field each view lands in.
   */
  protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQr, TextView txtCountdown, TextView txtPrice, TextView txtRefresh,
      TextView txtRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQr = imgQr;
    this.txtCountdown = txtCountdown;
    this.txtPrice = txtPrice;
    this.txtRefresh = txtRefresh;
    this.txtRemark = txtRemark;
  }

  /**
   * Implementations mark the listener dirty and schedule the view update for a later pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root is used for layout parameters; the tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through inflateInternal with this layout id, and the result is cast here.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a root that is not yet attached.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
  }

  public static ActivityQrCodeBinding bind(@NonNull View view) {
    // For a view hierarchy that already exists.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_qr_code, because the lookup uses that id before the
    // cast.
    return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
  }
}
