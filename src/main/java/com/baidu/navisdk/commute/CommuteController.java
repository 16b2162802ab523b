/*
 * Implements the commute API by tying wake-up state to the commute UI. setWakeupEnable only files
 * a request with CommuteWakeUpManager; the combined outcome comes back through the commute API's
 * onWakeupEnableChanged, which caches it and toggles the guide center panel's voice button when
 * that UI chain exists. Route mode is read from the UI controller.
 */
package com.baidu.navisdk.commute;

import com.baidu.navisdk.commute.asr.CommuteWakeUpManager;
import com.baidu.navisdk.commute.ui.CommuteUiController;
import com.baidu.navisdk.commute.ui.component.ComponentCenter;
import com.baidu.navisdk.commute.ui.component.center.GuideCenterPanelComponent;
import com.baidu.navisdk.commute.ui.panel.center.CenterPanelView;
import com.baidu.navisdk.framework.interfaces.commute.CommuteApi;

public class CommuteController implements CommuteApi {

    private volatile boolean active;
    private CommuteUiController uiManager;
    /**
     * Holds the last wake-up result reported to onWakeupEnableChanged, not the last value
     * requested; volatile so reads on other threads see the newest write.
     */
    private volatile boolean wakeupEnabled;

    public CommuteController() {
    }

    @Override
    public void onWakeupEnableChanged(boolean enable) {
        // Stored before the null checks so isWakeupEnabled stays current even when no UI
        // controller, component center or panel exists.
        this.wakeupEnabled = enable;
        if(uiManager == null){
            return;
        }

        ComponentCenter componentCenter = uiManager.getComponentCenter();
        if (componentCenter == null) {
            return;
        }

        GuideCenterPanelComponent component = componentCenter.getComponent(GuideCenterPanelComponent.class);
        if (component != null) {
            CenterPanelView panel = component.getPanel();
            if (panel != null)
                panel.setVoiceBtnVisible(enable);

        }
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public void setWakeupEnable(boolean enable) {
        // Files this caller's wish under key 2; the manager keeps wake-up off while any other key
        // has disabled it.
        CommuteWakeUpManager.getInstance().setWakeupEnable(2, enable);
    }

    @Override
    public boolean isWakeupEnabled() {
        return this.wakeupEnabled;
    }

    @Override
    public boolean isRouteMode() {
        // Without a UI controller the page counts as not in route mode.
        if (this.uiManager != null) {
            return this.uiManager.isRouteMode();
        }
        return false;
    }
}
