/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.Polyline (no registry serves the SDK):
 * a line through points of the map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {

    List<LatLng> points;
    int width;
    boolean keepScale;
    BitmapDescriptor customTexture;
}
