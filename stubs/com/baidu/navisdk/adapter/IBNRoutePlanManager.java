/*
 * Stand-in for the Baidu Navi SDK's com.baidu.navisdk.adapter.IBNRoutePlanManager (no registry
 * serves the SDK): plans the route to navigate and reports to the given handler, what =
 * MSG_NAVI_ROUTE_PLAN_TO_NAVI (8000, the app's "算路成功") when the route is ready for navigation,
 * MSG_NAVI_ROUTE_PLAN_FAILED when it cannot be planned.
 */
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import java.util.List;

public interface IBNRoutePlanManager {

    int MSG_NAVI_ROUTE_PLAN_FAILED = 1003;
    int MSG_NAVI_ROUTE_PLAN_TO_NAVI = 8000;

    boolean routeplanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler);
}
