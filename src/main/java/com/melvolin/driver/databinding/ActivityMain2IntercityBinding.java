/*
 * Declares the view references and click-listener slot for the intercity layout's binding, along
 * with static factories that inflate or bind activity_main2_intercity. Factories without a
 * component use DataBindingUtil's default component. The deprecated ones pass the given component
 * straight to inflateInternal or bind. setOnClick is left to a subclass.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class ActivityMain2IntercityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout intercityLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout releaseItineraryLayout;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final TextView txtChangeInterCity;
    @NonNull
    public final TextView txtLable1;
    @NonNull
    public final TextView txtReleaseItinerary;
  /**
   * Holds the last listener given to setOnClick. getOnClick returns it, or null if none was set.
   */
  protected View.OnClickListener mOnClick;
  /**
   * Stores the views a subclass pulled from its mapped array in base parameter order.
   * _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityMain2IntercityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout intercityLayout,
        RecyclerView recyclerView,
        androidx.constraintlayout.widget.ConstraintLayout releaseItineraryLayout, TextView txt1,
        TextView txt3, TextView txtChangeInterCity, TextView txtLable1,
        TextView txtReleaseItinerary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intercityLayout = intercityLayout;
    this.recyclerView = recyclerView;
    this.releaseItineraryLayout = releaseItineraryLayout;
    this.txt1 = txt1;
    this.txt3 = txt3;
    this.txtChangeInterCity = txtChangeInterCity;
    this.txtLable1 = txtLable1;
    this.txtReleaseItinerary = txtReleaseItinerary;
  }
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMain2IntercityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMain2IntercityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMain2IntercityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main2_intercity, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityMain2IntercityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMain2IntercityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityMain2IntercityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main2_intercity, null, false, component);
  }
  public static ActivityMain2IntercityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast to this type assumes the view was inflated from activity_main2_intercity.
   */
  @Deprecated
  public static ActivityMain2IntercityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMain2IntercityBinding)bind(component, view, R.layout.activity_main2_intercity);
  }
}
