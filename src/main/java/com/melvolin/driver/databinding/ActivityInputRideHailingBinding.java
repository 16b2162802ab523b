/*
 * Declares the typed view holder for the activity_input_ride_hailing layout: text inputs, a
 * MaterialSpinner, labels, divider views and seventeen guidelines, plus one click-listener
 * variable. The protected constructor receives every view already looked up by the subclass and
 * only assigns fields, so its parameter order is the contract between the two classes. Every
 * static bind and inflate overload passes this layout's resource id to the data binding library
 * and casts the result. setOnClick is abstract so the subclass can record the listener and
 * schedule a rebind.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class ActivityInputRideHailingBinding extends ViewDataBinding {
    /**
     * No listener is bound to this button through mOnClick, so any click handling for it is
     * attached by the caller.
     */
    public final Button btnUpload;
    /**
     * No expressions bind the four EditText fields; reading and writing their text is left to the
     * caller.
     */
    public final EditText edtCarModel;
    public final EditText edtIdNum;
    public final EditText edtIssuingAuthority;
    public final EditText edtNameContent;
    /**
     * Guidelines are declared and passed in string order (1, 10 to 17, then 2 to 9), not numeric
     * order. The subclass matches this with slots 24, 33 to 40, then 25 to 32.
     */
    public final Guideline guideline1;
    public final Guideline guideline10;
    public final Guideline guideline11;
    public final Guideline guideline12;
    public final Guideline guideline13;
    public final Guideline guideline14;
    public final Guideline guideline15;
    public final Guideline guideline16;
    public final Guideline guideline17;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final Guideline guideline5;
    public final Guideline guideline6;
    public final Guideline guideline7;
    public final Guideline guideline8;
    public final Guideline guideline9;
    /**
     * One of the three views that receive mOnClick in the subclass.
     */
    public final ImageView imgBack;
    public final View loading;
    /**
     * Only held here; this class sets no items or listener on the spinner.
     */
    public final MaterialSpinner spinner;
    public final TextView txtCarModel;
    public final TextView txtCheckExpiration;
    /**
     * This label and txtCheckFirstContent both receive mOnClick as well, so the single listener
     * must tell the three views apart, for example by view id.
     */
    public final TextView txtCheckExpirationContent;
    public final TextView txtCheckFirst;
    public final TextView txtCheckFirstContent;
    public final TextView txtDriverName;
    public final TextView txtIdNum;
    public final TextView txtIssuingAuthority;
    public final TextView txtTitle;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view7;
    public final View view8;

    /**
     * Shared listener for imgBack and the two check-content labels; it stays null until setOnClick
     * is called.
     */
    protected View.OnClickListener mOnClick;

    /**
     * Only assigns fields. The subclass passes 0 for _localFieldCount because nothing is observed.
     * A new view must be added at the same position here and in the subclass's super call.
     */
    protected ActivityInputRideHailingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUpload, EditText edtCarModel, EditText edtIdNum, EditText edtIssuingAuthority, EditText edtNameContent, Guideline guideline1, Guideline guideline10, Guideline guideline11, Guideline guideline12, Guideline guideline13, Guideline guideline14, Guideline guideline15, Guideline guideline16, Guideline guideline17, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8, Guideline guideline9, ImageView imgBack, View loading, MaterialSpinner spinner, TextView txtCarModel, TextView txtCheckExpiration, TextView txtCheckExpirationContent, TextView txtCheckFirst, TextView txtCheckFirstContent, TextView txtDriverName, TextView txtIdNum, TextView txtIssuingAuthority, TextView txtTitle, View view1, View view2, View view3, View view4, View view7, View view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpload = btnUpload;
        this.edtCarModel = edtCarModel;
        this.edtIdNum = edtIdNum;
        this.edtIssuingAuthority = edtIssuingAuthority;
        this.edtNameContent = edtNameContent;
        this.guideline1 = guideline1;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.guideline12 = guideline12;
        this.guideline13 = guideline13;
        this.guideline14 = guideline14;
        this.guideline15 = guideline15;
        this.guideline16 = guideline16;
        this.guideline17 = guideline17;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.imgBack = imgBack;
        this.loading = loading;
        this.spinner = spinner;
        this.txtCarModel = txtCarModel;
        this.txtCheckExpiration = txtCheckExpiration;
        this.txtCheckExpirationContent = txtCheckExpirationContent;
        this.txtCheckFirst = txtCheckFirst;
        this.txtCheckFirstContent = txtCheckFirstContent;
        this.txtDriverName = txtDriverName;
        this.txtIdNum = txtIdNum;
        this.txtIssuingAuthority = txtIssuingAuthority;
        this.txtTitle = txtTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view7 = view7;
        this.view8 = view8;
    }

    public static ActivityInputRideHailingBinding bind(View view) {
        // Uses the default binding component. The view must be the root of
        // activity_input_ride_hailing for the cast in the next overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInputRideHailingBinding bind(View view, Object _bindingComponent) {
        return (ActivityInputRideHailingBinding) bind(_bindingComponent, view, R.layout.activity_input_ride_hailing);
    }

    public static ActivityInputRideHailingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInputRideHailingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInputRideHailingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // With attachToRoot false, root still supplies layout params but the inflated view is not
        // added to it.
        return (ActivityInputRideHailingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_ride_hailing, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static ActivityInputRideHailingBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // With no parent, the returned root has no layout params until it is added to a container.
        return (ActivityInputRideHailingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_ride_hailing, null, false, _bindingComponent);
    }

    /**
     * The subclass stores the listener and requests a rebind; the views get it on the next
     * executeBindings pass.
     */
    public abstract void setOnClick(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }
}
