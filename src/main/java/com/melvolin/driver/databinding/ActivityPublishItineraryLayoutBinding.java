/*
 * Exposes nine views of the publish itinerary layout as typed fields, plus a bindable click
 * listener, using AndroidX data binding. The inflate overloads create the tree from
 * R.layout.activity_publish_itinerary_layout and the bind overloads wrap an existing root. The
 * default component from DataBindingUtil is filled in whenever the caller gives none, and those
 * calls forward to deprecated overloads that do the work.
 * ActivityPublishItineraryLayoutBindingImpl provides setOnClick and applies the listener.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityPublishItineraryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final EditText edtItineraryName;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final View loading;

  @NonNull
  public final TextView txtDepartureTime;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtOrigin;

  @NonNull
  public final TextView txtSpread;

  /**
   * Holds the listener last given to setOnClick, or null. Reading it through getOnClick does not
   * affect the views.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Assigns each view argument to the field of the same name. The caller must keep this parameter
   * order, because the argument types alone do not tell the five View or TextView arguments apart.
   */
  protected ActivityPublishItineraryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageButton btnDelete, EditText edtItineraryName, LinearLayout layout1,
      View loading, TextView txtDepartureTime, TextView txtEnd, TextView txtOrigin,
      TextView txtSpread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.edtItineraryName = edtItineraryName;
    this.layout1 = layout1;
    this.loading = loading;
    this.txtDepartureTime = txtDepartureTime;
    this.txtEnd = txtEnd;
    this.txtOrigin = txtOrigin;
    this.txtSpread = txtSpread;
  }

  /**
   * An implementation only records the change and requests a rebind. The views receive the
   * listener when pending bindings execute.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityPublishItineraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, under the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishItineraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters. The new tree joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishItineraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single endpoint for inflation: inflateInternal uses this layout id and casts the binding it
    // creates.
    return ViewDataBinding.<ActivityPublishItineraryLayoutBinding>inflateInternal(inflater, R.layout.activity_publish_itinerary_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPublishItineraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned root without a parent.
    return ViewDataBinding.<ActivityPublishItineraryLayoutBinding>inflateInternal(inflater, R.layout.activity_publish_itinerary_layout, null, false, component);
  }

  public static ActivityPublishItineraryLayoutBinding bind(@NonNull View view) {
    // Use this when the layout's views already exist.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishItineraryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of activity_publish_itinerary_layout, because that layout id
    // drives the lookup before the cast.
    return (ActivityPublishItineraryLayoutBinding)bind(component, view, R.layout.activity_publish_itinerary_layout);
  }
}
