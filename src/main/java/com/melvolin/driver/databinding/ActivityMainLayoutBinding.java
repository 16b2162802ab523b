/*
 * Gives typed access to the views of activity_main_layout and to three included layouts, header,
 * certified and menu, each exposed as its own binding. The fields are final and set once by the
 * constructor that the subclass calls. The static inflate and bind overloads substitute the
 * default binding component when none is passed, then delegate to ViewDataBinding with this layout
 * id. The listener is kept in mOnClick, and the subclass's setOnClick passes it to the views and
 * the included bindings.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.youth.banner.Banner;

public abstract class ActivityMainLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CertifiedBinding certified, DrawerLayout drawerLayout,
      FloatingActionButton fabAdd, ActivityMainHeaderBinding header, ConstraintLayout mainLayout,
      ActivityMainMenuBinding menu, SwipeRefreshLayout overScrollView, TextView txtCity,
      TextView txtExit) {
    // The shown subclass passes 3 here, one observable field for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.certified = certified;
    this.drawerLayout = drawerLayout;
    this.fabAdd = fabAdd;
    this.header = header;
    this.mainLayout = mainLayout;
    this.menu = menu;
    this.overScrollView = overScrollView;
    this.txtCity = txtCity;
    this.txtExit = txtExit;
  }

  // widgets
  @NonNull
  public final Banner banner;

  @NonNull
  public final CertifiedBinding certified;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ActivityMainHeaderBinding header;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ActivityMainMenuBinding menu;

  @NonNull
  public final SwipeRefreshLayout overScrollView;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtExit;

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainLayoutBinding>inflateInternal(inflater, R.layout.activity_main_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainLayoutBinding>inflateInternal(inflater, R.layout.activity_main_layout, null, false, component);
  }

  public static ActivityMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_main_layout, whose id the base class uses to
    // choose the binding.
    return (ActivityMainLayoutBinding)bind(component, view, R.layout.activity_main_layout);
  }
}
