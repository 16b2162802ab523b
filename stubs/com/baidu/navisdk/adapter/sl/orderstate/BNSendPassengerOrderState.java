/*
 * Stand-in for the Baidu navigation module's "sending the passenger" order state: on entering it
 * plans the route to the order's destination; the route is OK once the planner holds it.
 */
package com.baidu.navisdk.adapter.sl.orderstate;

import com.baidu.navisdk.adapter.sl.BNOrderInfo;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.routeplan.v2.RouteNodePair;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanInfo;

public class BNSendPassengerOrderState extends BNBaseOrderState {
    @Override
    public void enter() {
        super.enter();
        tryagain();
    }

    @Override
    public boolean tryagain() {
        BNOrderInfo info = getLatestOrderInfo();
        if (info == null || info.endNode == null) {
            return false;
        }
        RouteNodePair pair = new RouteNodePair();
        pair.endNode = info.endNode;
        BNRoutePlaner.getInstance().routePlan(pair, false);
        return true;
    }

    @Override
    public boolean isRoutePlanOK() {
        RoutePlanInfo plan = BNRoutePlaner.getInstance().getRoutePlanInfo();
        BNOrderInfo info = getLatestOrderInfo();
        return plan != null && info != null && plan.getPair().end == info.endNode;
    }
}
