/*
 * Gives typed access to the server-maintenance layout. Its only exposed view is the txtSysContent
 * TextView, set once by the constructor. The static factories inflate
 * R.layout.activity_server_maintenance or bind an existing view: the short overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which cast the
 * ViewDataBinding result.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityServerMaintenanceBinding extends ViewDataBinding {

    /**
     * The binding has no variables, so callers set this view's text themselves.
     */
    public final android.widget.TextView txtSysContent;


    protected ActivityServerMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtSysContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtSysContent = txtSysContent;
    }


    public static ActivityServerMaintenanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static ActivityServerMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityServerMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds because inflateInternal resolves the binding class from this layout
        // id.
        return (ActivityServerMaintenanceBinding) inflateInternal(inflater, R.layout.activity_server_maintenance, root, attachToRoot, component);
    }


    @Deprecated
    public static ActivityServerMaintenanceBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching to one.
        return (ActivityServerMaintenanceBinding)inflateInternal(inflater, R.layout.activity_server_maintenance, null, false, component);
    }


    /**
     * For a view tree already inflated from activity_server_maintenance. A view from another
     * layout makes the cast fail.
     */
    public static ActivityServerMaintenanceBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityServerMaintenanceBinding bind(View view, Object component) {
        return (ActivityServerMaintenanceBinding)bind(component, view, R.layout.activity_server_maintenance);
    }

}
