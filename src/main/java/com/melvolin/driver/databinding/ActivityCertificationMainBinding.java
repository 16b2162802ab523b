/*
 * Gives typed access to the views of the certification start screen, including its guidelines,
 * four ConstraintLayout sections, icons, text blocks and the start button. Each inflate and bind
 * overload ends in a ViewDataBinding call keyed to R.layout.activity_certification_main. That call
 * produces a concrete subclass, which fills every final view field through the protected
 * constructor. Click handling is a single View.OnClickListener held in mOnClick. The abstract
 * setOnClick is expected to store that listener and trigger a rebind, while getOnClick reads it
 * back.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityCertificationMainBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so it remains bound to
   * this binding's own hierarchy.
   */
  @NonNull
  public final Button btnStartCertification;

  /**
   * The guideline parameters run guideline1, guideline10 to guideline14, then guideline2 to
   * guideline9, and callers must pass them in that order, not numeric order.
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
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCarIcon;

  @NonNull
  public final ImageView imgDriverLicense;

  @NonNull
  public final ImageView imgDrivingLicense;

  @NonNull
  public final ImageView imgIdCard;

  /**
   * The rl sections and image fields are exposed as plain references; this class sets no content
   * or listeners on them itself.
   */
  @NonNull
  public final ConstraintLayout rl1;

  @NonNull
  public final ConstraintLayout rl2;

  @NonNull
  public final ConstraintLayout rl3;

  @NonNull
  public final ConstraintLayout rl4;

  @NonNull
  public final TextView txtAuthenticationRules;

  @NonNull
  public final TextView txtCertificationNotice;

  @NonNull
  public final TextView txtCertificationNoticeContent;

  @NonNull
  public final TextView txtOwnerRequirements;

  @NonNull
  public final TextView txtOwnerRequirementsContent;

  @NonNull
  public final TextView txtPrepareMaterials;

  @NonNull
  public final TextView txtPrompt;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the one listener shared by the screen; it is written through setOnClick and may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Values are assigned by parameter position, so two views of the same type swapped by a caller
   * land in the wrong fields without any error.
   */
  protected ActivityCertificationMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartCertification, Guideline guideline1,
      Guideline guideline10, Guideline guideline11, Guideline guideline12, Guideline guideline13,
      Guideline guideline14, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
      Guideline guideline9, ImageView imgBack, ImageView imgCarIcon, ImageView imgDriverLicense,
      ImageView imgDrivingLicense, ImageView imgIdCard, ConstraintLayout rl1, ConstraintLayout rl2,
      ConstraintLayout rl3, ConstraintLayout rl4, TextView txtAuthenticationRules,
      TextView txtCertificationNotice, TextView txtCertificationNoticeContent,
      TextView txtOwnerRequirements, TextView txtOwnerRequirementsContent,
      TextView txtPrepareMaterials, TextView txtPrompt, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartCertification = btnStartCertification;
    this.guideline1 = guideline1;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imgBack = imgBack;
    this.imgCarIcon = imgCarIcon;
    this.imgDriverLicense = imgDriverLicense;
    this.imgDrivingLicense = imgDrivingLicense;
    this.imgIdCard = imgIdCard;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.txtAuthenticationRules = txtAuthenticationRules;
    this.txtCertificationNotice = txtCertificationNotice;
    this.txtCertificationNoticeContent = txtCertificationNoticeContent;
    this.txtOwnerRequirements = txtOwnerRequirements;
    this.txtOwnerRequirementsContent = txtOwnerRequirementsContent;
    this.txtPrepareMaterials = txtPrepareMaterials;
    this.txtPrompt = txtPrompt;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract here, so the subclass decides which views receive the listener when a rebind runs.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Calls the component overload, which inflates with a null root and attachToRoot false, so the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityCertificationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the hierarchy is added
   * to root.
   */
  @NonNull
  public static ActivityCertificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component overloads pass R.layout.activity_certification_main to inflateInternal and
   * differ only in the root and attach arguments.
   */
  @NonNull
  @Deprecated
  public static ActivityCertificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationMainBinding>inflateInternal(inflater, R.layout.activity_certification_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationMainBinding>inflateInternal(inflater, R.layout.activity_certification_main, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy, using the default component.
   */
  public static ActivityCertificationMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another class
   * for the view.
   */
  @Deprecated
  public static ActivityCertificationMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCertificationMainBinding)bind(component, view, R.layout.activity_certification_main);
  }
}
