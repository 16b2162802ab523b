// Stand-in for the navigation engine's POI record: the fields the voice businesses read and fill.
package com.baidu.navisdk.model.datastruct;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class PoiInfo {
    public String uid;
    public String name;
    public Object address;
    public Object distance;
    public String routeCost;
    public Object tag;
    public GeoPoint point;
}
