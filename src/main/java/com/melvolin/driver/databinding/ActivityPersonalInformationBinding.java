/*
 * Gives typed references to the views of the activity_personal_information layout and holds one
 * bindable click listener for them. The inflate and bind overloads without a component argument
 * look up DataBindingUtil's default component and pass it on. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_personal_information. The
 * concrete subclass finds the views and hands them to the protected constructor in a fixed
 * parameter order. It also implements setOnClick, which stores mOnClick and schedules the listener
 * onto the views.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setOnClick, which must flag the change and request a rebind, is implemented in
 * the subclass. Other code can hold this type and read the view fields without depending on that
 * subclass.
 */
public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * Guideline fields and constructor parameters run in name-string order (1, 10, 11, 12, 2 … 9),
   * so guideline10 follows guideline1. The subclass must pass its slots in this same order.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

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
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSelectArea;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View loading;

  @NonNull
  public final TextView txtArea1;

  @NonNull
  public final TextView txtArea2;

  @NonNull
  public final TextView txtArea3;

  @NonNull
  public final TextView txtEmergencyContact;

  @NonNull
  public final TextView txtEmergencyContactPhone;

  @NonNull
  public final EditText txtEmergencyContactPhoneContent;

  /**
   * Although it is an EditText, txtName is also one of the views the subclass gives the shared
   * click listener.
   */
  @NonNull
  public final EditText txtName;

  @NonNull
  public final TextView txtPhoneError;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtStar1;

  @NonNull
  public final TextView txtStar2;

  @NonNull
  public final TextView txtUserAddress;

  @NonNull
  public final EditText txtUserAddressContent;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * One listener is shared by all clickable views of the layout. It stays null until setOnClick
   * runs, and getOnClick returns whatever was last stored, even before a rebind has applied it to
   * the views.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Stores views the subclass has already found; _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the subclass passes 0. Arguments must follow this parameter
   * list exactly, since many parameters share a type and a swap would still compile but wire the
   * wrong view.
   */
  protected ActivityPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, Guideline guideline1, Guideline guideline10,
      Guideline guideline11, Guideline guideline12, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7,
      Guideline guideline8, Guideline guideline9, CircleImageView imgAvatar, ImageView imgBack,
      ImageView imgSelectArea, View line1, View line2, View loading, TextView txtArea1,
      TextView txtArea2, TextView txtArea3, TextView txtEmergencyContact,
      TextView txtEmergencyContactPhone, EditText txtEmergencyContactPhoneContent,
      EditText txtName, TextView txtPhoneError, TextView txtProvince, TextView txtStar1,
      TextView txtStar2, TextView txtUserAddress, EditText txtUserAddressContent, View view1,
      View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.guideline1 = guideline1;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.imgSelectArea = imgSelectArea;
    this.line1 = line1;
    this.line2 = line2;
    this.loading = loading;
    this.txtArea1 = txtArea1;
    this.txtArea2 = txtArea2;
    this.txtArea3 = txtArea3;
    this.txtEmergencyContact = txtEmergencyContact;
    this.txtEmergencyContactPhone = txtEmergencyContactPhone;
    this.txtEmergencyContactPhoneContent = txtEmergencyContactPhoneContent;
    this.txtName = txtName;
    this.txtPhoneError = txtPhoneError;
    this.txtProvince = txtProvince;
    this.txtStar1 = txtStar1;
    this.txtStar2 = txtStar2;
    this.txtUserAddress = txtUserAddress;
    this.txtUserAddressContent = txtUserAddressContent;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Null is accepted; the subclass passes it to setOnClickListener on each clickable view,
   * replacing the listener set before.
   */
  public abstract void setOnClick(@Nullable OnClickListener OnClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not applied until the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new views are added to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_personal_information instead of inflating a new
   * one.
   */
  public static ActivityPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library method returns the base ViewDataBinding, hence the cast to this type.
    return (ActivityPersonalInformationBinding)bind(component, view, R.layout.activity_personal_information);
  }
}
