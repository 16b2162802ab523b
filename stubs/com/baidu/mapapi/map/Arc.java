/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.Arc (no registry serves the SDK): an arc
 * through three points, kept by the BaiduMap it was added to.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Arc extends Overlay {

    int color;
    int width;
    LatLng start;
    LatLng middle;
    LatLng end;
}
