// Stand-in for the light navigation's current location, as the host's location service last reported it.
package com.baidu.navisdk.module.lightnav.controller;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class LightNavLocation {
    private static GeoPoint current;

    public static GeoPoint getCurrentLocation() {
        return current;
    }

    public static void setCurrentLocation(GeoPoint point) {
        current = point;
    }
}
