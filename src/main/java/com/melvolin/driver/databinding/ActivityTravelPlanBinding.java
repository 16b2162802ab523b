/*
 * Gives typed access to an inflated travel-plan layout, exposing a tab layout, a title text view,
 * a view pager and a nullable click-listener variable. Instances come from the inflate overloads
 * or from bind on an already inflated view, all resolving through this layout's resource id and,
 * in the shorter overloads, the default binding component. The concrete subclass implements
 * setOnClick and applies the listener to its views.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvolin.driver.R;

public abstract class ActivityTravelPlanBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the bindable onClick listener; getOnClick returns it unchanged, so it is null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives views the subclass found by id and keeps them in public final fields, so they cannot
   * be swapped after construction.
   */
  protected ActivityTravelPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TextView txtTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityTravelPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated layout to root; false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static ActivityTravelPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelPlanBinding>inflateInternal(inflater, R.layout.activity_travel_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTravelPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelPlanBinding>inflateInternal(inflater, R.layout.activity_travel_plan, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the component overload casts the lookup result to
   * this type.
   */
  public static ActivityTravelPlanBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTravelPlanBinding)bind(component, view, R.layout.activity_travel_plan);
  }
}
