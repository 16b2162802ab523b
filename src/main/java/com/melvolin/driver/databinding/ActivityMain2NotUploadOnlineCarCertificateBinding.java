/*
 * Typed handle for the activity_main2_not_upload_online_car_certificate layout, giving direct
 * access to its certifiedLayout view and txtTitle text view and holding a bindable click listener.
 * The inflate and bind overloads pass this layout id to ViewDataBinding.inflateInternal or bind,
 * using DataBindingUtil.getDefaultComponent() when the caller gives no component. The subclass
 * supplies setOnClick, which writes mOnClick, and getOnClick returns that field as it is.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityMain2NotUploadOnlineCarCertificateBinding extends ViewDataBinding {
  @NonNull
  public final View certifiedLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setOnClick is called.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The view arguments come in the order of the subclass's binding slots: certifiedLayout, then
   * txtTitle.
   */
  protected ActivityMain2NotUploadOnlineCarCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View certifiedLayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certifiedLayout = certifiedLayout;
    this.txtTitle = txtTitle;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMain2NotUploadOnlineCarCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMain2NotUploadOnlineCarCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, LayoutInflater adds the view to root
    // before returning.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2NotUploadOnlineCarCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2NotUploadOnlineCarCertificateBinding>inflateInternal(inflater, R.layout.activity_main2_not_upload_online_car_certificate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMain2NotUploadOnlineCarCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the single-inflater overload ends here.
    return ViewDataBinding.<ActivityMain2NotUploadOnlineCarCertificateBinding>inflateInternal(inflater, R.layout.activity_main2_not_upload_online_car_certificate, null, false, component);
  }

  public static ActivityMain2NotUploadOnlineCarCertificateBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2NotUploadOnlineCarCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMain2NotUploadOnlineCarCertificateBinding)bind(component, view, R.layout.activity_main2_not_upload_online_car_certificate);
  }
}
