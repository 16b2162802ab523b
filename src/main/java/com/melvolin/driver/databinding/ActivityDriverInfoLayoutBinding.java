/*
 * Binding for the activity_driver_info_layout screen. It holds seven guidelines, a circular avatar
 * image, a back image, six plain views and seven text views as final fields. One bindable variable
 * is declared, an InfoViewModel. setInfo is abstract so that the concrete binding supplies storing
 * and rebinding, and getInfo reads the value back. Inflating and binding go through the library's
 * inflateInternal and bind with R.layout.activity_driver_info_layout, using the default component
 * when none is passed.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;
import com.melvolin.driver.mine.viewmodel.InfoViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDriverInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView txtAboutLicense;

  @NonNull
  public final TextView txtBank;

  @NonNull
  public final TextView txtBindVehicle;

  @NonNull
  public final TextView txtDriverName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtSex;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setInfo is called, and getInfo returns that null as well, so readers must handle
   * it.
   */
  @Bindable
  protected InfoViewModel mInfo;

  /**
   * The views arrive as positional parameters, so changing their order here means changing the
   * subclass's call in the same way.
   */
  protected ActivityDriverInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, Guideline guideline7, CircleImageView imgAvatar,
      ImageView imgBack, View line1, View line2, View line3, View line4, View line5, View line6,
      TextView txtAboutLicense, TextView txtBank, TextView txtBindVehicle, TextView txtDriverName,
      TextView txtPhone, TextView txtSex, TextView txtTitle) {
    // Stores the root and the observed-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.txtAboutLicense = txtAboutLicense;
    this.txtBank = txtBank;
    this.txtBindVehicle = txtBindVehicle;
    this.txtDriverName = txtDriverName;
    this.txtPhone = txtPhone;
    this.txtSex = txtSex;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract: the concrete binding decides how the new model is stored and when the views are
   * refreshed.
   */
  public abstract void setInfo(@Nullable InfoViewModel info);

  @Nullable
  public InfoViewModel getInfo() {
    // Returns whatever was last stored; nothing here copies or checks the model.
    return mInfo;
  }

  @NonNull
  public static ActivityDriverInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so every inflate path ends in
    // inflateInternal.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDriverInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent for layout params and whether the root is attached to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, but the binding is still for the
    // layout's own root view.
    return ViewDataBinding.<ActivityDriverInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_driver_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDriverInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityDriverInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_driver_info_layout, null, false, component);
  }

  public static ActivityDriverInfoLayoutBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on that view having come from
    // activity_driver_info_layout.
    return (ActivityDriverInfoLayoutBinding)bind(component, view, R.layout.activity_driver_info_layout);
  }
}
