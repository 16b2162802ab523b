/*
 * Declares the binding type for the certified layout: final references to each named view, the
 * onClick listener variable, and static helpers that either inflate the layout or attach to an
 * already inflated view. Subclasses supply setOnClick and fill every view field through the
 * protected constructor. The short inflate and bind overloads pass the library's default component
 * to the deprecated overloads. Those deprecated overloads do the actual inflation or lookup
 * through ViewDataBinding.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class CertifiedBinding extends ViewDataBinding {
  public final LinearLayout btnCertification;

  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout constraintLayoutList;

  public final ConstraintLayout constraintLayoutNotCertified;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final LinearLayout llRelease;

  public final RecyclerView recyclerCityOrder;

  public final RecyclerView recyclerNearbyOrders;

  public final RecyclerView recyclerPreferredRoute;

  public final TextView txtCityOrder;

  public final TextView txtContent;

  public final TextView txtMore;

  public final TextView txtOrder;

  public final TextView txtPreferredRoute;

  public final TextView txtRlease;

  public final TextView txtTitle;

  /**
   * Holds the listener last given to setOnClick; getOnClick returns it, and the implementation
   * reads it when applying listeners.
   */
  protected View.OnClickListener mOnClick;

  /**
   * Views arrive by position, and several share a type, so swapping two TextView parameters would
   * still compile but bind the wrong views. For example, the implementation passes bindings[1] as
   * txtMore, so its argument order must match this list exactly.
   */
  protected CertifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCertification, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayoutList, ConstraintLayout constraintLayoutNotCertified,
      Guideline guideline1, Guideline guideline2, LinearLayout llRelease,
      RecyclerView recyclerCityOrder, RecyclerView recyclerNearbyOrders,
      RecyclerView recyclerPreferredRoute, TextView txtCityOrder, TextView txtContent,
      TextView txtMore, TextView txtOrder, TextView txtPreferredRoute, TextView txtRlease,
      TextView txtTitle) {
    // _localFieldCount sizes the parent's table of observed fields; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCertification = btnCertification;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutList = constraintLayoutList;
    this.constraintLayoutNotCertified = constraintLayoutNotCertified;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.llRelease = llRelease;
    this.recyclerCityOrder = recyclerCityOrder;
    this.recyclerNearbyOrders = recyclerNearbyOrders;
    this.recyclerPreferredRoute = recyclerPreferredRoute;
    this.txtCityOrder = txtCityOrder;
    this.txtContent = txtContent;
    this.txtMore = txtMore;
    this.txtOrder = txtOrder;
    this.txtPreferredRoute = txtPreferredRoute;
    this.txtRlease = txtRlease;
    this.txtTitle = txtTitle;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public static CertifiedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CertifiedBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CertifiedBinding bind(View view) {
    // view must be the root of an inflated certified layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertifiedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.certified and returns the binding created for it; the cast
    // holds because that layout's binding class extends this one.
    return (CertifiedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.certified, root, attachToRoot, component);
  }

  @Deprecated
  public static CertifiedBinding inflate(LayoutInflater inflater,
      Object component) {
    return (CertifiedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.certified, null, false, component);
  }

  @Deprecated
  public static CertifiedBinding bind(View view, Object component) {
    // Finds or creates the binding for view under the certified layout ID.
    return (CertifiedBinding)bind(component, view, R.layout.certified);
  }
}
