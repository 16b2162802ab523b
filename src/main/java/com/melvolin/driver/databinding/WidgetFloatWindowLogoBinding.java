/*
 * Typed handle for the widget_float_window_logo layout, exposing one ImageView, an OrderViewModel
 * slot and a click-listener slot. Subclasses supply setData and setOnClick, and the getters return
 * the protected fields those setters write. The inflate and bind methods that take no component
 * use DataBindingUtil's default component. They end in inflateInternal or bind with
 * R.layout.widget_float_window_logo.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class WidgetFloatWindowLogoBinding extends ViewDataBinding {
    public final ImageView icon;

    /**
     * Returned by getData. It is null until setData stores a model.
     */
    protected com.melvolin.driver.mine.viewmodel.OrderViewModel mData;
    protected android.view.View.OnClickListener mOnClick;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected WidgetFloatWindowLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    public abstract void setData(com.melvolin.driver.mine.viewmodel.OrderViewModel Data);
    public com.melvolin.driver.mine.viewmodel.OrderViewModel getData() {
        return mData;
    }
    public abstract void setOnClick(android.view.View.OnClickListener OnClick);
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public static WidgetFloatWindowLogoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetFloatWindowLogoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetFloatWindowLogoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (WidgetFloatWindowLogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_float_window_logo, root, attachToRoot, component);
    }
    @Deprecated
    public static WidgetFloatWindowLogoBinding inflate(LayoutInflater inflater, Object component) {
        return (WidgetFloatWindowLogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_float_window_logo, null, false, component);
    }
    public static WidgetFloatWindowLogoBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetFloatWindowLogoBinding bind(View view, Object component) {
        return (WidgetFloatWindowLogoBinding)bind(component, view, R.layout.widget_float_window_logo);
    }
}
