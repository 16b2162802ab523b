/*
 * Stand-in for the Baidu map engine's geo point: a latitude/longitude pair in degrees, with its
 * micro-degree (E6) forms.
 */
package com.baidu.nplatform.comapi.basestruct;

public class GeoPoint {
    private final double latitude;
    private final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLatitudeE6() {
        return (int) Math.round(latitude * 1e6);
    }

    public int getLongitudeE6() {
        return (int) Math.round(longitude * 1e6);
    }

    public boolean isValid() {
        return Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180 && (latitude != 0 || longitude != 0);
    }

    @Override
    public String toString() {
        return longitude + "," + latitude;
    }
}
