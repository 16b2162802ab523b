/*
 * Gives typed access to three views of the activity_main2_nearby layout, a RecyclerView, a
 * ConstraintLayout and a TextView, and keeps one bindable click listener. Instances come from the
 * inflate overloads, which build the layout, or from bind for a view already inflated from it. The
 * shorter overloads pass DataBindingUtil's default component. Setting the listener is abstract so
 * the concrete binding can mark it dirty and schedule a rebind, and getOnClick returns whatever
 * was last stored.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class ActivityMain2NearbyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout releaseItineraryLayout;

  @NonNull
  public final TextView txtLable1;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityMain2NearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout releaseItineraryLayout, TextView txtLable1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.releaseItineraryLayout = releaseItineraryLayout;
    this.txtLable1 = txtLable1;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMain2NearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMain2NearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2NearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout params only and the caller adds the view.
    return ViewDataBinding.<ActivityMain2NearbyBinding>inflateInternal(inflater, R.layout.activity_main2_nearby, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMain2NearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2NearbyBinding>inflateInternal(inflater, R.layout.activity_main2_nearby, null, false, component);
  }

  public static ActivityMain2NearbyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2NearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves an existing view's binding by layout id and narrows it to this type.
    return (ActivityMain2NearbyBinding)bind(component, view, R.layout.activity_main2_nearby);
  }
}
