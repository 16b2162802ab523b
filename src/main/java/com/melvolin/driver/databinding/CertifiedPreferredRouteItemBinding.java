/*
 * Declares the binding type for one preferred-route list item. It holds final references to
 * thirteen named views, including the root ConstraintLayout as layout, plus a click listener
 * variable and static factories. Subclasses implement setOnClick and supply every view through the
 * protected constructor. The short inflate and bind overloads pass the library's default component
 * to the deprecated overloads, which call ViewDataBinding.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class CertifiedPreferredRouteItemBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayoutLeft;

  public final ConstraintLayout constraintLayoutRight;

  /**
   * The item's root view; the implementation takes it from slot 0 and sets the click listener on
   * it.
   */
  public final ConstraintLayout layout;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  public final View line1;

  public final View line2;

  public final TextView txtEnd;

  public final TextView txtEndAddre;

  public final TextView txtMore;

  public final TextView txtMoreStr;

  public final TextView txtNull;

  public final TextView txtStart;

  public final TextView txtStartAddre;

  public final TextView txtTime;

  /**
   * Holds the last listener given to setOnClick; getOnClick reads it back.
   */
  protected View.OnClickListener mOnClick;

  /**
   * Views are matched by position, and several TextView parameters share a type, so reordering
   * them would compile but swap the views.
   */
  protected CertifiedPreferredRouteItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutLeft,
      ConstraintLayout constraintLayoutRight, ConstraintLayout layout, View line1, View line2,
      TextView txtEnd, TextView txtEndAddre, TextView txtMore, TextView txtMoreStr,
      TextView txtNull, TextView txtStart, TextView txtStartAddre, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutLeft = constraintLayoutLeft;
    this.constraintLayoutRight = constraintLayoutRight;
    this.layout = layout;
    this.line1 = line1;
    this.line2 = line2;
    this.txtEnd = txtEnd;
    this.txtEndAddre = txtEndAddre;
    this.txtMore = txtMore;
    this.txtMoreStr = txtMoreStr;
    this.txtNull = txtNull;
    this.txtStart = txtStart;
    this.txtStartAddre = txtStartAddre;
    this.txtTime = txtTime;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public static CertifiedPreferredRouteItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root at once; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CertifiedPreferredRouteItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CertifiedPreferredRouteItemBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertifiedPreferredRouteItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates certified_preferred_route_item and casts the binding the library creates for it.
    return (CertifiedPreferredRouteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.certified_preferred_route_item, root, attachToRoot, component);
  }

  @Deprecated
  public static CertifiedPreferredRouteItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (CertifiedPreferredRouteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.certified_preferred_route_item, null, false, component);
  }

  @Deprecated
  public static CertifiedPreferredRouteItemBinding bind(View view,
      Object component) {
    // view must be the root of an inflated preferred-route item.
    return (CertifiedPreferredRouteItemBinding)bind(component, view, R.layout.certified_preferred_route_item);
  }
}
