/*
 * Abstract binding for the dialog_activity_have_related_itinerary layout that exposes two buttons
 * and six text views, plus one bindable click listener. Concrete classes implement setOnClick, and
 * getOnClick returns the stored mOnClick. The class itself sets no text and attaches no listeners.
 * The inflate overloads build the tree from the layout id, and the bind overloads wrap an existing
 * root. Both use DataBindingUtil's default component when none is given.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class DialogActivityHaveRelatedItineraryBinding extends ViewDataBinding {
  /**
   * This class attaches no handlers to the two buttons; click wiring depends on the setOnClick
   * implementation or the caller.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * The six TextViews are only stored here and receive no text from this class, so their content
   * is set elsewhere.
   */
  @NonNull
  public final TextView txtDepartureArea;

  @NonNull
  public final TextView txtDepartureStreet;

  @NonNull
  public final TextView txtDestinationArea;

  @NonNull
  public final TextView txtDestinationStreet;

  @NonNull
  public final TextView txtRemainingSeats;

  @NonNull
  public final TextView txtTime;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Each view argument is stored unchanged in its final field, in the order the parameters are
   * declared.
   */
  protected DialogActivityHaveRelatedItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, TextView txtDepartureArea, TextView txtDepartureStreet,
      TextView txtDestinationArea, TextView txtDestinationStreet, TextView txtRemainingSeats,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.txtDepartureArea = txtDepartureArea;
    this.txtDepartureStreet = txtDepartureStreet;
    this.txtDestinationArea = txtDestinationArea;
    this.txtDestinationStreet = txtDestinationStreet;
    this.txtRemainingSeats = txtRemainingSeats;
    this.txtTime = txtTime;
  }

  /**
   * Declared abstract, so each concrete binding decides how the listener is stored and when the
   * views receive it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns null until a listener has been set.
    return mOnClick;
  }

  @NonNull
  public static DialogActivityHaveRelatedItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActivityHaveRelatedItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityHaveRelatedItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root. Otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<DialogActivityHaveRelatedItineraryBinding>inflateInternal(inflater, R.layout.dialog_activity_have_related_itinerary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogActivityHaveRelatedItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog's root view is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<DialogActivityHaveRelatedItineraryBinding>inflateInternal(inflater, R.layout.dialog_activity_have_related_itinerary, null, false, component);
  }

  public static DialogActivityHaveRelatedItineraryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityHaveRelatedItineraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of dialog_activity_have_related_itinerary.
    return (DialogActivityHaveRelatedItineraryBinding)bind(component, view, R.layout.dialog_activity_have_related_itinerary);
  }
}
