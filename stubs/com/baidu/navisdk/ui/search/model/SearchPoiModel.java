// Stand-in for the navigation module's search POI model and its conversion to the engine's POI records.
package com.baidu.navisdk.ui.search.model;

import com.baidu.navisdk.model.datastruct.PoiInfo;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class SearchPoiModel {
    public String uid;
    public String name;
    public GeoPoint point;
    public GeoPoint geoPoint;

    public static List<PoiInfo> toPoiInfoList(List list) {
        List<PoiInfo> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (Object o : list) {
            SearchPoiModel poi = (SearchPoiModel) o;
            PoiInfo info = new PoiInfo();
            info.uid = poi.uid;
            info.name = poi.name;
            info.point = poi.point != null ? poi.point : poi.geoPoint;
            result.add(info);
        }
        return result;
    }
}
