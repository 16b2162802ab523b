/*
 * Exposes the views of the itinerary editing layout as public final fields and carries one
 * bindable click listener that the subclass attaches to several views. One field, chooseWeek, is a
 * nested binding for an included week-selection layout. Views arrive only through the protected
 * constructor, so instances come from the inflate and bind factories. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the component overloads, which use
 * the activity_common_edit_itinerary layout id.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;

public abstract class ActivityCommonEditItineraryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageButton btnDelete;

  /**
   * This is a binding object, not a view, so the included layout's views are reached through its
   * own fields. The subclass forwards invalidation, pending checks, execution and the lifecycle
   * owner to it.
   */
  @NonNull
  public final ChooseWeekLayoutBinding chooseWeek;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtItineraryName;

  /**
   * Guideline fields are ordered by name as text, so guideline10 sits between guideline1 and
   * guideline2 here and in the constructor's parameter list.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline10;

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

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtDepartureTime;

  @NonNull
  public final TextView txtDepartureTimeTitle;

  @NonNull
  public final TextView txtDepartureTitle;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtDestinationTitle;

  @NonNull
  public final TextView txtItineraryName;

  @NonNull
  public final TextView txtTitle;

  /**
   * The same listener receives clicks from every view the subclass wires. It can tell them apart
   * only through the View argument it is given.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Arguments are positional. Views of one type, such as the nine guidelines or the eight text
   * views, would be silently swapped if the subclass passed them out of order.
   */
  protected ActivityCommonEditItineraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ImageButton btnDelete,
      ChooseWeekLayoutBinding chooseWeek, ConstraintLayout constraintLayout,
      EditText edtItineraryName, Guideline guideline1, Guideline guideline10, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      Guideline guideline7, Guideline guideline8, ImageView imgBack, View loading,
      TextView txtDeparture, TextView txtDepartureTime, TextView txtDepartureTimeTitle,
      TextView txtDepartureTitle, TextView txtDestination, TextView txtDestinationTitle,
      TextView txtItineraryName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.chooseWeek = chooseWeek;
    this.constraintLayout = constraintLayout;
    this.edtItineraryName = edtItineraryName;
    this.guideline1 = guideline1;
    this.guideline10 = guideline10;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imgBack = imgBack;
    this.loading = loading;
    this.txtDeparture = txtDeparture;
    this.txtDepartureTime = txtDepartureTime;
    this.txtDepartureTimeTitle = txtDepartureTimeTitle;
    this.txtDepartureTitle = txtDepartureTitle;
    this.txtDestination = txtDestination;
    this.txtDestinationTitle = txtDestinationTitle;
    this.txtItineraryName = txtItineraryName;
    this.txtTitle = txtTitle;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the returned view stays
   * unattached.
   */
  @NonNull
  public static ActivityCommonEditItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonEditItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_edit_itinerary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonEditItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonEditItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_edit_itinerary, null, false, component);
  }

  public static ActivityCommonEditItineraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_common_edit_itinerary.
   */
  @Deprecated
  public static ActivityCommonEditItineraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonEditItineraryBinding)bind(component, view, R.layout.activity_common_edit_itinerary);
  }
}
