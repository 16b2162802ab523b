/*
 * Declares the binding type for the week-choice layout: a RecyclerView and the frequency TextView
 * as final fields, an onClick listener variable, and static inflate and bind helpers that pass the
 * default component on to ViewDataBinding.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class ChooseWeekLayoutBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView txtFrequency;

  /**
   * Holds the last listener given to setOnClick; getOnClick reads it back.
   */
  protected View.OnClickListener mOnClick;

  /**
   * recyclerView comes before txtFrequency, and the implementation passes slot 2 then slot 1 in
   * that order.
   */
  protected ChooseWeekLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView txtFrequency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtFrequency = txtFrequency;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public static ChooseWeekLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ChooseWeekLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ChooseWeekLayoutBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseWeekLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates choose_week_layout and casts the binding the library builds for it.
    return (ChooseWeekLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_week_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static ChooseWeekLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ChooseWeekLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_week_layout, null, false, component);
  }

  @Deprecated
  public static ChooseWeekLayoutBinding bind(View view, Object component) {
    // view must be the root of an inflated choose_week_layout.
    return (ChooseWeekLayoutBinding)bind(component, view, R.layout.choose_week_layout);
  }
}
