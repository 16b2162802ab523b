/*
 * Callbacks for the location-share panel being hidden or changing size.
 */
package com.baidu.navisdk.module.locationshare.listener;

public interface LocationSharePanelListener {
    /**
     * 组队面板隐藏时回调
     */
    void onPanelHide();

    /**
     * 组队面板大小变化时回调
     */
    void onPanelSizeChanged(int top, int height);
}
