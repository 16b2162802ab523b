/*
 * Exposes the views of the activity_main2_banner layout as final fields: a banner view and its
 * constraint layout. It also holds a click listener that callers set through setOnClick. The
 * static inflate and bind methods hand the layout id to the data binding library, which builds a
 * concrete subclass. getDefaultComponent supplies the binding component wherever none is passed.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;
import com.youth.banner.Banner;

public abstract class ActivityMain2BannerBinding extends ViewDataBinding {
  public final Banner banner;

  public final ConstraintLayout bannerLayout;

  /**
   * Null until a subclass's setOnClick stores a listener. getOnClick returns it unchanged.
   */
  protected View.OnClickListener mOnClick;

  protected ActivityMain2BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout bannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerLayout = bannerLayout;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params are not resolved
   * against a container.
   */
  public static ActivityMain2BannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMain2BannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2BannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return (ActivityMain2BannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main2_banner, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMain2BannerBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityMain2BannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main2_banner, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityMain2BannerBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2BannerBinding bind(View view, Object component) {
    return (ActivityMain2BannerBinding)bind(component, view, R.layout.activity_main2_banner);
  }
}
