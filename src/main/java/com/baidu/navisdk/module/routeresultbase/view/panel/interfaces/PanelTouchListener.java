/*
 * Callback through which a container passes MotionEvents on to a panel.
 */
package com.baidu.navisdk.module.routeresultbase.view.panel.interfaces;

import android.view.MotionEvent;

/**
 * 用于面板与容器之间的事件分发
 */
public interface PanelTouchListener {
    void onTouchEvent(MotionEvent event);
}
