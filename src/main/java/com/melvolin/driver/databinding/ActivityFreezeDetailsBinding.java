/*
 * Gives typed access to the views of the activity_freeze_details layout, namely two ImageViews, a
 * ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and two TextViews, and holds one bindable
 * click listener. The inflate overloads build that layout, and bind wraps a view already inflated
 * from it. The shorter forms fill in DataBindingUtil's default component and forward to the
 * deprecated ones. setOnClick is abstract so the concrete binding can flag the change and schedule
 * a rebind, while getOnClick just returns the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class ActivityFreezeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout nullData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtPrompt;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityFreezeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgIcon, ConstraintLayout nullData, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView txtPrompt, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.nullData = nullData;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtPrompt = txtPrompt;
    this.txtTitle = txtTitle;
  }

  /**
   * Left to the concrete binding, which must store the value in mOnClick for getOnClick to return
   * it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityFreezeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreezeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreezeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params; when true, the inflated
    // tree is added to it.
    return ViewDataBinding.<ActivityFreezeDetailsBinding>inflateInternal(inflater, R.layout.activity_freeze_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFreezeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the inflated view gets default layout
    // params.
    return ViewDataBinding.<ActivityFreezeDetailsBinding>inflateInternal(inflater, R.layout.activity_freeze_details, null, false, component);
  }

  public static ActivityFreezeDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreezeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through this layout id and casts the result to
    // this type.
    return (ActivityFreezeDetailsBinding)bind(component, view, R.layout.activity_freeze_details);
  }
}
