/*
 * Exposes the confirm button and two text views of the preferred city layout, plus a bindable
 * click listener, on the AndroidX data binding base. The inflate overloads build the tree from
 * R.layout.activity_publish_preferred_city_layout and the bind overloads wrap an existing root.
 * Each one without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that does the work.
 * ActivityPublishPreferredCityLayoutBindingImpl implements setOnClick.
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

public abstract class ActivityPublishPreferredCityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView txtPreferredCityNum;

  @NonNull
  public final TextView txtSelectedCity;

  /**
   * The listener currently bound, or null before any setOnClick. getOnClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives the three views in a fixed order. Both TextView arguments have the same type, so
   * swapping them would compile but put each view in the wrong field.
   */
  protected ActivityPublishPreferredCityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView txtPreferredCityNum, TextView txtSelectedCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.txtPreferredCityNum = txtPreferredCityNum;
    this.txtSelectedCity = txtSelectedCity;
  }

  /**
   * Implementations flag the listener as dirty and schedule a rebind instead of touching the views
   * directly.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityPublishPreferredCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishPreferredCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root only lends layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishPreferredCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id, and the resulting binding is
    // cast to this type.
    return ViewDataBinding.<ActivityPublishPreferredCityLayoutBinding>inflateInternal(inflater, R.layout.activity_publish_preferred_city_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPublishPreferredCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached.
    return ViewDataBinding.<ActivityPublishPreferredCityLayoutBinding>inflateInternal(inflater, R.layout.activity_publish_preferred_city_layout, null, false, component);
  }

  public static ActivityPublishPreferredCityLayoutBinding bind(@NonNull View view) {
    // Binds to views that have already been inflated.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishPreferredCityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root of activity_publish_preferred_city_layout is valid, because the lookup uses that
    // layout id before the cast.
    return (ActivityPublishPreferredCityLayoutBinding)bind(component, view, R.layout.activity_publish_preferred_city_layout);
  }
}
