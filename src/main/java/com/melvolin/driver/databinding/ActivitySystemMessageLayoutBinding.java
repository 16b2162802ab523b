/*
 * Base binding type for activity_system_message_layout, holding four widgets found by id: a back
 * image, a title text, a SwipeRefreshLayout and a RecyclerView. The protected constructor takes
 * those widgets from a subclass and stores them in public final fields, so callers reach them
 * directly after inflate or bind. All inflate and bind overloads route to ViewDataBinding with the
 * same layout id, using DataBindingUtil's default component when none is given.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class ActivitySystemMessageLayoutBinding extends ViewDataBinding {

  /**
   * Widgets are stored as passed, with no null check; a subclass must supply them in this
   * parameter order.
   */
  protected ActivitySystemMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RecyclerView recyclerSystemMessage,
      SwipeRefreshLayout swipeRefreshLayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerSystemMessage = recyclerSystemMessage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtTitle = txtTitle;
  }

  // widgets
  @NonNull
  public final ImageView imgBack;

  /**
   * No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerSystemMessage;

  /**
   * No refresh listener is attached by this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public static ActivitySystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload taking a parent; attachToRoot true adds the inflated root to it.
    return ViewDataBinding.<ActivitySystemMessageLayoutBinding>inflateInternal(inflater, R.layout.activity_system_message_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessageLayoutBinding>inflateInternal(inflater, R.layout.activity_system_message_layout, null, false, component);
  }

  public static ActivitySystemMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the inherited bind builds for view.
    return (ActivitySystemMessageLayoutBinding)bind(component, view, R.layout.activity_system_message_layout);
  }
}
