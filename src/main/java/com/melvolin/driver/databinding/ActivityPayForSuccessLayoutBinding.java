/*
 * Gives typed access to the eight views of the activity_pay_for_success_layout layout: a button,
 * four guidelines and three text views. Static factories inflate that layout or attach to a view
 * already inflated from it. The binding declares no variables. All factories go through
 * ViewDataBinding with the layout resource and, when no component is passed, DataBindingUtil's
 * default component.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;

public abstract class ActivityPayForSuccessLayoutBinding extends ViewDataBinding {
    /**
     * The fields are final and are assigned once, by the protected constructor, from the
     * references its subclass resolves.
     */
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final TextView receivingAmountSuccess;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtTitle;

    /**
     * Each argument is stored on the field of the same name; the subclass passes 0 local fields.
     */
    protected ActivityPayForSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnComplete, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
        TextView receivingAmountSuccess, TextView txtPrice, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.receivingAmountSuccess = receivingAmountSuccess;
        this.txtPrice = txtPrice;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityPayForSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayForSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding that inflateInternal builds for this layout being of this
        // type.
        return (ActivityPayForSuccessLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_for_success_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayForSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayForSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and no attach return the top view detached, for the caller to place.
        return (ActivityPayForSuccessLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_for_success_layout, null, false, component);
    }

    public static ActivityPayForSuccessLayoutBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayForSuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being of this type.
        return (ActivityPayForSuccessLayoutBinding)bind(component, view, R.layout.activity_pay_for_success_layout);
    }
}
