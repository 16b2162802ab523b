/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.MapStatusUpdateFactory (no registry serves
 * the SDK): builds the status changes the map applies (centre, zoom, fit a box).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    private MapStatusUpdateFactory() {
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate((current, w, h) -> latLng == null ? current : new MapStatus(latLng, current.zoom, current.targetScreen));
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus(current.target, clampZoom(zoom), current.targetScreen));
    }

    public static MapStatusUpdate zoomBy(float amount) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus(current.target, clampZoom(current.zoom + amount), current.targetScreen));
    }

    /** Takes the target, zoom and screen point that the given status sets, keeping the current ones it leaves unset. */
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus(
                status.target != null ? status.target : current.target,
                Float.isNaN(status.zoom) ? current.zoom : clampZoom(status.zoom),
                status.targetScreen != null ? status.targetScreen : current.targetScreen));
    }

    /** Centres the box and zooms so that it fits the map's own size. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return new MapStatusUpdate((current, w, h) -> fit(current, bounds, w, h));
    }

    /** Centres the box and zooms so that it fits an area of the given size in pixels. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int width, int height) {
        return new MapStatusUpdate((current, w, h) -> fit(current, bounds, width, height));
    }

    /*
     * At zoom z the world (360 degrees of longitude, or 2*PI in Mercator y) spans 256 * 2^(z - 3)
     * pixels in Baidu's level scheme (level 3 shows the whole world on one 256-pixel tile).
     */
    private static MapStatus fit(MapStatus current, LatLngBounds bounds, int width, int height) {
        if (bounds == null) return current;
        LatLng center = bounds.getCenter();
        if (width <= 0 || height <= 0) return new MapStatus(center, current.zoom, current.targetScreen);
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        double ySpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
        double zoomX = lngSpan <= 0 ? MAX_ZOOM : log2(width * 360.0 / (256.0 * lngSpan)) + 3;
        double zoomY = ySpan <= 0 ? MAX_ZOOM : log2(height * 2 * Math.PI / (256.0 * ySpan)) + 3;
        return new MapStatus(center, clampZoom((float) Math.min(zoomX, zoomY)), current.targetScreen);
    }

    private static double mercatorY(double latitude) {
        double rad = Math.toRadians(Math.max(-85, Math.min(85, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
