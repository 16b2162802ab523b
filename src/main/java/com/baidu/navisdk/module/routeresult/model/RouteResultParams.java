/*
 * Configuration passed to the route result view: root and container views, an inner-animation flag
 * and one listener of each RouteResultListeners kind. The two views are written and read through
 * setter and getter pairs, while the flag and the listeners are exposed through getters only.
 * toString prints every field for logging.
 */
package com.baidu.navisdk.module.routeresult.model;

import android.view.ViewGroup;

import com.baidu.navisdk.module.routeresult.interfaces.RouteResultListeners;

public class RouteResultParams {

    private ViewGroup mRootView;

    private ViewGroup mContainerView;

    /**
     * Defaults to true and has no setter in this class, so isUseInnerAnimation reports true unless
     * the field is changed here.
     */
    private boolean isUseInnerAnimation = true;

    private RouteResultListeners.OnOutClickListener mOnOutClickListener;

    private RouteResultListeners.OnShowListener mOnShowListener;

    private RouteResultListeners.OnHideListener mOnHideListener;

    private RouteResultListeners.OnDismissListener mOnDismissListener;

    private RouteResultListeners.OnCancelListener mOnCancelListener;

    public void setRootView(ViewGroup rootView) {
        this.mRootView = rootView;
    }

    public void setContainerView(ViewGroup containerView) {
        mContainerView = containerView;
    }

    /**
     * Returns null until setRootView is called; the same holds for getContainerView and
     * setContainerView.
     */
    public ViewGroup getRootView() {
        return mRootView;
    }

    public ViewGroup getContainerView() {
        return mContainerView;
    }

    public boolean isUseInnerAnimation() {
        return isUseInnerAnimation;
    }

    public RouteResultListeners.OnOutClickListener getOutClickListener() {
        return mOnOutClickListener;
    }

    public RouteResultListeners.OnShowListener getShowListener() {
        return mOnShowListener;
    }

    public RouteResultListeners.OnHideListener getHideListener() {
        return mOnHideListener;
    }

    public RouteResultListeners.OnDismissListener getDismissListener() {
        return mOnDismissListener;
    }

    public RouteResultListeners.OnCancelListener getCancelListener() {
        return mOnCancelListener;
    }

    @Override
    public String toString() {
        // Labels the output BaseParams and prints the views and listeners through their own
        // toString.
        return "BaseParams{" +
                "mRootView=" + mRootView +
                ", mContainerView=" + mContainerView +
                ", isUseInnerAnimation=" + isUseInnerAnimation +
                ", mOnOutClickListener=" + mOnOutClickListener +
                ", mOnShowListener=" + mOnShowListener +
                ", mOnHideListener=" + mOnHideListener +
                ", mOnDismissListener=" + mOnDismissListener +
                ", mOnCancelListener=" + mOnCancelListener +
                '}';
    }
}
