/*
 * Service that requests a route plan, taking a delay flag.
 */
package com.baidu.navisdk.commute.core.services.routeplan;

public interface RoutePlanner {

    boolean requestRoutePlan(boolean delay);
}
