/*
 * Stand-in for the navigation module's the build state of the route result's routes.
 */
package com.baidu.navisdk.module.routeresultbase.logic.calcroute.model;

public enum BuildRouteState {
    BUILD_ROUTE_NOT_READY
}
