/*
 * Exposes typed, non-null references to the back image and the four text views of the license
 * layout. Static factories either inflate fragment_license_layout or wrap an already inflated view
 * of it. Overloads without a component fetch DataBindingUtil's default component and delegate to
 * the deprecated variants, which pass the layout resource to ViewDataBinding.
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

public abstract class FragmentLicenseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtDriverLicense;

  @NonNull
  public final TextView txtIdCard;

  @NonNull
  public final TextView txtQualificationCertificate;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views arrive already resolved by the concrete binding, in the order imgBack,
   * txtDriverLicense, txtIdCard, txtQualificationCertificate, txtTitle; swapping arguments of the
   * same type would compile but wire the wrong fields.
   */
  protected FragmentLicenseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView txtDriverLicense, TextView txtIdCard,
      TextView txtQualificationCertificate, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtDriverLicense = txtDriverLicense;
    this.txtIdCard = txtIdCard;
    this.txtQualificationCertificate = txtQualificationCertificate;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentLicenseLayoutBinding>inflateInternal(inflater, R.layout.fragment_license_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLicenseLayoutBinding>inflateInternal(inflater, R.layout.fragment_license_layout, null, false, component);
  }

  public static FragmentLicenseLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLicenseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on fragment_license_layout, so the view must come from that layout.
    return (FragmentLicenseLayoutBinding)bind(component, view, R.layout.fragment_license_layout);
  }
}
