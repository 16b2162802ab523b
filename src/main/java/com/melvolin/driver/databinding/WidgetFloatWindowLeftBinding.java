/*
 * Declares the typed handle for the widget_float_window_left layout: four public view references,
 * an OrderViewModel variable, a click-listener variable, and static factories that inflate or bind
 * that layout. Subclasses implement setData and setOnClick and decide which views react, while the
 * getters only return the protected fields those setters fill. Each factory without a component
 * argument forwards to the deprecated overload with DataBindingUtil's default component. That
 * overload then calls inflateInternal or bind with R.layout.widget_float_window_left.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class WidgetFloatWindowLeftBinding extends ViewDataBinding {
    public final FrameLayout cityItem;
    public final LinearLayout content;
    public final ImageView icon;
    public final ImageView tripItem;

    /**
     * Returned by getData. It stays null until a subclass setter stores a value.
     */
    protected com.melvolin.driver.mine.viewmodel.OrderViewModel mData;
    protected android.view.View.OnClickListener mOnClick;

    /**
     * The view arguments come from the subclass after the tree has been mapped. The final fields
     * are assigned once here and cannot change afterwards.
     */
    protected WidgetFloatWindowLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout cityItem, LinearLayout content, ImageView icon, ImageView tripItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityItem = cityItem;
        this.content = content;
        this.icon = icon;
        this.tripItem = tripItem;
    }
    public abstract void setData(com.melvolin.driver.mine.viewmodel.OrderViewModel Data);
    public com.melvolin.driver.mine.viewmodel.OrderViewModel getData() {
        return mData;
    }
    public abstract void setOnClick(android.view.View.OnClickListener OnClick);
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is not attached to
     * any container.
     */
    public static WidgetFloatWindowLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the new tree is added to root. The result is still the binding for
     * the inflated layout.
     */
    public static WidgetFloatWindowLeftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetFloatWindowLeftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (WidgetFloatWindowLeftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_float_window_left, root, attachToRoot, component);
    }
    @Deprecated
    public static WidgetFloatWindowLeftBinding inflate(LayoutInflater inflater, Object component) {
        return (WidgetFloatWindowLeftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_float_window_left, null, false, component);
    }
    /**
     * Binds a view tree that was already inflated from this layout rather than inflating a new
     * one. The cast fails if the binding returned is of another class.
     */
    public static WidgetFloatWindowLeftBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetFloatWindowLeftBinding bind(View view, Object component) {
        return (WidgetFloatWindowLeftBinding)bind(component, view, R.layout.widget_float_window_left);
    }
}
