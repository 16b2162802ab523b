// Stand-in for the nearby search's util: a POI marker's index from its map layer id ("<layer>_<index>").
package com.baidu.navisdk.module.nearbysearch.poisearch;

public class PoiSearchUtils {
    public static int getIndexByLayerId(String layerId) {
        if (layerId == null) {
            return -1;
        }
        try {
            return Integer.parseInt(layerId.substring(layerId.lastIndexOf('_') + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
