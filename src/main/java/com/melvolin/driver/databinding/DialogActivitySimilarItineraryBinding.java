/*
 * Declares the typed handle for the similar-itinerary dialog layout. It exposes a confirm button,
 * a loading view and a RecyclerView, plus a bindable click listener that subclasses set. The
 * inflate methods build R.layout.dialog_activity_similar_itinerary and return its binding, and
 * bind wraps an existing tree. The short forms add DataBindingUtil's default component and pass
 * the call on to the longer forms.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class DialogActivitySimilarItineraryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through a subclass's setOnClick, and null before that.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected DialogActivitySimilarItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, View loading, RecyclerView recyclerView) {
    // The superclass uses the field count to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogActivitySimilarItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends at inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActivitySimilarItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivitySimilarItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is also added to root. Either way the binding is
    // built for this layout's views.
    return ViewDataBinding.<DialogActivitySimilarItineraryBinding>inflateInternal(inflater, R.layout.dialog_activity_similar_itinerary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogActivitySimilarItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActivitySimilarItineraryBinding>inflateInternal(inflater, R.layout.dialog_activity_similar_itinerary, null, false, component);
  }

  public static DialogActivitySimilarItineraryBinding bind(@NonNull View view) {
    // The default component passed here may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivitySimilarItineraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to this type to hold.
    return (DialogActivitySimilarItineraryBinding)bind(component, view, R.layout.dialog_activity_similar_itinerary);
  }
}
