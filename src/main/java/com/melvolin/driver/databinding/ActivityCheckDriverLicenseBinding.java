/*
 * Exposes the views of the activity_check_driver_license layout as typed final fields, plus one
 * bindable click listener for them. Every inflate overload and bind ends in ViewDataBinding with
 * that fixed layout id, and the concrete subclass hands the resolved views to this constructor.
 * The listener is written through the abstract setOnClick, which the subclass implements, and read
 * back by getOnClick from the protected field that setter fills.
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

public abstract class ActivityCheckDriverLicenseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final View loading;

  @NonNull
  public final TextView txtFirstIssueDateContent;

  @NonNull
  public final TextView txtLicenseNoContent;

  @NonNull
  public final TextView txtModelContent;

  @NonNull
  public final TextView txtNameContent;

  @NonNull
  public final TextView txtValidPeriodContent;

  /**
   * Holds the listener that the subclass applies to the layout's clickable views. It stays null
   * until setOnClick runs, and null is then what those views receive.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass casts the view arguments from its mapped slots before passing them in. It passes
   * 0 for _localFieldCount because it tracks no observable fields.
   */
  protected ActivityCheckDriverLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, View loading, TextView txtFirstIssueDateContent,
      TextView txtLicenseNoContent, TextView txtModelContent, TextView txtNameContent,
      TextView txtValidPeriodContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.loading = loading;
    this.txtFirstIssueDateContent = txtFirstIssueDateContent;
    this.txtLicenseNoContent = txtLicenseNoContent;
    this.txtModelContent = txtModelContent;
    this.txtNameContent = txtNameContent;
    this.txtValidPeriodContent = txtValidPeriodContent;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container. It uses DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityCheckDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so no overload can inflate a different layout into this type.
    return ViewDataBinding.<ActivityCheckDriverLicenseBinding>inflateInternal(inflater, R.layout.activity_check_driver_license, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckDriverLicenseBinding>inflateInternal(inflater, R.layout.activity_check_driver_license, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of building a new tree. The cast assumes the
   * view came from activity_check_driver_license.
   */
  public static ActivityCheckDriverLicenseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckDriverLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckDriverLicenseBinding)bind(component, view, R.layout.activity_check_driver_license);
  }
}
