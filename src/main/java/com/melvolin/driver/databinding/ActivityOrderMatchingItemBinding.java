/*
 * Declares the typed handle for the order-matching item layout: twenty-nine view references and
 * one nested binding, all fixed at construction, plus a bindable click listener. The nested
 * binding, headerOrder, is of the order-list item layout, so its own spinners and texts are
 * reached through it. Subclasses supply setOnClick. The static inflate and bind methods load or
 * wrap the activity_order_matching_item layout through data binding, using the default component
 * when none is given. The second order-matching binding nests this type as its header.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.melvolin.driver.R;

public abstract class ActivityOrderMatchingItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final FloatingActionButton fabEditInformation;

  /**
   * A nested binding of the order-list item layout rather than a view, with its own views and its
   * own onClick variable.
   */
  @NonNull
  public final ActivityOrderListItemBinding headerOrder;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBilateralRight;

  @NonNull
  public final ConstraintLayout label1;

  @NonNull
  public final ConstraintLayout label2;

  @NonNull
  public final ConstraintLayout layoutSelect;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final ConstraintLayout orderList;

  @NonNull
  public final ConstraintLayout preferredCity;

  @NonNull
  public final ShadowLayout shadow1;

  @NonNull
  public final ShadowLayout shadow2;

  @NonNull
  public final ShadowLayout shadow3;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final MaterialSpinner spinner2;

  @NonNull
  public final TextView txtChangeSequence;

  @NonNull
  public final TextView txtChangeSequence2;

  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtMatching;

  @NonNull
  public final TextView txtRemainingSeats;

  @NonNull
  public final TextView txtSelectArea;

  @NonNull
  public final TextView txtTimeLimit;

  @NonNull
  public final CardView view1;

  @NonNull
  public final CardView view2;

  @NonNull
  public final CardView view3;

  /**
   * Stored by the subclass's setOnClick; getOnClick returns the last value, null until set. The
   * second order-matching binding sets it through header.setOnClick.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The parameters follow the field order and arrive already cast from the mapped slots; every
   * reference is final, so each field keeps the view object it was given.
   */
  protected ActivityOrderMatchingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, FloatingActionButton fabEditInformation,
      ActivityOrderListItemBinding headerOrder, ImageView imgArrow, ImageView imgArrow2,
      ImageView imgBack, ImageView imgBilateralRight, ConstraintLayout label1,
      ConstraintLayout label2, ConstraintLayout layoutSelect, LinearLayout llType1,
      LinearLayout llType2, ConstraintLayout orderList, ConstraintLayout preferredCity,
      ShadowLayout shadow1, ShadowLayout shadow2, ShadowLayout shadow3, MaterialSpinner spinner,
      MaterialSpinner spinner2, TextView txtChangeSequence, TextView txtChangeSequence2,
      TextView txtDeparture, TextView txtDestination, TextView txtMatching,
      TextView txtRemainingSeats, TextView txtSelectArea, TextView txtTimeLimit, CardView view1,
      CardView view2, CardView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.fabEditInformation = fabEditInformation;
    this.headerOrder = headerOrder;
    this.imgArrow = imgArrow;
    this.imgArrow2 = imgArrow2;
    this.imgBack = imgBack;
    this.imgBilateralRight = imgBilateralRight;
    this.label1 = label1;
    this.label2 = label2;
    this.layoutSelect = layoutSelect;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.orderList = orderList;
    this.preferredCity = preferredCity;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.shadow3 = shadow3;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.txtChangeSequence = txtChangeSequence;
    this.txtChangeSequence2 = txtChangeSequence2;
    this.txtDeparture = txtDeparture;
    this.txtDestination = txtDestination;
    this.txtMatching = txtMatching;
    this.txtRemainingSeats = txtRemainingSeats;
    this.txtSelectArea = txtSelectArea;
    this.txtTimeLimit = txtTimeLimit;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * The containing order-matching binding calls this whenever its listener or full-refresh bit is
   * set, then runs this binding's pending pass right after.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityOrderMatchingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached to any ViewGroup.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderMatchingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMatchingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the activity_order_matching_item layout; attachToRoot
    // true adds it to root.
    return ViewDataBinding.<ActivityOrderMatchingItemBinding>inflateInternal(inflater, R.layout.activity_order_matching_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMatchingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderMatchingItemBinding>inflateInternal(inflater, R.layout.activity_order_matching_item, null, false, component);
  }

  public static ActivityOrderMatchingItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderMatchingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (ActivityOrderMatchingItemBinding)bind(component, view, R.layout.activity_order_matching_item);
  }
}
