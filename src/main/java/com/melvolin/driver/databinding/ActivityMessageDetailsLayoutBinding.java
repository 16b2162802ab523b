/*
 * Holds typed references to the views of the message-details layout and creates bindings for it.
 * Each static factory either inflates R.layout.activity_message_details_layout or attaches to a
 * view already inflated from it, then casts the ViewDataBinding result to this type. A concrete
 * subclass finds the views in the tree and passes them to the protected constructor, which stores
 * them in the public final fields. This type exposes views only and declares no variables, so
 * callers set content on the views directly.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class ActivityMessageDetailsLayoutBinding extends ViewDataBinding {

    public final Button btnDelete;

    public final FrameLayout frameLayout;

    public final Guideline guideline1;

    public final Guideline guideline2;

    public final Guideline guideline3;

    public final ImageView imgBack;

    public final ImageView imgChecked;

    public final LinearLayout line;

    public final LinearLayout linearChecked;

    public final RecyclerView recyclerDetailsMessage;

    public final RelativeLayout relativeLayout;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView txtAllRead;

    public final TextView txtEdit;

    public final TextView txtRemind;

    public final TextView txtTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
     * is already located in the inflated tree, so every field is assigned once and keeps that
     * instance for the life of the binding.
     */
    protected ActivityMessageDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnDelete, FrameLayout frameLayout, Guideline guideline1, Guideline guideline2,
        Guideline guideline3, ImageView imgBack, ImageView imgChecked, LinearLayout line,
        LinearLayout linearChecked, RecyclerView recyclerDetailsMessage,
        RelativeLayout relativeLayout, SwipeRefreshLayout swipeRefreshLayout, TextView txtAllRead,
        TextView txtEdit, TextView txtRemind, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.frameLayout = frameLayout;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imgBack = imgBack;
        this.imgChecked = imgChecked;
        this.line = line;
        this.linearChecked = linearChecked;
        this.recyclerDetailsMessage = recyclerDetailsMessage;
        this.relativeLayout = relativeLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtAllRead = txtAllRead;
        this.txtEdit = txtEdit;
        this.txtRemind = txtRemind;
        this.txtTitle = txtTitle;
    }

    /**
     * Uses the default DataBindingComponent registered through DataBindingUtil, and inflates with
     * no parent.
     */
    public static ActivityMessageDetailsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageDetailsLayoutBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null root and false mean the inflated tree is returned detached. The cast holds
        // because inflateInternal builds the binding class that matches this layout id.
        return (ActivityMessageDetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_details_layout, null,
        false, component);
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters for the new root view.
     */
    public static ActivityMessageDetailsLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageDetailsLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMessageDetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_details_layout, root, attachToRoot, component);
    }

    /**
     * The view must come from activity_message_details_layout, because that layout id selects
     * which binding class is built for it.
     */
    public static ActivityMessageDetailsLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageDetailsLayoutBinding bind(View view,
        Object component) {
        return (ActivityMessageDetailsLayoutBinding)bind(component, view, R.layout.activity_message_details_layout);
    }
}
