/*
 * Gives typed access to the views of the fragment_passenger_info layout: two image views, a
 * container, six text views and one plain view, each held in a final field. It also holds one
 * bindable click listener. The static inflate methods build the view tree from that layout, and
 * the bind methods wrap a view that was already inflated. Overloads that take no component pass
 * DataBindingUtil's default component, so every path ends in ViewDataBinding with this layout's
 * id. A subclass must implement setOnClick, which stores the listener that getOnClick returns.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class FragmentPassengerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgContactPassenger;

  @NonNull
  public final ImageView imgOrderDetails;

  @NonNull
  public final ConstraintLayout inComeLayout;

  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtIncomeDetail;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtTotalIncome;

  @NonNull
  public final TextView txtTravelInfo;

  @NonNull
  public final View view;

  /**
   * Listener bound through the layout's onClick variable. Only a subclass's setOnClick writes it,
   * and it may be null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The view arguments must come in the same order as the slots the subclass reads from its
   * bindings array. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentPassengerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgContactPassenger, ImageView imgOrderDetails, ConstraintLayout inComeLayout,
      TextView txtDeparture, TextView txtDestination, TextView txtIncomeDetail, TextView txtRemarks,
      TextView txtTotalIncome, TextView txtTravelInfo, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContactPassenger = imgContactPassenger;
    this.imgOrderDetails = imgOrderDetails;
    this.inComeLayout = inComeLayout;
    this.txtDeparture = txtDeparture;
    this.txtDestination = txtDestination;
    this.txtIncomeDetail = txtIncomeDetail;
    this.txtRemarks = txtRemarks;
    this.txtTotalIncome = txtTotalIncome;
    this.txtTravelInfo = txtTravelInfo;
    this.view = view;
  }

  /**
   * Implementations store the listener in mOnClick and request a rebind, so the image views
   * receive it on the next bind pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then takes the same path as the explicit-component overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_passenger_info and returns the binding for its root. When
    // attachToRoot is true and root is non-null, the tree is added to root.
    return ViewDataBinding.<FragmentPassengerInfoBinding>inflateInternal(inflater, R.layout.fragment_passenger_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPassengerInfoBinding>inflateInternal(inflater, R.layout.fragment_passenger_info, null, false, component);
  }

  public static FragmentPassengerInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassengerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast assumes
    // it yields this type.
    return (FragmentPassengerInfoBinding)bind(component, view, R.layout.fragment_passenger_info);
  }
}
