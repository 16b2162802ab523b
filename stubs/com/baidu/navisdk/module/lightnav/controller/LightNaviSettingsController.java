// Stand-in for the light navigation's settings: whether the route overlay of a new route plan opens.
package com.baidu.navisdk.module.lightnav.controller;

public class LightNaviSettingsController {
    private boolean newOverlayOpen;

    public void update(boolean openNewOverlay) {
        newOverlayOpen = openNewOverlay;
    }

    public boolean isNewOverlayOpen() {
        return newOverlayOpen;
    }
}
