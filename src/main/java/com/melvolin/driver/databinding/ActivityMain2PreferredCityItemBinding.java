/*
 * Holds typed references to the root layout and txtLable1 of activity_main2_preferred_city_item,
 * plus a bindable click listener. Static factories either inflate that layout or bind a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind. The subclass supplies the
 * constructor arguments and implements setOnClick.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityMain2PreferredCityItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityMain2PreferredCityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itineraryLayout, TextView txtLable1) {
    // The count tells the base class how many observable fields this binding tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itineraryLayout = itineraryLayout;
    this.txtLable1 = txtLable1;
  }

  // widgets
  @NonNull
  public final ConstraintLayout itineraryLayout;

  @NonNull
  public final TextView txtLable1;

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMain2PreferredCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default binding component, then uses the two-argument overload, which inflates with
    // no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMain2PreferredCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2PreferredCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2PreferredCityItemBinding>inflateInternal(inflater, R.layout.activity_main2_preferred_city_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMain2PreferredCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2PreferredCityItemBinding>inflateInternal(inflater, R.layout.activity_main2_preferred_city_item, null, false, component);
  }

  public static ActivityMain2PreferredCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2PreferredCityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class build the matching binding for the view, and the result is
    // cast to this type.
    return (ActivityMain2PreferredCityItemBinding)bind(component, view, R.layout.activity_main2_preferred_city_item);
  }
}
