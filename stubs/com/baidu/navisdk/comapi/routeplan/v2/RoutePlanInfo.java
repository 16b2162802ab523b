/*
 * Stand-in for the Baidu navigation engine's route plan info: the pair of nodes planned.
 */
package com.baidu.navisdk.comapi.routeplan.v2;

public class RoutePlanInfo {
    private final RouteNodePair pair;

    public RoutePlanInfo(RouteNodePair pair) {
        this.pair = pair;
    }

    public RouteNodePair getPair() {
        return pair;
    }
}
