/*
 * Exposes the views of the car-colour choice layout as public final fields alongside one bindable
 * click listener. Static factories inflate or bind the activity_choose_car_color layout. Overloads
 * lacking a component argument pass DataBindingUtil.getDefaultComponent() to the component
 * overloads, which delegate to ViewDataBinding. The subclass fills the fields through the
 * protected constructor and implements setOnClick to store and apply the listener.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class ActivityChooseCarColorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * setOnClick writes this at once, but attaching it to imgBack waits for the next binding pass,
   * so getOnClick may return a listener not yet on the view.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores the views handed over by the subclass. The three guideline arguments share one type, so
   * passing them in a different order would swap them without any error.
   */
  protected ActivityChooseCarColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, ImageView imgBack,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityChooseCarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates inside root when attachToRoot is true; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseCarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_car_color, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCarColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_car_color, null, false, component);
  }

  public static ActivityChooseCarColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires that the view came from activity_choose_car_color.
   */
  @Deprecated
  public static ActivityChooseCarColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseCarColorBinding)bind(component, view, R.layout.activity_choose_car_color);
  }
}
