/*
 * Gives typed access to the views of the activity_travel_details_item_new1 layout and stores one
 * click listener in mOnClick. The static inflate and bind methods pair that layout id with
 * ViewDataBinding's inflateInternal and bind, then cast the result to this type. A subclass
 * implements setOnClick to store the listener and schedule the pass that attaches it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;
import com.melvolin.driver.views.AutoHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTravelDetailsItemNew1Binding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final ImageView imgDirection;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ConstraintLayout lineLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView txtDeparture;
    @NonNull
    public final TextView txtDepartureStreet;
    @NonNull
    public final TextView txtTip;
    @NonNull
    public final View view;
    @NonNull
    public final AutoHeightViewPager viewPager;
    /**
     * Null until setOnClick runs. getOnClick and the subclass's executeBindings both read it.
     */
    protected View.OnClickListener mOnClick;

    /**
     * Assigns each view the subclass took from its slot array. _localFieldCount tells
     * ViewDataBinding how many observed fields to track.
     */
    protected ActivityTravelDetailsItemNew1Binding(Object _bindingComponent, View _root
        , int _localFieldCount, Guideline guideline1, Guideline guideline2, Guideline guideline3
        , Guideline guideline4, ImageView imgDirection, ConstraintLayout layout
        , ConstraintLayout lineLayout, TabLayout tabLayout, TextView txtDeparture
        , TextView txtDepartureStreet, TextView txtTip, View view, AutoHeightViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.imgDirection = imgDirection;
        this.layout = layout;
        this.lineLayout = lineLayout;
        this.tabLayout = tabLayout;
        this.txtDeparture = txtDeparture;
        this.txtDepartureStreet = txtDepartureStreet;
        this.txtTip = txtTip;
        this.view = view;
        this.viewPager = viewPager;
    }
    /**
     * Implementations set mOnClick, mark it dirty and request a rebind, so the views get the
     * listener on the next pass.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityTravelDetailsItemNew1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTravelDetailsItemNew1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTravelDetailsItemNew1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates activity_travel_details_item_new1 and casts its binding to this type. This
        // holds because that layout's binding extends this class.
        return (ActivityTravelDetailsItemNew1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_travel_details_item_new1, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityTravelDetailsItemNew1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the new view is added to root. Otherwise root only provides
        // layout params.
        return (ActivityTravelDetailsItemNew1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_travel_details_item_new1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTravelDetailsItemNew1Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTravelDetailsItemNew1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding.bind build the matching binding, which the cast then
        // narrows.
        return (ActivityTravelDetailsItemNew1Binding)bind(bindingComponent, view, R.layout.activity_travel_details_item_new1);
    }
}
