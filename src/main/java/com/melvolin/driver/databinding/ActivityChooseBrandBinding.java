/*
 * Exposes the views of the brand-choice layout as public final fields and carries one bindable
 * click listener that the subclass applies to its views. The inflate and bind overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the component overloads. Those
 * overloads hand the activity_choose_brand layout id to ViewDataBinding and return the binding it
 * builds. Views reach the fields only through the protected constructor, so callers get an
 * instance from these factories.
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

public abstract class ActivityChooseBrandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fastSelect;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * setOnClick in the subclass writes this field at once, before any rebind runs, so getOnClick
   * returns the latest listener even while imgBack does not yet have it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes views it has already looked up from the inflated tree. _localFieldCount
   * tells the base class how many observable fields it may track.
   */
  protected ActivityChooseBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fastSelect, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      ImageView imgBack, View loading, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastSelect = fastSelect;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgBack = imgBack;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is left
   * unattached.
   */
  @NonNull
  public static ActivityChooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_brand, null, false, component);
  }

  /**
   * For a view already inflated from activity_choose_brand; the cast in the component overload
   * expects a binding for that layout.
   */
  public static ActivityChooseBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseBrandBinding)bind(component, view, R.layout.activity_choose_brand);
  }
}
