/*
 * Abstract base for the light-navigation panel controllers. It holds a message dispatcher and a
 * Context for subclasses, and gives default handlers for page-state changes and for route-planning
 * and yaw events. These defaults only log when LogUtil.LOGGABLE is set. Subclasses override the
 * hooks and usually call super first, so the log line comes before their own work.
 */
package com.baidu.navisdk.module.lightnav.controller;

import android.content.Context;

import com.baidu.navisdk.module.lightnav.msg.LightNaviMsgDispatcher;
import com.baidu.navisdk.util.common.LogUtil;

public abstract class LightNaviBaseController {

    /**
     * Shared with subclasses; the map panel controller dispatches its route-request message
     * through it.
     */
    protected LightNaviMsgDispatcher messageSender;

    protected Context mContext;

    abstract void onStateChanged(int state);

    /**
     * @param targetState 目标状态
     * @param arg 传递必要的参数
     */
    public void changePageState(int targetState, Object arg) {
        if (LogUtil.LOGGABLE) {
            // The getSimpleName() prefix makes the log show the concrete subclass rather than the
            // base class.
            LogUtil.e("LightNaviBaseController", getClass().getSimpleName() + ","+"changePageState targetState = " + targetState);
        }
    }

    /**
     * 偏航结束
     */
    public void onYawEnd(boolean success) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("LightNaviBaseController", getClass().getSimpleName() + ","+"onYawEnd success = " + success);
        }
    }

    /**
     * 算路结束
     */
    public void onCalEnd(boolean success) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("LightNaviBaseController", getClass().getSimpleName() + ","+"onCalEnd success = " + success);
        }
    }

    /**
     * 偏航中
     */
    public void onYawIng() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("LightNaviBaseController", getClass().getSimpleName() + ","+"onYawIng");
        }
    }

    /**
     * 算路中
     */
    public void onCalIng() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("LightNaviBaseController", getClass().getSimpleName() + ","+"onCalIng");
        }
    }

}
