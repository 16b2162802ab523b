/*
 * Hosts the bottom and center panels of a route-result screen, typed by the view context C and
 * panel data M. Its public calls forward to whichever panel is set, and each call is guarded
 * against null. As a MessageCenter listener, it hides the center panel when a scene switch names
 * another vehicle mode.
 */
package com.baidu.navisdk.module.routeresultbase.view;

import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.module.routeresultbase.model.eventbusbean.SceneSwitchEvent;
import com.baidu.navisdk.module.routeresultbase.view.panel.bottom.BottomPanel;
import com.baidu.navisdk.module.routeresultbase.view.panel.center.CenterPanel;
import com.baidu.navisdk.module.routeresultbase.view.support.module.toolbox.model.ItemInfo;
import com.baidu.navisdk.util.common.LogUtil;

/**
 * M:面板数据
 * C:上下文
 */
public abstract class RouteResultPanelHost<C extends BaseRouteResultView, M>
    implements MessageCenter.MessageListener {
    private String tag;
    protected int vehicleMode;
    protected BottomPanel<C> bottomPanel;
    protected CenterPanel<C> centerPanel;

    public void resetBottomPanel() {
        if (bottomPanel != null) {
            bottomPanel.reset();
        }
    }

    public void updateCenterPanel(ItemInfo itemInfo) {
        if (centerPanel != null) {
            centerPanel.bindItem(itemInfo);
        }
    }

    @Override
    public void onMessage(Object msg) {
        if (msg instanceof SceneSwitchEvent) {
            SceneSwitchEvent event = (SceneSwitchEvent) msg;
            if (LogUtil.LOGGABLE) {
                LogUtil.e(tag, "onEvent BNRRSceneSwitchBean type: "
                        + " " + event.getVehicleMode() + ", mVehicle: " + vehicleMode);
            }
            // Hides only on a real change: an event whose vehicle mode equals the stored
            // vehicleMode leaves the center panel as it is.
            if (centerPanel != null && vehicleMode != event.getVehicleMode()) {
                // 切换到其它的交通工具
                centerPanel.onHide();
            }
        }
    }

}
