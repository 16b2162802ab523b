/*
 * Typed handle for the activity_main_menu layout, giving access to its imgVerified image, its
 * recyclerView list and two text views, txtDriverName and txtMedalLogo, plus a bindable click
 * listener. The static inflate and bind overloads hand the layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. Subclasses pass the four
 * views to the protected constructor and implement setOnClick, which is abstract here, while
 * getOnClick reads mOnClick.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class ActivityMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVerified;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDriverName;

  @NonNull
  public final TextView txtMedalLogo;

  /**
   * Null until setOnClick is called.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The views arrive in parameter order (imgVerified, recyclerView, txtDriverName, txtMedalLogo)
   * and are final from then on.
   */
  protected ActivityMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVerified, RecyclerView recyclerView, TextView txtDriverName,
      TextView txtMedalLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVerified = imgVerified;
    this.recyclerView = recyclerView;
    this.txtDriverName = txtDriverName;
    this.txtMedalLogo = txtMedalLogo;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the no-parent overload below, so the view is inflated unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainMenuBinding>inflateInternal(inflater, R.layout.activity_main_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainMenuBinding>inflateInternal(inflater, R.layout.activity_main_menu, null, false, component);
  }

  public static ActivityMainMenuBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (ActivityMainMenuBinding)bind(component, view, R.layout.activity_main_menu);
  }
}
