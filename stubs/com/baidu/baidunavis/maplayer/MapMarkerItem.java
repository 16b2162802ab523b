/*
 * Stand-in for the Baidu Maps host's map marker (plain; the host's map layers draw it): an overlay
 * item that keeps its marker picture, anchor, mask and click areas.
 */
package com.baidu.baidunavis.maplayer;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapMarkerItem extends OverlayItem {

    private final List<Bundle> clickRects = new ArrayList<>();
    private BitmapDrawable marker;
    private float anchorX;
    private float anchorY;
    private int mask;

    public MapMarkerItem(GeoPoint point, String title, String snippet) {
        super(point, title, snippet);
    }

    public void addClickRect(Bundle clickRect) {
        clickRects.add(clickRect);
    }

    public void setAnchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public void setMarker(BitmapDrawable marker) {
        this.marker = marker;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }
}
