// Stand-in for the light navigation's status: interval-camera state and where the last route request came from.
package com.baidu.navisdk.module.lightnav.controller;

public class LightNaviStatus {
    private static final LightNaviStatus INSTANCE = new LightNaviStatus();
    private boolean intervalCameraOutside;
    private int intervalCameraAverageSpeed;
    private int routeRequestSource;

    public static LightNaviStatus getInstance() {
        return INSTANCE;
    }

    public void setIntervalCameraOutside(boolean outside) {
        intervalCameraOutside = outside;
    }

    public boolean isIntervalCameraOutside() {
        return intervalCameraOutside;
    }

    public int getIntervalCameraAverageSpeed() {
        return intervalCameraAverageSpeed;
    }

    public void setIntervalCameraAverageSpeed(int speed) {
        intervalCameraAverageSpeed = speed;
    }

    public void setRouteRequestSource(int source) {
        routeRequestSource = source;
    }

    public int getRouteRequestSource() {
        return routeRequestSource;
    }
}
