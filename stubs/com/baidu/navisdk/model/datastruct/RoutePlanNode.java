/*
 * Stand-in for the Baidu navigation engine's route node: a point with its source, name,
 * description, uid and district.
 */
package com.baidu.navisdk.model.datastruct;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class RoutePlanNode {
    public GeoPoint mGeoPoint;
    public int mFrom;
    public String mName;
    public String mDescription;
    public Object mUID;
    public int mDistrictID;

    public RoutePlanNode(GeoPoint point, int from, String name, String description) {
        this(point, from, name, description, null);
    }

    public RoutePlanNode(GeoPoint point, int from, String name, String description, Object uid) {
        mGeoPoint = point;
        mFrom = from;
        mName = name;
        mDescription = description;
        mUID = uid;
    }
}
