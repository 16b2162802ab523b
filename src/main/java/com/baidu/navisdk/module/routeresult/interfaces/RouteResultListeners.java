/*
 * Callback interfaces for the route result view's lifecycle: show, hide, dismiss, cancel and
 * outside clicks. Each callback receives the RouteResultListeners instance it came from, and
 * RouteResultParams holds one listener of each kind.
 */
package com.baidu.navisdk.module.routeresult.interfaces;

import com.baidu.navisdk.module.routeresult.model.RouteResultParams;

public interface RouteResultListeners<T extends RouteResultParams> {

    interface OnShowListener {

        void onShow(RouteResultListeners routeResult);
    }

    interface OnHideListener {

        void onHide(RouteResultListeners routeResult);
    }

    interface OnDismissListener {

        void onDismiss(RouteResultListeners routeResult);
    }

    interface OnCancelListener {

        void onCancel(RouteResultListeners routeResult);
    }

    interface OnOutClickListener {

        /**
         * @param routeResult 上下文
         * @param mode        模式
         * @param data        数据
         */
        void onClick(RouteResultListeners routeResult, int mode, Object... data);
    }
}
