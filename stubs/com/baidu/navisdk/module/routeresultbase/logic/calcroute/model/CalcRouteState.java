/*
 * Stand-in for the navigation module's the route calculation state of the route result page.
 */
package com.baidu.navisdk.module.routeresultbase.logic.calcroute.model;

public enum CalcRouteState {
    CALC_ROUTE_LOADING
}
