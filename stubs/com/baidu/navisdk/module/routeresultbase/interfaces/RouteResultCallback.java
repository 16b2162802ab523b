/*
 * Stand-in for the navigation module's route result page callback (the page's views call back
 * through it; the slice calls none of its methods).
 */
package com.baidu.navisdk.module.routeresultbase.interfaces;

public interface RouteResultCallback {
}
