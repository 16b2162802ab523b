/*
 * Gives typed access to the eight views of the activity_mine_message_layout layout and offers
 * static factories that inflate that layout or attach to a tree that is already inflated. The
 * layout declares no bindable variables, so the class has no setter or getter; it only holds final
 * view fields set once by the protected constructor. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal or bind with the layout id.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class ActivityMineMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerSystemMessage;

  /**
   * Declared as a ConstraintLayout, so only ConstraintLayout members are reachable through this
   * field whatever its name suggests.
   */
  @NonNull
  public final ConstraintLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAllRead;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views a subclass has resolved; after this the fields stay fixed.
   */
  protected ActivityMineMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      ImageView imgBack, RecyclerView recyclerSystemMessage, ConstraintLayout swipeRefreshLayout,
      TextView txtAllRead, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgBack = imgBack;
    this.recyclerSystemMessage = recyclerSystemMessage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAllRead = txtAllRead;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityMineMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy, since no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so inflateInternal builds the matching binding with the supplied
    // component.
    return ViewDataBinding.<ActivityMineMessageLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_message_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMineMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityMineMessageLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_message_layout, null, false, component);
  }

  public static ActivityMineMessageLayoutBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated activity_mine_message_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id selects this binding type.
    return (ActivityMineMessageLayoutBinding)bind(component, view, R.layout.activity_mine_message_layout);
  }
}
