/*
 * Exposes the views of the activity_main2 layout as final fields. These include a drawer layout, a
 * coordinator layout, an app bar, a swipe-refresh container, two floating buttons and a loading
 * view. Several included layouts are each reached through their own nested binding: header, menu
 * and layout1 to layout7. The constructor only stores the references it is given, and a concrete
 * subclass finds them in the inflated tree. Callers get an instance from the static inflate or
 * bind methods, which pass the layout id and a binding component to the data binding library, and
 * set the shared click listener through setOnClick.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;
import com.melvolin.driver.views.DragFloatingActionButton;
import com.melvolin.driver.views.floatbtn.SpeedDialOverlayLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMain2Binding extends ViewDataBinding {
  public final AppBarLayout appbarLayout;

  public final ConstraintLayout body;

  public final ConstraintLayout drawerContent;

  public final DrawerLayout drawerLayout;

  public final DragFloatingActionButton fabAdd;

  public final Button fabAdd2;

  public final Guideline guideline1;

  public final Guideline guideline2;

  /**
   * Nested binding for an included layout. Its views are reached through it, not through fields of
   * this class.
   */
  public final ActivityMain2HeaderBinding header;

  public final ImageView imgBackground;

  /**
   * layout1 to layout7 are each the binding of a separate included layout, typed by that layout's
   * own binding class. Each one exposes that layout's views and variables.
   */
  public final ActivityMain2NotCertifiedBinding layout1;

  public final ActivityMain2NotUploadOnlineCarCertificateBinding layout2;

  public final ActivityMain2OnlineCarCertificateExpiredBinding layout3;

  public final ActivityMain2PreferenceCityBinding layout4;

  public final ActivityMain2NearbyBinding layout5;

  public final ActivityMain2IntercityBinding layout6;

  /**
   * Same class as the standalone banner binding, so its views are reached as layout7.banner and
   * layout7.bannerLayout.
   */
  public final ActivityMain2BannerBinding layout7;

  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  public final View loading;

  public final CoordinatorLayout mainLayout;

  public final SpeedDialOverlayLayout mask;

  /**
   * Nested binding for the included menu layout, reached the same way as header.
   */
  public final ActivityMainMenuBinding menu;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView txtNoticeContentRight;

  /**
   * Shared click listener. It is null until a subclass's setOnClick stores it, and getOnClick
   * returns it as is.
   */
  protected View.OnClickListener mOnClick;

  /**
   * Each argument is stored as given, with no null check. _localFieldCount goes to the base class,
   * which sizes its tracking of observable fields from it.
   */
  protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout body, ConstraintLayout drawerContent,
      DrawerLayout drawerLayout, DragFloatingActionButton fabAdd, Button fabAdd2,
      Guideline guideline1, Guideline guideline2, ActivityMain2HeaderBinding header,
      ImageView imgBackground, ActivityMain2NotCertifiedBinding layout1,
      ActivityMain2NotUploadOnlineCarCertificateBinding layout2,
      ActivityMain2OnlineCarCertificateExpiredBinding layout3,
      ActivityMain2PreferenceCityBinding layout4, ActivityMain2NearbyBinding layout5,
      ActivityMain2IntercityBinding layout6, ActivityMain2BannerBinding layout7, View loading,
      CoordinatorLayout mainLayout, SpeedDialOverlayLayout mask, ActivityMainMenuBinding menu,
      SwipeRefreshLayout swipeRefreshLayout, TextView txtNoticeContentRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.body = body;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.fabAdd = fabAdd;
    this.fabAdd2 = fabAdd2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.header = header;
    this.imgBackground = imgBackground;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.mask = mask;
    this.menu = menu;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtNoticeContentRight = txtNoticeContentRight;
  }

  /**
   * Subclasses decide whether storing the listener also schedules a rebind.
   */
  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against a container.
   */
  public static ActivityMain2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMain2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id ties this binding to activity_main2. When attachToRoot is true, the inflated
    // view is added to root.
    return (ActivityMain2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMain2Binding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityMain2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main2, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_main2 instead of inflating a new tree.
   */
  public static ActivityMain2Binding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(View view, Object component) {
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
  }
}
