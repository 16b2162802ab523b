/*
 * Declares the typed binding for R.layout.activity_check_driver_license2. It exposes an upload
 * button, a loading view, four text views and two editable fields, plus a bindable click listener.
 * The inflate overloads inflate that layout, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass the default DataBindingComponent. The
 * subclass implements setOnClick and attaches the stored listener to its tagged views on each
 * rebind.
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

public abstract class ActivityCheckDriverLicense2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  /**
   * Typed only as View, so callers can show or hide it but get no widget-specific API.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final TextView txtFirstIssueDate;

  @NonNull
  public final TextView txtLicenseNoContent;

  /**
   * This and txtNameContent are EditTexts, unlike the other content fields, but they are exposed
   * the same way.
   */
  @NonNull
  public final EditText txtModelContent;

  @NonNull
  public final EditText txtNameContent;

  @NonNull
  public final TextView txtValidPeriodStart;

  @NonNull
  public final TextView txtValidPeriodStop;

  /**
   * Changed only through setOnClick, so that the subclass can set its dirty flag. It may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The views must be passed in this parameter order. The subclass maps each one from a fixed slot
   * of its bindings array.
   */
  protected ActivityCheckDriverLicense2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, View loading, TextView txtFirstIssueDate, TextView txtLicenseNoContent,
      EditText txtModelContent, EditText txtNameContent, TextView txtValidPeriodStart,
      TextView txtValidPeriodStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.loading = loading;
    this.txtFirstIssueDate = txtFirstIssueDate;
    this.txtLicenseNoContent = txtLicenseNoContent;
    this.txtModelContent = txtModelContent;
    this.txtNameContent = txtNameContent;
    this.txtValidPeriodStart = txtValidPeriodStart;
    this.txtValidPeriodStop = txtValidPeriodStop;
  }

  /**
   * Implementations store the listener, set its flag, notify observers and request a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityCheckDriverLicense2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload without a parent, so the root is left unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckDriverLicense2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckDriverLicense2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_check_driver_license2 through the data binding library and
    // returns the binding for its root.
    return ViewDataBinding.<ActivityCheckDriverLicense2Binding>inflateInternal(inflater, R.layout.activity_check_driver_license2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckDriverLicense2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckDriverLicense2Binding>inflateInternal(inflater, R.layout.activity_check_driver_license2, null, false, component);
  }

  public static ActivityCheckDriverLicense2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckDriverLicense2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of R.layout.activity_check_driver_license2 for the view and casts it to
    // this type.
    return (ActivityCheckDriverLicense2Binding)bind(component, view, R.layout.activity_check_driver_license2);
  }
}
