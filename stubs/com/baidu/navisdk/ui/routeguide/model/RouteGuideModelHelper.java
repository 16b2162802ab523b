// Stand-in for the route-guidance page's model helper: whether the guidance shows in its simple mode.
package com.baidu.navisdk.ui.routeguide.model;

public class RouteGuideModelHelper {
    private static final RouteGuideModelHelper INSTANCE = new RouteGuideModelHelper();
    private boolean simpleGuideMode;

    public static RouteGuideModelHelper getInstance() {
        return INSTANCE;
    }

    public boolean isSimpleGuideMode() {
        return simpleGuideMode;
    }

    public void setSimpleGuideMode(boolean simpleGuideMode) {
        this.simpleGuideMode = simpleGuideMode;
    }
}
