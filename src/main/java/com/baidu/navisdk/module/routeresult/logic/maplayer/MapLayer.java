/*
 * Marker interface with no members; RouteResultManager keeps one in a field that starts null.
 */
package com.baidu.navisdk.module.routeresult.logic.maplayer;

public interface MapLayer {
}
