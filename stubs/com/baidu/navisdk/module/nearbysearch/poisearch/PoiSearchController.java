// Stand-in for the nearby search's controller: the POI markers shown on the map and the area they fit in.
package com.baidu.navisdk.module.nearbysearch.poisearch;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchController {
    private static List shownPois = new ArrayList();
    private static Rect shownRect;

    public static void showPoiMarkers(List pois, int focus, int type, boolean fit, Rect rect, boolean animate) {
        shownPois = pois == null ? new ArrayList() : pois;
        shownRect = rect;
    }

    public static List getShownPois() {
        return shownPois;
    }
}
