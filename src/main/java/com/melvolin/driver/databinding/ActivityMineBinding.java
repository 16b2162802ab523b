/*
 * Holds typed references to the views of the activity_mine layout plus one bindable click
 * listener, and offers static factories that either inflate that layout or attach to a view tree
 * that is already inflated. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_mine. Because the class is
 * abstract, every factory hands back a concrete subclass, which resolves the views, passes them
 * into the protected constructor and implements setOnClick. After construction the view fields
 * never change for the life of the binding.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

/**
 * Callers never construct this type directly; they obtain it through inflate or bind and then read
 * the public view fields or set the listener.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnReceive;

  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SwipeRefreshLayout overScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtNotHave;

  @NonNull
  public final TextView txtPending;

  @NonNull
  public final TextView txtPendingContent;

  @NonNull
  public final TextView txtQrCodeCollection;

  @NonNull
  public final TextView txtRevenueBreakdown;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalIncome;

  @NonNull
  public final TextView txtTotalIncomeContent;

  @NonNull
  public final TextView txtWithdrawableCash;

  @NonNull
  public final TextView txtWithdrawableCashContent;

  @NonNull
  public final View view1;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives views that the subclass has already located and cast; each is assigned exactly once
   * to a final field. _localFieldCount tells ViewDataBinding how many observable fields to watch.
   */
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnReceive, ConstraintLayout constraintLayoutHeader, Guideline guideline1,
      Guideline guideline11, Guideline guideline2, Guideline guideline22, Guideline guideline3,
      Guideline guideline4, ImageView imgBack, SwipeRefreshLayout overScrollView,
      RecyclerView recyclerView, TextView txtNotHave, TextView txtPending,
      TextView txtPendingContent, TextView txtQrCodeCollection, TextView txtRevenueBreakdown,
      TextView txtTitle, TextView txtTotalIncome, TextView txtTotalIncomeContent,
      TextView txtWithdrawableCash, TextView txtWithdrawableCashContent, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.guideline1 = guideline1;
    this.guideline11 = guideline11;
    this.guideline2 = guideline2;
    this.guideline22 = guideline22;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imgBack = imgBack;
    this.overScrollView = overScrollView;
    this.recyclerView = recyclerView;
    this.txtNotHave = txtNotHave;
    this.txtPending = txtPending;
    this.txtPendingContent = txtPendingContent;
    this.txtQrCodeCollection = txtQrCodeCollection;
    this.txtRevenueBreakdown = txtRevenueBreakdown;
    this.txtTitle = txtTitle;
    this.txtTotalIncome = txtTotalIncome;
    this.txtTotalIncomeContent = txtTotalIncomeContent;
    this.txtWithdrawableCash = txtWithdrawableCash;
    this.txtWithdrawableCashContent = txtWithdrawableCashContent;
    this.view1 = view1;
  }

  /**
   * Implementations must store the listener and schedule a rebind; otherwise the views would keep
   * their old listener.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns whatever was last passed to setOnClick, or null if it was never called.
    return mOnClick;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, so the returned root view is detached
    // and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater semantics: root supplies layout params, and when attachToRoot is true
    // the inflated hierarchy is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplies an explicit binding component in place of the default one, with the same parent and
    // attach handling.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  public static ActivityMineBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_mine layout; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding; the cast holds because the layout id
    // passed in is the one that maps to this type.
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
