/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.ArcOptions (no registry serves the SDK):
 * colour, width and the three points (start, middle, end) of an arc to add.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class ArcOptions extends OverlayOptions {

    private int color = 0xff000000;
    private int width = 5;
    private LatLng start;
    private LatLng middle;
    private LatLng end;

    public ArcOptions color(int color) {
        this.color = color;
        return this;
    }

    public ArcOptions width(int width) {
        if (width > 0) this.width = width;
        return this;
    }

    public ArcOptions points(LatLng start, LatLng middle, LatLng end) {
        this.start = start;
        this.middle = middle;
        this.end = end;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Arc arc = new Arc();
        arc.color = color;
        arc.width = width;
        arc.start = start;
        arc.middle = middle;
        arc.end = end;
        return arc;
    }
}
