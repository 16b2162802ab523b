/*
 * Stand-in for the Baidu navigation engine's route planner (plain stand-in: no planning engine
 * here). routePlan keeps the requested pair as the current plan's info.
 */
package com.baidu.navisdk.comapi.routeplan;

import com.baidu.navisdk.comapi.routeplan.v2.RouteNodePair;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanInfo;

public class BNRoutePlaner {
    private static final BNRoutePlaner instance = new BNRoutePlaner();
    private RoutePlanInfo routePlanInfo;
    private boolean offlineRoute;

    public static BNRoutePlaner getInstance() {
        return instance;
    }

    public void routePlan(RouteNodePair pair, boolean fromVoice) {
        pair.start = pair.startNode;
        pair.end = pair.endNode;
        routePlanInfo = new RoutePlanInfo(pair);
    }

    public RoutePlanInfo getRoutePlanInfo() {
        return routePlanInfo;
    }

    public boolean isOfflineRoute() {
        return offlineRoute;
    }
}
