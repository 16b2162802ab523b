/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.Overlay (no registry serves the SDK):
 * something drawn on the map (marker, line), kept by the BaiduMap it was added to.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {

    int zIndex;
    Bundle extraInfo;

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
