/*
 * Model with no members; each RouteResultStateLogic creates its own instance.
 */
package com.baidu.navisdk.module.routeresult.logic.maplayer.model;

public class MapLayerModel {
}
