/*
 * Stand-in for the Baidu navigation engine's route request: the nodes asked for (startNode,
 * endNode) and, once planned, the plan's nodes (start, end).
 */
package com.baidu.navisdk.comapi.routeplan.v2;

import android.os.Bundle;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

public class RouteNodePair {
    public RoutePlanNode startNode;
    public RoutePlanNode endNode;
    public RoutePlanNode start;
    public RoutePlanNode end;
    public int entryType;
    public int routeFlag;
    public Object options;
    public Bundle commandExtras;
}
