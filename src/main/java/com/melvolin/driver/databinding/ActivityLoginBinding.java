/*
 * Holds typed references to the views of the activity_login layout, plus one click listener that
 * an implementing subclass spreads over the clickable views. Callers get an instance through the
 * static inflate or bind methods. These hand the layout resource id to ViewDataBinding and cast
 * the binding it returns back to this type. The subclass then supplies every view through the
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
 * Each view field is assigned once in the constructor and never reassigned, so its NonNull mark
 * depends on the subclass passing a view for every slot.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final CheckBox chxAgree;

  @NonNull
  public final ConstraintLayout clayout;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgWelcome;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final View loading;

  @NonNull
  public final PhoneCode pcInputCode;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView txt1;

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
  public final TextView txtUserAgreement;

  @NonNull
  public final TextView txtUserAgreementSubmit;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Listener most recently passed to setOnClick, and null until then. It is protected so the
   * subclass can store it and read it when it applies bindings.
   */
  protected View.OnClickListener mOnClick;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetCode, CheckBox chxAgree, ConstraintLayout clayout, ConstraintLayout codeLayout,
      EditText edtAccount, Guideline guideline1, Guideline guideline13, Guideline guideline14,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, ImageView img1,
      ImageView img2, ImageView imgBack, ImageView imgBackground, ImageView imgWelcome,
      ConstraintLayout layout, LinearLayout ll, LinearLayout llCheckBox, View loading,
      PhoneCode pcInputCode, ConstraintLayout phoneLayout, TextView tv1, TextView tvOneKeyLogin,
      TextView txt1, TextView txtCodeError, TextView txtErrorPrompt, TextView txtFpDriver,
      TextView txtInputCode, TextView txtLeft, TextView txtReStart, TextView txtRigth,
      TextView txtTime, TextView txtUserAgreement, TextView txtUserAgreementSubmit,
      TextView txtWelcome) {
    // ViewDataBinding sizes its tracking of observable fields from the local field count. The
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.chxAgree = chxAgree;
    this.clayout = clayout;
    this.codeLayout = codeLayout;
    this.edtAccount = edtAccount;
    this.guideline1 = guideline1;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.imgWelcome = imgWelcome;
    this.layout = layout;
    this.ll = ll;
    this.llCheckBox = llCheckBox;
    this.loading = loading;
    this.pcInputCode = pcInputCode;
    this.phoneLayout = phoneLayout;
    this.tv1 = tv1;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.txt1 = txt1;
    this.txtCodeError = txtCodeError;
    this.txtErrorPrompt = txtErrorPrompt;
    this.txtFpDriver = txtFpDriver;
    this.txtInputCode = txtInputCode;
    this.txtLeft = txtLeft;
    this.txtReStart = txtReStart;
    this.txtRigth = txtRigth;
    this.txtTime = txtTime;
    this.txtUserAgreement = txtUserAgreement;
    this.txtUserAgreementSubmit = txtUserAgreementSubmit;
    this.txtWelcome = txtWelcome;
  }

  /**
   * The subclass stores the listener in mOnClick and schedules a pass that attaches it to the
   * clickable views. A later null detaches it again.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below with the default component, so the result has
    // no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login and casts the returned binding. The cast holds only while
    // that layout resolves to a binding of this type.
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching, so the returned root is
    // in no view hierarchy yet.
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component. The view must
    // be the root of activity_login.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result back to this
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
