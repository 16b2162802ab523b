/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.OverlayOptions (no registry serves the SDK):
 * the description of an overlay, from which BaiduMap.addOverlay makes the overlay.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
