/*
 * Declares the binding type for activity_schedule_details_layout. It exposes that layout's views
 * as public final fields: a Baidu TextureMapView, three SlideButtons, two FloatingActionButtons,
 * five passenger CheckBoxes, a TabLayout with a ViewPager, several text views, and a nested
 * LoadingBinding. It has no bindable variables, so callers drive the screen through these
 * references. The static inflate and bind overloads all resolve to
 * R.layout.activity_schedule_details_layout, and those without a component use the default
 * DataBindingComponent.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.TextureMapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melvolin.driver.R;
import com.melvolin.driver.views.SlideButton;

public abstract class ActivityScheduleDetailsLayoutBinding extends ViewDataBinding {
  /**
   * A TextureMapView from the Baidu map SDK, exposed like any other view. This binding does
   * nothing to it beyond holding the reference.
   */
  @NonNull
  public final TextureMapView bmapView;

  /**
   * btnNotify, btnSlide and btnUnSlide share the SlideButton type and differ only by field name,
   * so picking the wrong one still compiles.
   */
  @NonNull
  public final SlideButton btnNotify;

  @NonNull
  public final SlideButton btnSlide;

  @NonNull
  public final SlideButton btnUnSlide;

  @NonNull
  public final ConstraintLayout clayout;

  /**
   * Unlike its neighbours this field is a LoadingBinding, not a View, so what it holds is reached
   * through that object.
   */
  @NonNull
  public final LoadingBinding clayout1;

  @NonNull
  public final ConstraintLayout clayoutCountdown;

  @NonNull
  public final CoordinatorLayout countdown;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final FloatingActionButton fabNavigate;

  /**
   * guideline1 and guideline2 are Guideline objects held by reference like the other views.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgBackHome;

  /**
   * line1 and line2 are plain Views, so only View methods apply without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llAnimationCircular;

  /**
   * The five passenger CheckBoxes are separate fields rather than a collection, so code that
   * handles all of them must name each one.
   */
  @NonNull
  public final CheckBox passenger1;

  @NonNull
  public final CheckBox passenger2;

  @NonNull
  public final CheckBox passenger3;

  @NonNull
  public final CheckBox passenger4;

  @NonNull
  public final CheckBox passenger5;

  @NonNull
  public final RelativeLayout relayout;

  /**
   * The TabLayout and the ViewPager are only held here. Linking them is left to whoever uses this
   * binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The text views are held by reference, and nothing in this class ever sets their text.
   */
  @NonNull
  public final TextView txtContactCustomerService;

  @NonNull
  public final TextView txtDedicatedLineName;

  @NonNull
  public final TextView txtDepartureDate;

  @NonNull
  public final TextView txtDepartureTime;

  @NonNull
  public final TextView txtPassengerCount;

  @NonNull
  public final TextView txtRemainingTime;

  @NonNull
  public final TextView txtTicketPurchaser;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters are in alphabetical order of field name, and each is stored unchanged. Several
   * share a type, so a subclass that passes two in the wrong order still compiles but wires the
   * wrong views.
   */
  protected ActivityScheduleDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureMapView bmapView, SlideButton btnNotify, SlideButton btnSlide, SlideButton btnUnSlide,
      ConstraintLayout clayout, LoadingBinding clayout1, ConstraintLayout clayoutCountdown,
      CoordinatorLayout countdown, FloatingActionButton fabMyLocation,
      FloatingActionButton fabNavigate, Guideline guideline1, Guideline guideline2,
      ImageView imgBackHome, View line1, View line2, LinearLayout llAnimationCircular,
      CheckBox passenger1, CheckBox passenger2, CheckBox passenger3, CheckBox passenger4,
      CheckBox passenger5, RelativeLayout relayout, TabLayout tabLayout,
      TextView txtContactCustomerService, TextView txtDedicatedLineName, TextView txtDepartureDate,
      TextView txtDepartureTime, TextView txtPassengerCount, TextView txtRemainingTime,
      TextView txtTicketPurchaser, ViewPager viewPager) {
    // _localFieldCount is how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.btnNotify = btnNotify;
    this.btnSlide = btnSlide;
    this.btnUnSlide = btnUnSlide;
    this.clayout = clayout;
    this.clayout1 = clayout1;
    this.clayoutCountdown = clayoutCountdown;
    this.countdown = countdown;
    this.fabMyLocation = fabMyLocation;
    this.fabNavigate = fabNavigate;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgBackHome = imgBackHome;
    this.line1 = line1;
    this.line2 = line2;
    this.llAnimationCircular = llAnimationCircular;
    this.passenger1 = passenger1;
    this.passenger2 = passenger2;
    this.passenger3 = passenger3;
    this.passenger4 = passenger4;
    this.passenger5 = passenger5;
    this.relayout = relayout;
    this.tabLayout = tabLayout;
    this.txtContactCustomerService = txtContactCustomerService;
    this.txtDedicatedLineName = txtDedicatedLineName;
    this.txtDepartureDate = txtDepartureDate;
    this.txtDepartureTime = txtDepartureTime;
    this.txtPassengerCount = txtPassengerCount;
    this.txtRemainingTime = txtRemainingTime;
    this.txtTicketPurchaser = txtTicketPurchaser;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityScheduleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScheduleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_schedule_details_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attachToRoot gives a detached view.
    return ViewDataBinding.<ActivityScheduleDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_schedule_details_layout, null, false, component);
  }

  public static ActivityScheduleDetailsLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_schedule_details_layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives back this type from the inherited bind, which is given this layout's id.
    return (ActivityScheduleDetailsLayoutBinding)bind(component, view, R.layout.activity_schedule_details_layout);
  }
}
