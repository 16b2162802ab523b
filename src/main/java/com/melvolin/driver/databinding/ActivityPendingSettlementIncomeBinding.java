/*
 * Gives typed access to the views of the activity_pending_settlement_income layout and to one
 * bindable click listener. Static factories inflate the layout or attach to a view already
 * inflated from it. All factories go through ViewDataBinding with the layout resource and, unless
 * one is given, DataBindingUtil's default component. The subclass supplies the views through the
 * protected constructor and implements setOnClick, whose stored value getOnClick returns.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;

public abstract class ActivityPendingSettlementIncomeBinding extends ViewDataBinding {
    /**
     * The fields are final, each assigned once by the constructor from the references the subclass
     * resolves; loading is held only as a plain View.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final View loading;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView txtTitle;

    /**
     * Null until setOnClick stores a listener; the subclass then schedules the rebind that puts
     * the listener on imgBack.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The local field count goes to ViewDataBinding unchanged, and the subclass passes 0. Each
     * view argument lands on the field of the same name.
     */
    protected ActivityPendingSettlementIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline1, Guideline guideline2, Guideline guideline3, ImageView imgBack, View loading,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imgBack = imgBack;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtTitle = txtTitle;
    }

    /**
     * Null is accepted and removes the listener from imgBack at the next rebind.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityPendingSettlementIncomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated hierarchy is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPendingSettlementIncomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding built for this layout being of this type.
        return (ActivityPendingSettlementIncomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pending_settlement_income, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPendingSettlementIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPendingSettlementIncomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and no attach return the top view detached, for the caller to place.
        return (ActivityPendingSettlementIncomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pending_settlement_income, null, false, component);
    }

    public static ActivityPendingSettlementIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPendingSettlementIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds over an existing view inflated from this layout; the cast carries the same
        // assumption as inflate.
        return (ActivityPendingSettlementIncomeBinding)bind(component, view, R.layout.activity_pending_settlement_income);
    }
}
