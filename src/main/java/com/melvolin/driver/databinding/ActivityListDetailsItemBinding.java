/*
 * Exposes typed handles for the views of activity_list_details_item and static factories for that
 * layout. The views include listHeader, the rank text and icon, two guidelines, and the
 * txtDriver/txtDriver1 and txtPhoneNumber/txtPhoneNumber1 text views. Inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads end in
 * ViewDataBinding.bind on an existing view. A click listener slot, mOnClick, is written by the
 * subclass's setOnClick and read by getOnClick.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityListDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout listHeader;

  @NonNull
  public final TextView txtDriver;

  @NonNull
  public final TextView txtDriver1;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtPhoneNumber1;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtRankHeader;

  /**
   * Typed as ImageView, not TextView.
   */
  @NonNull
  public final ImageView txtRankIcon;

  /**
   * Null until setOnClick assigns it.
   */
  protected View.OnClickListener mOnClick;

  /**
   * Stores the eleven views the subclass resolved; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityListDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, Guideline guideline2, ConstraintLayout layout,
      ConstraintLayout listHeader, TextView txtDriver, TextView txtDriver1, TextView txtPhoneNumber,
      TextView txtPhoneNumber1, TextView txtRank, TextView txtRankHeader, ImageView txtRankIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.layout = layout;
    this.listHeader = listHeader;
    this.txtDriver = txtDriver;
    this.txtDriver1 = txtDriver1;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPhoneNumber1 = txtPhoneNumber1;
    this.txtRank = txtRank;
    this.txtRankHeader = txtRankHeader;
    this.txtRankIcon = txtRankIcon;
  }

  /**
   * Implementations decide what the listener reaches; getOnClick returns the last value stored.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityListDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params; attachToRoot chooses whether the new tree joins it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityListDetailsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_details_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityListDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (ActivityListDetailsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_details_item, null, false, component);
  }

  public static ActivityListDetailsItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_list_details_item; the result is cast to this abstract
    // type.
    return (ActivityListDetailsItemBinding)bind(component, view, R.layout.activity_list_details_item);
  }
}
