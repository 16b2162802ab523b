/*
 * Gives typed access to the views of the fragment_passenger_info_layout layout: one image view and
 * eight text views in final fields, with no bindable variables. The inflate methods build the view
 * tree from that layout, and bind wraps a view that was already inflated. Overloads without a
 * component pass DataBindingUtil's default component, so all of them end in ViewDataBinding's
 * inflateInternal or bind with this layout's id.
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

public abstract class FragmentPassengerInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNoteIcon;

  @NonNull
  public final TextView txtContactPassenger;

  @NonNull
  public final TextView txtDropOffPoint;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtNavigation;

  @NonNull
  public final TextView txtPassengerStatus;

  @NonNull
  public final TextView txtPickUpPoint;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtSeatNumber;

  /**
   * The argument order matches slots 1 to 9 that the subclass reads from its bindings array. The
   * fields then stay fixed for the life of the binding.
   */
  protected FragmentPassengerInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNoteIcon, TextView txtContactPassenger, TextView txtDropOffPoint,
      TextView txtLabel, TextView txtNavigation, TextView txtPassengerStatus,
      TextView txtPickUpPoint, TextView txtRemark, TextView txtSeatNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoteIcon = imgNoteIcon;
    this.txtContactPassenger = txtContactPassenger;
    this.txtDropOffPoint = txtDropOffPoint;
    this.txtLabel = txtLabel;
    this.txtNavigation = txtNavigation;
    this.txtPassengerStatus = txtPassengerStatus;
    this.txtPickUpPoint = txtPickUpPoint;
    this.txtRemark = txtRemark;
    this.txtSeatNumber = txtSeatNumber;
  }

  @NonNull
  public static FragmentPassengerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and has no layout params from a
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPassengerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassengerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_passenger_info_layout and returns the binding on its root.
    // The tree is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentPassengerInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_passenger_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPassengerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPassengerInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_passenger_info_layout, null, false, component);
  }

  public static FragmentPassengerInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassengerInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast assumes
    // the result is this type.
    return (FragmentPassengerInfoLayoutBinding)bind(component, view, R.layout.fragment_passenger_info_layout);
  }
}
