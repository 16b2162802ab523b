/*
 * Holds typed references to the views of activity_login_by_code_layout, together with a single
 * click listener that the implementing subclass spreads over the clickable views. Instances come
 * from the static inflate and bind methods. These pass this layout's resource id to
 * ViewDataBinding and cast the binding it returns. The subclass supplies every view through the
 * protected constructor. mOnClick is the only bindable state: setOnClick writes it and getOnClick
 * returns it.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;
import com.melvolin.driver.views.PhoneCode;

/**
 * Each view field is assigned exactly once, in the constructor, and is never reassigned
 * afterwards.
 */
public abstract class ActivityLoginByCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox chxAgree;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final PhoneCode pcInputCode;

  @NonNull
  public final TextView txtCodeError;

  @NonNull
  public final TextView txtErrorPrompt;

  @NonNull
  public final TextView txtFpDriver;

  @NonNull
  public final TextView txtInputCode;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtReStart;

  @NonNull
  public final TextView txtRigth;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtUserAgreement;

  @NonNull
  public final TextView txtUserAgreementSubmit;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Current listener, null until setOnClick runs. It is protected so the subclass can store it and
   * read it when it binds.
   */
  protected View.OnClickListener mOnClick;

  protected ActivityLoginByCodeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetCode, Button btnLogin, CheckBox chxAgree,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, EditText edtAccount,
      Guideline guideline1, Guideline guideline11, Guideline guideline2, Guideline guideline22,
      Guideline guideline3, Guideline guideline33, Guideline guideline4, ImageView imgBack,
      LinearLayout ll, LinearLayout llCheckBox, PhoneCode pcInputCode, TextView txtCodeError,
      TextView txtErrorPrompt, TextView txtFpDriver, TextView txtInputCode, TextView txtLeft,
      TextView txtReStart, TextView txtRigth, TextView txtTime, TextView txtTitle,
      TextView txtTitle1, TextView txtUserAgreement, TextView txtUserAgreementSubmit,
      TextView txtWelcome) {
    // Forwards the component, the root and the local field count to ViewDataBinding before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.chxAgree = chxAgree;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.edtAccount = edtAccount;
    this.guideline1 = guideline1;
    this.guideline11 = guideline11;
    this.guideline2 = guideline2;
    this.guideline22 = guideline22;
    this.guideline3 = guideline3;
    this.guideline33 = guideline33;
    this.guideline4 = guideline4;
    this.imgBack = imgBack;
    this.ll = ll;
    this.llCheckBox = llCheckBox;
    this.pcInputCode = pcInputCode;
    this.txtCodeError = txtCodeError;
    this.txtErrorPrompt = txtErrorPrompt;
    this.txtFpDriver = txtFpDriver;
    this.txtInputCode = txtInputCode;
    this.txtLeft = txtLeft;
    this.txtReStart = txtReStart;
    this.txtRigth = txtRigth;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtUserAgreement = txtUserAgreement;
    this.txtUserAgreementSubmit = txtUserAgreementSubmit;
    this.txtWelcome = txtWelcome;
  }

  /**
   * The subclass stores the listener and schedules a pass that attaches it to the clickable views.
   * A later null detaches it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityLoginByCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, through the two-argument overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginByCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and casts the result. The cast holds only if this layout id yields a
    // binding of this type.
    return (ActivityLoginByCodeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_by_code_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root stays outside any view hierarchy until
    // the caller adds it.
    return (ActivityLoginByCodeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_by_code_layout, null, false, component);
  }

  public static ActivityLoginByCodeLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the view must be that layout's root.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view through ViewDataBinding.bind with this layout's id.
    return (ActivityLoginByCodeLayoutBinding)bind(component, view, R.layout.activity_login_by_code_layout);
  }
}
