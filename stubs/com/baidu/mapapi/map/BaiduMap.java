/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.BaiduMap (no registry serves the SDK).
 * The map renderer is not there: this map keeps what it is given (overlays, status, the user's
 * location and its look, the info window) and answers touches: the touch listener hears every
 * touch, and a tap on a marker's icon (placed by a Mercator projection of the status) reaches the
 * marker click listener. Status changes, animated or not, apply at once.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    private final View view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    /** Baidu's default view: Tian'anmen, Beijing, at level 12. */
    private MapStatus mapStatus = new MapStatus(new LatLng(39.914935, 116.403119), 12f, null);
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private InfoWindow infoWindow;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    private OnMapTouchListener onMapTouchListener;
    private boolean loaded;

    BaiduMap(View view) {
        this.view = view;
    }

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public final List<Overlay> addOverlays(List<OverlayOptions> optionsList) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions options : optionsList) {
            added.add(addOverlay(options));
        }
        return added;
    }

    public final void clear() {
        overlays.clear();
        infoWindow = null;
        view.invalidate();
    }

    public final MapStatus getMapStatus() {
        return mapStatus;
    }

    public final void setMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        mapStatus = update.apply(mapStatus, view.getWidth(), view.getHeight());
        view.invalidate();
    }

    public final void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public final void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public final void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        this.myLocationConfiguration = configuration;
    }

    public final void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
        view.invalidate();
    }

    public final void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
        view.invalidate();
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public final void setOnMapTouchListener(OnMapTouchListener listener) {
        this.onMapTouchListener = listener;
    }

    /** Called at once when the map has already been laid out, else after its first layout. */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.onMapLoadedCallback = callback;
        if (loaded && callback != null) new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    void onLaidOut() {
        if (loaded) return;
        loaded = true;
        if (onMapLoadedCallback != null) onMapLoadedCallback.onMapLoaded();
    }

    void onTouch(MotionEvent event) {
        if (onMapTouchListener != null) onMapTouchListener.onTouch(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && onMarkerClickListener != null) {
            Marker marker = markerAt(event.getX(), event.getY());
            if (marker != null) onMarkerClickListener.onMarkerClick(marker);
        }
    }

    /** The top marker whose icon covers the screen point, or null. */
    private Marker markerAt(float x, float y) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (!(overlays.get(i) instanceof Marker)) continue;
            Marker marker = (Marker) overlays.get(i);
            if (marker.position == null || marker.icon == null || marker.icon.bitmap == null) continue;
            Point p = toScreen(marker.position);
            float left = p.x - marker.anchorX * marker.icon.bitmap.getWidth();
            float top = p.y - marker.anchorY * marker.icon.bitmap.getHeight();
            if (x >= left && x < left + marker.icon.bitmap.getWidth() && y >= top && y < top + marker.icon.bitmap.getHeight()) {
                return marker;
            }
        }
        return null;
    }

    /* At level z the world is 256 * 2^(z - 3) pixels wide (Web Mercator). */
    private Point toScreen(LatLng latLng) {
        double size = 256 * Math.pow(2, mapStatus.zoom - 3);
        Point center = mapStatus.targetScreen != null ? mapStatus.targetScreen : new Point(view.getWidth() / 2, view.getHeight() / 2);
        double dx = (latLng.longitude - mapStatus.target.longitude) / 360.0 * size;
        double dy = (mercatorY(mapStatus.target.latitude) - mercatorY(latLng.latitude)) / (2 * Math.PI) * size;
        return new Point((int) Math.round(center.x + dx), (int) Math.round(center.y + dy));
    }

    private static double mercatorY(double latitude) {
        double rad = Math.toRadians(Math.max(-85, Math.min(85, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }
}
