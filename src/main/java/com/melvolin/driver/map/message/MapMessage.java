/*
 * Carries either an integer type code or a map coordinate; each constructor sets only one of them,
 * leaving type at 0 or latLng null.
 */
package com.melvolin.driver.map.message;

import com.baidu.mapapi.model.LatLng;

public class MapMessage {

    private int type = 0;
    private LatLng latLng;

    public MapMessage(int type) {
        this.type = type;
    }

    public MapMessage(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public int getType() {
        return type;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setType(int type) {
        this.type = type;
    }

}
