/*
 * Declares the typed view fields for the preferred-city item layout, along with the static entry
 * points that inflate or bind it. Every factory ends in the library's inflateInternal or bind with
 * R.layout.activity_order_preferred_city_item, and the concrete subclass supplies the views
 * through the protected constructor. Unlike the order-taking binding, it holds no click listener
 * or other variable.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lijiankun24.shadowlayout.ShadowLayout;

/**
 * Left abstract so the concrete subclass can locate the views and run the binding passes. Callers
 * reach the views through the public final fields, which are set once in the constructor.
 */
public abstract class ActivityOrderPreferredCityItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final FloatingActionButton fabEditInformation;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBilateralRight;

  @NonNull
  public final ShadowLayout shadow1;

  @NonNull
  public final ShadowLayout shadow2;

  @NonNull
  public final ShadowLayout shadow3;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final TextView txtChangeSequence;

  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtMatching;

  @NonNull
  public final TextView txtRemainingSeats;

  @NonNull
  public final TextView txtTimeLimit;

  @NonNull
  public final CardView view1;

  @NonNull
  public final CardView view2;

  @NonNull
  public final CardView view3;

  /**
   * Stores each view already located by the subclass, in parameter order. _localFieldCount is
   * passed up for the base class's observed-field tracking, and the concrete subclass passes 0.
   */
  protected ActivityOrderPreferredCityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, FloatingActionButton fabEditInformation,
      ImageView imgArrow, ImageView imgBack, ImageView imgBilateralRight, ShadowLayout shadow1,
      ShadowLayout shadow2, ShadowLayout shadow3, MaterialSpinner spinner,
      TextView txtChangeSequence, TextView txtDeparture, TextView txtDestination,
      TextView txtMatching, TextView txtRemainingSeats, TextView txtTimeLimit, CardView view1,
      CardView view2, CardView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.fabEditInformation = fabEditInformation;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.imgBilateralRight = imgBilateralRight;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.shadow3 = shadow3;
    this.spinner = spinner;
    this.txtChangeSequence = txtChangeSequence;
    this.txtDeparture = txtDeparture;
    this.txtDestination = txtDestination;
    this.txtMatching = txtMatching;
    this.txtRemainingSeats = txtRemainingSeats;
    this.txtTimeLimit = txtTimeLimit;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Uses the default component from DataBindingUtil and no parent, so the inflated root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityOrderPreferredCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies the layout params, and attachToRoot decides whether the inflated view
   * is added to it.
   */
  @NonNull
  public static ActivityOrderPreferredCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here or in the two-argument form below, and component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderPreferredCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPreferredCityItemBinding>inflateInternal(inflater, R.layout.activity_order_preferred_city_item, root, attachToRoot, component);
  }

  /**
   * Behaves like the overload above, with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderPreferredCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPreferredCityItemBinding>inflateInternal(inflater, R.layout.activity_order_preferred_city_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityOrderPreferredCityItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having come from activity_order_preferred_city_item, which is the
   * layout id passed to the library's bind.
   */
  @Deprecated
  public static ActivityOrderPreferredCityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderPreferredCityItemBinding)bind(component, view, R.layout.activity_order_preferred_city_item);
  }
}
