/*
 * Typed handle for the activity_main2_online_car_certificate_expired layout, exposing
 * certifiedLayout and a bindable click listener. Each static inflate or bind overload passes this
 * layout id on to ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component
 * is supplied. setOnClick is implemented by the subclass, which stores the listener into mOnClick
 * for getOnClick to return.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityMain2OnlineCarCertificateExpiredBinding extends ViewDataBinding {
  @NonNull
  public final View certifiedLayout;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityMain2OnlineCarCertificateExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View certifiedLayout) {
    // _localFieldCount passes straight through, and the subclass shown gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.certifiedLayout = certifiedLayout;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMain2OnlineCarCertificateExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the view is inflated without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMain2OnlineCarCertificateExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2OnlineCarCertificateExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2OnlineCarCertificateExpiredBinding>inflateInternal(inflater, R.layout.activity_main2_online_car_certificate_expired, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMain2OnlineCarCertificateExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2OnlineCarCertificateExpiredBinding>inflateInternal(inflater, R.layout.activity_main2_online_car_certificate_expired, null, false, component);
  }

  public static ActivityMain2OnlineCarCertificateExpiredBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2OnlineCarCertificateExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (ActivityMain2OnlineCarCertificateExpiredBinding)bind(component, view, R.layout.activity_main2_online_car_certificate_expired);
  }
}
