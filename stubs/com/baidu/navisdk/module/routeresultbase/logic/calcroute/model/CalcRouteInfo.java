/*
 * Stand-in for the navigation module's route calculation record (plain; the engine's result fills it).
 */
package com.baidu.navisdk.module.routeresultbase.logic.calcroute.model;

public class CalcRouteInfo {
}
