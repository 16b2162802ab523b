/*
 * Exposes non-null references to the back image and the title text of the
 * fragment_license_online_car_pass_layout layout, plus static factories that inflate it or bind an
 * existing view of it. Each overload without a component argument supplies DataBindingUtil's
 * default component and forwards to a deprecated variant that calls ViewDataBinding with the
 * layout resource.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class FragmentLicenseOnlineCarPassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * The concrete binding passes in the back image and title views it located, in that order.
   */
  protected FragmentLicenseOnlineCarPassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentLicenseOnlineCarPassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLicenseOnlineCarPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseOnlineCarPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLicenseOnlineCarPassLayoutBinding>inflateInternal(inflater, R.layout.fragment_license_online_car_pass_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseOnlineCarPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree the caller must attach itself.
    return ViewDataBinding.<FragmentLicenseOnlineCarPassLayoutBinding>inflateInternal(inflater, R.layout.fragment_license_online_car_pass_layout, null, false, component);
  }

  public static FragmentLicenseOnlineCarPassLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLicenseOnlineCarPassLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this layout, as the lookup is keyed on its resource id.
    return (FragmentLicenseOnlineCarPassLayoutBinding)bind(component, view, R.layout.fragment_license_online_car_pass_layout);
  }
}
