// Stand-in for the location-share module's own-location provider: started while the user shares in a group.
package com.baidu.navisdk.module.locationshare.impl;

public class LocationProvider {
    private static final LocationProvider INSTANCE = new LocationProvider();
    private boolean running;

    public static LocationProvider getInstance() {
        return INSTANCE;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
