/*
 * Declares typed fields for the share-QR screen's containers, guidelines, images, dividers and
 * text views, and exposes static factories for activity_share_qr_code. Each inflate overload
 * narrows toward ViewDataBinding.inflateInternal, adding DataBindingUtil's default component and a
 * null, unattached parent when they are omitted. bind goes through ViewDataBinding.bind with the
 * same resource. A subclass created by the library fills every field through the protected
 * constructor.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityShareQrCodeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ConstraintLayout clTxtContent;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    /**
     * The guideline fields jump from 5 to 8; only these six guidelines are exposed.
     */
    @NonNull
    public final Guideline guideline8;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgRightArrow;

    /**
     * llH, llH1 and llH2 are declared as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View llH;

    @NonNull
    public final View llH1;

    @NonNull
    public final View llH2;

    /**
     * Unlike the three View fields above, this one is typed LinearLayout and can be used as a
     * container directly.
     */
    @NonNull
    public final LinearLayout llText;

    /**
     * Typed ConstraintLayout, so layout params set on its children must be ConstraintLayout
     * params.
     */
    @NonNull
    public final ConstraintLayout rlShareQr;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtInviteCount;

    @NonNull
    public final TextView txtInviteCountValue;

    @NonNull
    public final TextView txtNewUser;

    @NonNull
    public final TextView txtNewUserOrder;

    @NonNull
    public final TextView txtNewUserOrderValue;

    @NonNull
    public final TextView txtNewUserValue;

    @NonNull
    public final TextView txtProtocolText;

    @NonNull
    public final TextView txtSettled;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTotalRevenue;

    @NonNull
    public final TextView txtTr;

    @NonNull
    public final TextView txtViewRevenueBreakdown;

    @NonNull
    public final TextView txtYearnings;

    @NonNull
    public final TextView txtYearningsValue;

    /**
     * Every view argument is stored unchanged in its matching final field. The fifteen TextView
     * arguments sit next to each other, so a subclass that swaps two of them still compiles but
     * binds the wrong views.
     */
    protected ActivityShareQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTitle, ConstraintLayout clTxtContent, Guideline guideline1,
        Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
        Guideline guideline8, ImageView imgBack, ImageView imgClose, ImageView imgIcon,
        ImageView imgRightArrow, View llH, View llH1, View llH2, LinearLayout llText,
        ConstraintLayout rlShareQr, TextView txtContent, TextView txtInviteCount,
        TextView txtInviteCountValue, TextView txtNewUser, TextView txtNewUserOrder,
        TextView txtNewUserOrderValue, TextView txtNewUserValue, TextView txtProtocolText,
        TextView txtSettled, TextView txtTitle, TextView txtTotalRevenue, TextView txtTr,
        TextView txtViewRevenueBreakdown, TextView txtYearnings, TextView txtYearningsValue) {
        // _localFieldCount sizes the base class's table of observed objects before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.clTxtContent = clTxtContent;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline8 = guideline8;
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.imgIcon = imgIcon;
        this.imgRightArrow = imgRightArrow;
        this.llH = llH;
        this.llH1 = llH1;
        this.llH2 = llH2;
        this.llText = llText;
        this.rlShareQr = rlShareQr;
        this.txtContent = txtContent;
        this.txtInviteCount = txtInviteCount;
        this.txtInviteCountValue = txtInviteCountValue;
        this.txtNewUser = txtNewUser;
        this.txtNewUserOrder = txtNewUserOrder;
        this.txtNewUserOrderValue = txtNewUserOrderValue;
        this.txtNewUserValue = txtNewUserValue;
        this.txtProtocolText = txtProtocolText;
        this.txtSettled = txtSettled;
        this.txtTitle = txtTitle;
        this.txtTotalRevenue = txtTotalRevenue;
        this.txtTr = txtTr;
        this.txtViewRevenueBreakdown = txtViewRevenueBreakdown;
        this.txtYearnings = txtYearnings;
        this.txtYearningsValue = txtYearningsValue;
    }

    @NonNull
    public static ActivityShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which passes a null parent and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The single inflation point with a fixed layout id. Passing a different component changes
        // which component the binding receives, not which layout is inflated.
        return ViewDataBinding.<ActivityShareQrCodeBinding>inflateInternal(inflater, R.layout.activity_share_qr_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root's layout_ attributes are not resolved against any
        // container, and the caller sizes the root when adding it.
        return ViewDataBinding.<ActivityShareQrCodeBinding>inflateInternal(inflater, R.layout.activity_share_qr_code, null, false, component);
    }

    public static ActivityShareQrCodeBinding bind(@NonNull View view) {
        // The view must be the root of an activity_share_qr_code layout, since the resource id
        // passed to the base bind is fixed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base ViewDataBinding result to this type.
        return (ActivityShareQrCodeBinding)bind(component, view, R.layout.activity_share_qr_code);
    }
}
