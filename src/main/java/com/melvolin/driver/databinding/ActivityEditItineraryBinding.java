/*
 * Gives typed access to the views of the activity_edit_itinerary layout and holds the click
 * listener that layout binds to several of its views. Callers get an instance from an inflate
 * overload, which builds the layout, or from bind, which wraps a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * forms, which do the work. The constructor only stores the view references a subclass resolves.
 * setOnClick is abstract so the concrete binding can mark the listener dirty and schedule a
 * rebind.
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

public abstract class ActivityEditItineraryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View loading;

  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtDepartureTime;

  @NonNull
  public final TextView txtDestination;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityEditItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, View loading, TextView txtDeparture, TextView txtDepartureTime,
      TextView txtDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.loading = loading;
    this.txtDeparture = txtDeparture;
    this.txtDepartureTime = txtDepartureTime;
    this.txtDestination = txtDestination;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityEditItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to its XML; with attachToRoot false, root only supplies
    // layout params and the caller must add the returned root view.
    return ViewDataBinding.<ActivityEditItineraryBinding>inflateInternal(inflater, R.layout.activity_edit_itinerary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditItineraryBinding>inflateInternal(inflater, R.layout.activity_edit_itinerary, null, false, component);
  }

  public static ActivityEditItineraryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditItineraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class lookup keyed by this layout id and narrows the result to this
    // type.
    return (ActivityEditItineraryBinding)bind(component, view, R.layout.activity_edit_itinerary);
  }
}
