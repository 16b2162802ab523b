/*
 * Gives typed access to the settings layout: eight view fields plus one variable, onClick, stored
 * in mOnClick. The static factories inflate or bind R.layout.activity_settings with the default
 * component, like the other bindings. setOnClick is abstract here: the implementation stores the
 * listener and schedules a rebind that attaches it to views. getOnClick only reads the stored
 * field.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline guideline1;
    public final androidx.constraintlayout.widget.Guideline guideline2;
    public final androidx.constraintlayout.widget.Guideline guideline3;
    public final android.widget.ImageView imgBack;
    /**
     * Typed as a plain View, so callers can only change generic properties such as visibility.
     */
    public final android.view.View loading;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView txtLogout;
    public final android.widget.TextView txtTitle;

    /**
     * Set by setOnClick in the implementing class. It stays null until a listener is supplied.
     */
    protected android.view.View.OnClickListener mOnClick;

    /**
     * Views are assigned by position, so the subclass must pass them in this exact order.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Guideline guideline3
        , android.widget.ImageView imgBack
        , android.view.View loading
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView txtLogout
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imgBack = imgBack;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.txtLogout = txtLogout;
        this.txtTitle = txtTitle;
    }


    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the layout id selects this binding's implementation.
        return (ActivitySettingsBinding) inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }


    @Deprecated
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivitySettingsBinding)inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }


    /**
     * Binds a view tree already inflated from activity_settings, without inflating it again.
     */
    public static ActivitySettingsBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivitySettingsBinding bind(View view, Object component) {
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }


    /**
     * Implementations must both store the listener and mark the binding dirty. Without the second
     * step, the views would keep their old listener.
     */
    public abstract void setOnClick(android.view.View.OnClickListener OnClick);

    /**
     * Returns the last listener set, or null before any call to setOnClick.
     */
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
}
