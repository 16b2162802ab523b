/*
 * Typed handle for the activity_main2_preference_city layout, exposing two ConstraintLayouts,
 * itineraryLayout and releaseItineraryLayout, a RecyclerView, and a bindable click listener. All
 * inflate and bind overloads hand this layout id to ViewDataBinding, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass finds the views,
 * passes them to the protected constructor and implements setOnClick to store into mOnClick, which
 * getOnClick returns.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class ActivityMain2PreferenceCityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itineraryLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout releaseItineraryLayout;

  /**
   * Null until setOnClick runs.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The three views must be given in the order the subclass mapped them: itineraryLayout,
   * recyclerView, releaseItineraryLayout.
   */
  protected ActivityMain2PreferenceCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itineraryLayout, RecyclerView recyclerView,
      ConstraintLayout releaseItineraryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itineraryLayout = itineraryLayout;
    this.recyclerView = recyclerView;
    this.releaseItineraryLayout = releaseItineraryLayout;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMain2PreferenceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMain2PreferenceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back unattached, but LayoutInflater still applies
    // layout params from a non-null root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2PreferenceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2PreferenceCityBinding>inflateInternal(inflater, R.layout.activity_main2_preference_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMain2PreferenceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false; the one-argument inflate ends here.
    return ViewDataBinding.<ActivityMain2PreferenceCityBinding>inflateInternal(inflater, R.layout.activity_main2_preference_city, null, false, component);
  }

  public static ActivityMain2PreferenceCityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2PreferenceCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMain2PreferenceCityBinding)bind(component, view, R.layout.activity_main2_preference_city);
  }
}
