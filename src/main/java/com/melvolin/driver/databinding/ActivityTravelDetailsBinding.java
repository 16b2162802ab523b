/*
 * Base binding type for activity_travel_details, a screen combining a MapView, two
 * CoordinatorLayouts, several floating action buttons, guidelines and two nested bindings. The
 * protected constructor receives 29 widgets from a subclass and stores each in a public final
 * field, so screen code reaches every view directly. A bindable click listener is stored in
 * mOnClick and read back through getOnClick, while setOnClick is left abstract. All inflate and
 * bind overloads resolve the activity_travel_details layout id through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvolin.driver.R;

public abstract class ActivityTravelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetsLayout;

  @NonNull
  public final CoordinatorLayout bottomSheetsLayoutNullData;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as plain View, like loading and loadingTwo, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View buttonView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Three floating action buttons are held; none gets a listener from this class.
   */
  @NonNull
  public final FloatingActionButton fabContactCustomService;

  @NonNull
  public final FloatingActionButton fabContactCustomServiceNull;

  @NonNull
  public final FloatingActionButton fabNav;

  /**
   * Guideline fields are ordered by name as text, which places guideline10 and guideline11 before
   * guideline2; the constructor follows the same order.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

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
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final View loading;

  @NonNull
  public final View loadingTwo;

  /**
   * A child binding rather than a view: its own widgets are reached through main.
   */
  @NonNull
  public final ActivityTravelDetailsItemBinding main;

  /**
   * A child binding of a different type from main, with its own widget fields.
   */
  @NonNull
  public final ActivityTravelDetailsItemNewBinding mainNull;

  /**
   * The map view is only held here; this class forwards no lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageButton navigation;

  @NonNull
  public final TextView txtIncomeDetai2;

  @NonNull
  public final TextView txtTotalIncome2;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Arguments are positional and many share a type, among them ten Guidelines, three
   * FloatingActionButtons, three plain Views and two CoordinatorLayouts, so a swap compiles yet
   * wires the wrong view.
   */
  protected ActivityTravelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bottomSheetsLayout, CoordinatorLayout bottomSheetsLayoutNullData,
      Button btnConfirm, View buttonView, ConstraintLayout constraintLayout,
      FloatingActionButton fabContactCustomService,
      FloatingActionButton fabContactCustomServiceNull, FloatingActionButton fabNav,
      Guideline guideline1, Guideline guideline10, Guideline guideline11, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      Guideline guideline7, Guideline guideline8, ImageView imgBack, LinearLayout llView,
      LinearLayout llView2, View loading, View loadingTwo, ActivityTravelDetailsItemBinding main,
      ActivityTravelDetailsItemNewBinding mainNull, MapView mapView, ImageButton navigation,
      TextView txtIncomeDetai2, TextView txtTotalIncome2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetsLayout = bottomSheetsLayout;
    this.bottomSheetsLayoutNullData = bottomSheetsLayoutNullData;
    this.btnConfirm = btnConfirm;
    this.buttonView = buttonView;
    this.constraintLayout = constraintLayout;
    this.fabContactCustomService = fabContactCustomService;
    this.fabContactCustomServiceNull = fabContactCustomServiceNull;
    this.fabNav = fabNav;
    this.guideline1 = guideline1;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imgBack = imgBack;
    this.llView = llView;
    this.llView2 = llView2;
    this.loading = loading;
    this.loadingTwo = loadingTwo;
    this.main = main;
    this.mainNull = mainNull;
    this.mapView = mapView;
    this.navigation = navigation;
    this.txtIncomeDetai2 = txtIncomeDetai2;
    this.txtTotalIncome2 = txtTotalIncome2;
  }

  /**
   * Abstract: storing mOnClick and applying it to views is up to the subclass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the inflated tree to it.
    return ViewDataBinding.<ActivityTravelDetailsBinding>inflateInternal(inflater, R.layout.activity_travel_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelDetailsBinding>inflateInternal(inflater, R.layout.activity_travel_details, null, false, component);
  }

  public static ActivityTravelDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that the inherited bind builds for view; the cast expects it
    // to be this type.
    return (ActivityTravelDetailsBinding)bind(component, view, R.layout.activity_travel_details);
  }
}
