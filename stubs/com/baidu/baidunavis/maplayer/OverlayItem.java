/*
 * Stand-in for the Baidu Maps host's map overlay item (plain; the host's map layers draw it): a
 * point with the title and snippet it was made with.
 */
package com.baidu.baidunavis.maplayer;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class OverlayItem {

    private final GeoPoint point;
    private final String title;
    private final String snippet;

    public OverlayItem(GeoPoint point, String title, String snippet) {
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }
}
