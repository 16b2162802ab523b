/*
 * Exposes the views of the receive-request screen as typed fields: the receive button, two
 * containers, the price input, several texts, and a bindable click listener. inflate builds the
 * tree from R.layout.activity_apply_to_receive and its binding in one step. bind finds the binding
 * of a tree that was already inflated. Both fall back to DataBindingUtil's default component. The
 * concrete subclass supplies every view through the constructor and implements setOnClick, which
 * is the only path that updates the views' listeners.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;
import com.melvolin.driver.views.PriceEditText;

public abstract class ActivityApplyToReceiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnReceive;

  @NonNull
  public final ConstraintLayout clayout;

  @NonNull
  public final ConstraintLayout constraintLayoutCard;

  @NonNull
  public final PriceEditText edtPrice;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtBankCardInfoContent;

  @NonNull
  public final TextView txtBankCardInfoTitle;

  @NonNull
  public final TextView txtMsg;

  /**
   * One listener serves every clickable view that the layout binds. Read it with getOnClick, and
   * change it only through setOnClick.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The eight views must arrive in this parameter order. The subclass relies on it when it passes
   * its slot array entries, which include a custom price input type and two constraint containers.
   */
  protected ActivityApplyToReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnReceive, ConstraintLayout clayout, ConstraintLayout constraintLayoutCard,
      PriceEditText edtPrice, TextView txtAll, TextView txtBankCardInfoContent,
      TextView txtBankCardInfoTitle, TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.clayout = clayout;
    this.constraintLayoutCard = constraintLayoutCard;
    this.edtPrice = edtPrice;
    this.txtAll = txtAll;
    this.txtBankCardInfoContent = txtBankCardInfoContent;
    this.txtBankCardInfoTitle = txtBankCardInfoTitle;
    this.txtMsg = txtMsg;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityApplyToReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyToReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyToReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the new tree to root, while false only uses root for
    // layout parameters. In both cases the binding for the tree is returned.
    return ViewDataBinding.<ActivityApplyToReceiveBinding>inflateInternal(inflater, R.layout.activity_apply_to_receive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityApplyToReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attach, so the result is a standalone tree.
    return ViewDataBinding.<ActivityApplyToReceiveBinding>inflateInternal(inflater, R.layout.activity_apply_to_receive, null, false, component);
  }

  public static ActivityApplyToReceiveBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyToReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to R.layout.activity_apply_to_receive.
    return (ActivityApplyToReceiveBinding)bind(component, view, R.layout.activity_apply_to_receive);
  }
}
