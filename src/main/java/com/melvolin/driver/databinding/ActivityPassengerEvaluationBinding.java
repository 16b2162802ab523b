/*
 * Gives typed access to the views of the activity_passenger_evaluation layout and to one bindable
 * click listener. Static factories either inflate that layout or attach to a view already inflated
 * from it. Every factory goes through ViewDataBinding with the layout resource and, when no
 * component is passed, DataBindingUtil's default component. The concrete subclass supplies the
 * views through the protected constructor and implements setOnClick, so getOnClick only reports
 * what that setter last stored.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;
import com.melvolin.driver.views.CircleProgressView;

public abstract class ActivityPassengerEvaluationBinding extends ViewDataBinding {
    /**
     * Each public view field is final and is assigned once, by the protected constructor, from the
     * references the subclass resolves; callers can read them but never replace them.
     */
    @NonNull
    public final CircleProgressView circleProgress;
    @NonNull
    public final ConstraintLayout constraintLayoutHeader;
    @NonNull
    public final ConstraintLayout constraintLayoutList;
    @NonNull
    public final ConstraintLayout constraintLayoutNoData;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline11;
    @NonNull
    public final Guideline guideline111;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline22;
    @NonNull
    public final Guideline guideline222;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final View loading;
    @NonNull
    public final RecyclerView recyclerPassenger;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ConstraintLayout title;
    @NonNull
    public final TextView txtPercentage;
    @NonNull
    public final TextView txtPrompt;
    @NonNull
    public final TextView txtRevenueBreakdown;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtStatusMsg;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final View view1;

    /**
     * Backing value of the bindable onClick property, null until setOnClick runs; the subclass
     * writes it there before scheduling the rebind that installs it on imgBack.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The local field count goes straight to ViewDataBinding, and the subclass passes 0 because it
     * tracks no observable fields. Each view argument is stored on the field of the same name, so
     * the argument order must match the parameter list.
     */
    protected ActivityPassengerEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleProgressView circleProgress, ConstraintLayout constraintLayoutHeader, ConstraintLayout constraintLayoutList,
        ConstraintLayout constraintLayoutNoData, Guideline guideline1, Guideline guideline11, Guideline guideline111,
        Guideline guideline2, Guideline guideline22, Guideline guideline222, Guideline guideline3, ImageView imgBack,
        ImageView imgIcon, View loading, RecyclerView recyclerPassenger, RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout title, TextView txtPercentage, TextView txtPrompt,
        TextView txtRevenueBreakdown, TextView txtStatus, TextView txtStatusMsg, TextView txtTitle, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleProgress = circleProgress;
        this.constraintLayoutHeader = constraintLayoutHeader;
        this.constraintLayoutList = constraintLayoutList;
        this.constraintLayoutNoData = constraintLayoutNoData;
        this.guideline1 = guideline1;
        this.guideline11 = guideline11;
        this.guideline111 = guideline111;
        this.guideline2 = guideline2;
        this.guideline22 = guideline22;
        this.guideline222 = guideline222;
        this.guideline3 = guideline3;
        this.imgBack = imgBack;
        this.imgIcon = imgIcon;
        this.loading = loading;
        this.recyclerPassenger = recyclerPassenger;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.txtPercentage = txtPercentage;
        this.txtPrompt = txtPrompt;
        this.txtRevenueBreakdown = txtRevenueBreakdown;
        this.txtStatus = txtStatus;
        this.txtStatusMsg = txtStatusMsg;
        this.txtTitle = txtTitle;
        this.view1 = view1;
    }

    /**
     * Implementations store the listener in mOnClick and request a rebind; null is accepted and
     * clears the listener on imgBack at the next rebind.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityPassengerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated hierarchy is added to root; a non-null root also
        // supplies layout parameters for the top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPassengerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and builds its binding; the cast relies on
        // the binding made for this layout being of this type.
        return (ActivityPassengerEvaluationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_passenger_evaluation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPassengerEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPassengerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attach, the top view comes back detached, and the caller must
        // place binding.getRoot() itself, for example through setContentView.
        return (ActivityPassengerEvaluationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_passenger_evaluation, null, false, component);
    }

    public static ActivityPassengerEvaluationBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPassengerEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPassengerEvaluationBinding)bind(component, view, R.layout.activity_passenger_evaluation);
    }
}
