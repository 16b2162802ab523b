/*
 * Stand-in for the Baidu Maps host's map layer manager (plain stand-in: no map is drawn here; the
 * shown members are kept, points are taken as they come).
 */
package com.baidu.baidunavis.maplayer;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class MapLayerManager {
    private static final MapLayerManager instance = new MapLayerManager();
    protected final Set<String> members = new CopyOnWriteArraySet<>();

    public static MapLayerManager getInstance() {
        return instance;
    }

    public GeoPoint convertPoint(GeoPoint point) {
        return point;
    }

    public GeoPoint createGeoPoint(double latitude, double longitude) {
        return new GeoPoint(latitude, longitude);
    }

    public void removeMember(String userId) {
        members.remove(userId);
    }

    public void clearLayers() {
        members.clear();
    }

    /** Redraws the location-share layer (null: the default one); nothing is drawn here. */
    public void updateLayer(MapLayer layer) {
    }
}
