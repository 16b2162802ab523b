/*
 * Abstract binding for the activtiy_events_message layout that exposes twelve views as public
 * final fields and declares no bindable variables. Callers reach the back image, the title and the
 * three action texts, the list with its pull-to-refresh wrapper, a frame, a linear layout and
 * three guidelines. The inflate overloads build the tree from R.layout.activtiy_events_message,
 * and the bind overloads wrap a view that has already been inflated. Both use DataBindingUtil's
 * default component unless one is passed.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class ActivtiyEventsMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The guidelines are exposed like any other view, although this class never reads or moves them.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * The binding stores this view but attaches no click handling to it, so callers must add their
   * own listener.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout line;

  /**
   * The class sets no adapter or layout manager on this list, so callers must supply both before
   * items appear.
   */
  @NonNull
  public final RecyclerView recyclerEventsMessage;

  /**
   * The class attaches no refresh listener and never toggles the spinner; callers handle both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The binding sets no text on these four TextViews, so callers must fill them and wire their
   * clicks.
   */
  @NonNull
  public final TextView txtAllRead;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtRemind;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameters arrive in alphabetical order of field name, and each is stored unchanged in its
   * final field.
   */
  protected ActivtiyEventsMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      ImageView imgBack, LinearLayout line, RecyclerView recyclerEventsMessage,
      SwipeRefreshLayout swipeRefreshLayout, TextView txtAllRead, TextView txtEdit,
      TextView txtRemind, TextView txtTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgBack = imgBack;
    this.line = line;
    this.recyclerEventsMessage = recyclerEventsMessage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAllRead = txtAllRead;
    this.txtEdit = txtEdit;
    this.txtRemind = txtRemind;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivtiyEventsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the inflated root is not attached to
    // anything.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivtiyEventsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtiyEventsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added under root. If root is null, no layout parameters
    // come from a container.
    return ViewDataBinding.<ActivtiyEventsMessageBinding>inflateInternal(inflater, R.layout.activtiy_events_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivtiyEventsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivtiyEventsMessageBinding>inflateInternal(inflater, R.layout.activtiy_events_message, null, false, component);
  }

  public static ActivtiyEventsMessageBinding bind(@NonNull View view) {
    // view must be the root of this layout for the cast in the two-argument form to hold.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtiyEventsMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivtiyEventsMessageBinding)bind(component, view, R.layout.activtiy_events_message);
  }
}
