/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.UiSettings (no registry serves the SDK):
 * which gestures the map answers.
 */
package com.baidu.mapapi.map;

public class UiSettings {

    boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }
}
