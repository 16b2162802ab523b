/*
 * Binding for the activity_check_verified layout: it holds the upload button, the loading view and
 * three text views as final fields, plus one bindable click listener. The static inflate overloads
 * inflate the layout, and the bind overloads attach to a view that already exists. Each returns
 * the concrete subclass that the data binding library creates for this layout. Callers supply the
 * listener through setOnClick, which the subclass implements so the listener reaches the views on
 * the next rebind.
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

public abstract class ActivityCheckVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final View loading;

  @NonNull
  public final TextView txtIdCardContent;

  @NonNull
  public final TextView txtIdCardTimeContent;

  @NonNull
  public final TextView txtNameContent;

  /**
   * Read back by getOnClick. The subclass's setOnClick stores the listener here and schedules the
   * rebind; assigning the field directly skips that step, so the views would keep their old
   * listener.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityCheckVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, View loading, TextView txtIdCardContent, TextView txtIdCardTimeContent,
      TextView txtNameContent) {
    // The super call records the root view and the number of observed fields before the view
    // references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.loading = loading;
    this.txtIdCardContent = txtIdCardContent;
    this.txtIdCardTimeContent = txtIdCardTimeContent;
    this.txtNameContent = txtNameContent;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityCheckVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckVerifiedBinding>inflateInternal(inflater, R.layout.activity_check_verified, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityCheckVerifiedBinding>inflateInternal(inflater, R.layout.activity_check_verified, null, false, component);
  }

  public static ActivityCheckVerifiedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_check_verified, so
    // that the library picks this layout's binding class.
    return (ActivityCheckVerifiedBinding)bind(component, view, R.layout.activity_check_verified);
  }
}
