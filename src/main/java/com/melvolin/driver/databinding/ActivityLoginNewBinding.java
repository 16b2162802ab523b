/*
 * Exposes the views of the activity_login_new layout as typed final fields and holds one
 * click-listener variable. The static inflate and bind methods pass the layout id and a binding
 * component to the data binding library, which builds a concrete subclass and finds the views.
 * That subclass then applies mOnClick to the clickable views whenever its bindings run.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  public final Button btnConfirm;

  public final ImageView imgBack;

  public final TextView tvMsg;

  public final TextView tvOneKeyLogin;

  public final TextView tvTitle;

  /**
   * Listener last passed to setOnClick, returned as is by getOnClick. It stays null until set.
   */
  protected View.OnClickListener mOnClick;

  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView imgBack, TextView tvMsg, TextView tvOneKeyLogin,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgBack = imgBack;
    this.tvMsg = tvMsg;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvTitle = tvTitle;
  }

  /**
   * Each implementation decides whether storing the listener also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With no parent, the root's layout params from the XML are not resolved against a container.
   * The default binding component is used.
   */
  public static ActivityLoginNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return (ActivityLoginNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityLoginNewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityLoginNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityLoginNewBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNewBinding bind(View view, Object component) {
    return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
  }
}
