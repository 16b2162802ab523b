/*
 * Typed view holder for the activity_mine2 layout. Its header section is a nested
 * ActivityMine2ItemBinding rather than a plain view. The factories inflate the layout or bind an
 * existing view and cast the result, and a subclass supplies the views to the constructor. A
 * single click listener, set through setOnClick, is the layout's only variable; the subclass
 * passes it down to the header binding on the next rebind.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class ActivityMine2Binding extends ViewDataBinding {

    /**
     * Binding of the included header layout. Its views are reached through this object, not
     * through fields of this class.
     */
    public final ActivityMine2ItemBinding header;

    public final View loading;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView tvListNull;

    public final TextView txt1;

    /**
     * The current listener, null until set. The subclass reads it during binding, and getOnClick
     * returns it.
     */
    protected View.OnClickListener mOnClick;

    protected ActivityMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ActivityMine2ItemBinding header, View loading, RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefreshLayout, TextView tvListNull, TextView txt1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvListNull = tvListNull;
        this.txt1 = txt1;
    }

    /**
     * Inflates detached from any parent, using the default component.
     */
    public static ActivityMine2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMine2Binding inflate(LayoutInflater inflater,
        Object component) {
        return (ActivityMine2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine2, null, false,
        component);
    }

    public static ActivityMine2Binding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMine2Binding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMine2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine2, root, attachToRoot, component);
    }

    /**
     * The view must have been inflated from activity_mine2, because that layout id selects the
     * binding class.
     */
    public static ActivityMine2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMine2Binding bind(View view, Object component) {
        return (ActivityMine2Binding)bind(component, view, R.layout.activity_mine2);
    }

    /**
     * An implementation records the listener and schedules a rebind, so the views receive it only
     * after the next binding pass.
     */
    public abstract void setOnClick(View.OnClickListener onClick);

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
}
