/*
 * Gives typed access to an inflated layout for updating a preferred itinerary. It exposes a save
 * button, a back image, six text views, the binding of an included week-chooser layout, and a
 * nullable click-listener variable. Instances are created through the inflate overloads or by bind
 * on an existing view, each resolving through this layout's resource id. The concrete subclass
 * implements setOnClick and forwards the listener into the included binding.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityUpdatePreferredItineraryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * Nested binding for the included week-chooser layout rather than a plain view; reach its views
   * through that binding, since it keeps its own dirty state and rebind pass.
   */
  @NonNull
  public final ChooseWeekLayoutBinding chooseWeek;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDepProvince;

  @NonNull
  public final TextView txtDestProvince;

  @NonNull
  public final TextView txtTimeEnd;

  @NonNull
  public final TextView txtTimeStart;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the bindable onClick listener; getOnClick returns it as stored, null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The argument order here must match the slot casts in the subclass constructor, since each
   * parameter lands in a same-typed field and a swap of two TextViews would not fail to compile.
   */
  protected ActivityUpdatePreferredItineraryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ChooseWeekLayoutBinding chooseWeek, ImageView imgBack, TextView txtDate,
      TextView txtDepProvince, TextView txtDestProvince, TextView txtTimeEnd, TextView txtTimeStart,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.chooseWeek = chooseWeek;
    this.imgBack = imgBack;
    this.txtDate = txtDate;
    this.txtDepProvince = txtDepProvince;
    this.txtDestProvince = txtDestProvince;
    this.txtTimeEnd = txtTimeEnd;
    this.txtTimeStart = txtTimeStart;
    this.txtTitle = txtTitle;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityUpdatePreferredItineraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated layout to root; false only uses root for layout
   * parameters.
   */
  @NonNull
  public static ActivityUpdatePreferredItineraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePreferredItineraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePreferredItineraryLayoutBinding>inflateInternal(inflater, R.layout.activity_update_preferred_itinerary_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePreferredItineraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePreferredItineraryLayoutBinding>inflateInternal(inflater, R.layout.activity_update_preferred_itinerary_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, which must contain the included week-chooser
   * layout as well.
   */
  public static ActivityUpdatePreferredItineraryLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePreferredItineraryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdatePreferredItineraryLayoutBinding)bind(component, view, R.layout.activity_update_preferred_itinerary_layout);
  }
}
