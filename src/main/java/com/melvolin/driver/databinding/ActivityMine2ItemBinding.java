/*
 * Typed view holder for the activity_mine2_item layout, which ActivityMine2Binding includes as its
 * header. It exposes fourteen views and one variable, a click listener. The static factories
 * inflate the layout or bind an existing view and cast the result, and a subclass locates the
 * views and passes them to the protected constructor. The subclass applies the listener set
 * through setOnClick to the back image and to three of the text views on the next rebind.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;

public abstract class ActivityMine2ItemBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayoutHeader;

    public final ImageView imgBack;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View line;

    public final TextView pendingSettlement;

    public final TextView tvBalance;

    public final TextView txtPending;

    public final TextView txtPendingContent;

    public final TextView txtQrCodeCollection;

    public final TextView txtReceive;

    public final TextView txtTitle;

    public final TextView txtTotalIncome;

    public final TextView txtTotalIncomeContent;

    public final TextView txtWithdrawableCash;

    public final TextView txtWithdrawableCashContent;

    /**
     * The listener last passed to setOnClick, or null. A single instance serves every clickable
     * view in the layout.
     */
    protected View.OnClickListener mOnClick;

    /**
     * Views are assigned once from the inflated tree, and the same instances stay valid for the
     * life of the binding.
     */
    protected ActivityMine2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayoutHeader, ImageView imgBack, View line,
        TextView pendingSettlement, TextView tvBalance, TextView txtPending,
        TextView txtPendingContent, TextView txtQrCodeCollection, TextView txtReceive,
        TextView txtTitle, TextView txtTotalIncome, TextView txtTotalIncomeContent,
        TextView txtWithdrawableCash, TextView txtWithdrawableCashContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutHeader = constraintLayoutHeader;
        this.imgBack = imgBack;
        this.line = line;
        this.pendingSettlement = pendingSettlement;
        this.tvBalance = tvBalance;
        this.txtPending = txtPending;
        this.txtPendingContent = txtPendingContent;
        this.txtQrCodeCollection = txtQrCodeCollection;
        this.txtReceive = txtReceive;
        this.txtTitle = txtTitle;
        this.txtTotalIncome = txtTotalIncome;
        this.txtTotalIncomeContent = txtTotalIncomeContent;
        this.txtWithdrawableCash = txtWithdrawableCash;
        this.txtWithdrawableCashContent = txtWithdrawableCashContent;
    }

    /**
     * Inflates detached from any parent, using the default component.
     */
    public static ActivityMine2ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMine2ItemBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ActivityMine2ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine2_item, null, false,
        component);
    }

    public static ActivityMine2ItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMine2ItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMine2ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine2_item, root, attachToRoot, component);
    }

    /**
     * The view must have been inflated from activity_mine2_item, because that layout id selects
     * the binding class.
     */
    public static ActivityMine2ItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMine2ItemBinding bind(View view, Object component) {
        return (ActivityMine2ItemBinding)bind(component, view, R.layout.activity_mine2_item);
    }

    /**
     * Setting the listener only records it and schedules a rebind. Clicks reach the listener once
     * the binding pass has run.
     */
    public abstract void setOnClick(View.OnClickListener onClick);

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
}
