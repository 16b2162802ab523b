/*
 * Declares the typed view holder for the activity_group_order_list layout. It has one final field
 * per bound view, including the nested binding of the included header layout, plus a
 * click-listener variable. Every static bind and inflate overload passes this layout's resource id
 * to the data binding library and casts the result to this type. setOnClick is abstract so the
 * subclass can mark the listener dirty and schedule a rebind, while getOnClick only reads the
 * stored value.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class ActivityGroupOrderListBinding extends ViewDataBinding {
    public final Button btnOk;
    public final LinearLayout collapsingToolbarLayout;
    public final ActivityGroupOrderHeadListBinding groupOrderHead;
    public final LinearLayout llBottom;
    public final View loading;
    public final RecyclerView recyclerView;

    /**
     * Holds the last listener given to setOnClick and stays null until one is set; getOnClick
     * returns it unchanged.
     */
    protected View.OnClickListener mOnClick;

    /**
     * Only assigns views the subclass has already looked up. _localFieldCount must equal the
     * number of observable fields the subclass handles in onFieldChange.
     */
    protected ActivityGroupOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOk, LinearLayout collapsingToolbarLayout, ActivityGroupOrderHeadListBinding groupOrderHead, LinearLayout llBottom, View loading, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.groupOrderHead = groupOrderHead;
        this.llBottom = llBottom;
        this.loading = loading;
        this.recyclerView = recyclerView;
    }

    public static ActivityGroupOrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupOrderListBinding bind(View view, Object _bindingComponent) {
        // The cast relies on the library mapping this layout id to a subclass of this type, so the
        // view must be the root of activity_group_order_list.
        return (ActivityGroupOrderListBinding) bind(_bindingComponent, view, R.layout.activity_group_order_list);
    }

    public static ActivityGroupOrderListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityGroupOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_order_list, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static ActivityGroupOrderListBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // With no parent, the returned root has no layout params until it is added to a container.
        return (ActivityGroupOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_order_list, null, false, _bindingComponent);
    }

    /**
     * The subclass in this package stores the listener in mOnClick and requests a rebind; btnOk
     * receives it only on the next executeBindings pass.
     */
    public abstract void setOnClick(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }
}
