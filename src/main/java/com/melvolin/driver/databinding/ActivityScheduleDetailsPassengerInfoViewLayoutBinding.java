/*
 * Gives typed access to the views of the passenger-info layout: ten public final view fields set
 * once by the constructor, plus static factories. The short inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_schedule_details_passenger_info_view_layout and cast the result to this type.
 * There are no variables or setters, so callers fill the views directly.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityScheduleDetailsPassengerInfoViewLayoutBinding extends ViewDataBinding {

    /**
     * Root ConstraintLayout of the layout. The concrete class clears its tag during construction.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clayout;
    public final android.view.View line1;
    public final android.view.View line2;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView txtContactCustomerService;
    public final android.widget.TextView txtDedicatedLineName;
    public final android.widget.TextView txtDepartureTime;
    public final android.widget.TextView txtPassengerCount;
    public final android.widget.TextView txtTicketPurchaser;
    public final androidx.viewpager.widget.ViewPager viewPager;


    /**
     * Views are assigned by position, so a subclass must pass them in exactly this order.
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected ActivityScheduleDetailsPassengerInfoViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clayout
        , android.view.View line1
        , android.view.View line2
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView txtContactCustomerService
        , android.widget.TextView txtDedicatedLineName
        , android.widget.TextView txtDepartureTime
        , android.widget.TextView txtPassengerCount
        , android.widget.TextView txtTicketPurchaser
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clayout = clayout;
        this.line1 = line1;
        this.line2 = line2;
        this.tabLayout = tabLayout;
        this.txtContactCustomerService = txtContactCustomerService;
        this.txtDedicatedLineName = txtDedicatedLineName;
        this.txtDepartureTime = txtDepartureTime;
        this.txtPassengerCount = txtPassengerCount;
        this.txtTicketPurchaser = txtTicketPurchaser;
        this.viewPager = viewPager;
    }


    public static ActivityScheduleDetailsPassengerInfoViewLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static ActivityScheduleDetailsPassengerInfoViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityScheduleDetailsPassengerInfoViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because inflateInternal is given this class's own layout id, which
        // selects the matching binding class.
        return (ActivityScheduleDetailsPassengerInfoViewLayoutBinding) inflateInternal(inflater, R.layout.activity_schedule_details_passenger_info_view_layout, root, attachToRoot, component);
    }


    @Deprecated
    public static ActivityScheduleDetailsPassengerInfoViewLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Same as above with a null parent and attachToRoot false.
        return (ActivityScheduleDetailsPassengerInfoViewLayoutBinding)inflateInternal(inflater, R.layout.activity_schedule_details_passenger_info_view_layout, null, false, component);
    }


    /**
     * Wraps a view tree that is already inflated from this layout, for example after
     * setContentView, without inflating it again.
     */
    public static ActivityScheduleDetailsPassengerInfoViewLayoutBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityScheduleDetailsPassengerInfoViewLayoutBinding bind(View view, Object component) {
        // The view must come from this layout for the cast to succeed.
        return (ActivityScheduleDetailsPassengerInfoViewLayoutBinding)bind(component, view, R.layout.activity_schedule_details_passenger_info_view_layout);
    }

}
