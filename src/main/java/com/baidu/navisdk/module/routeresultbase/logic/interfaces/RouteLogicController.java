/*
 * Controller contract that adds nothing to RouteLogicCallback, so implementing controllers must
 * provide onStateChanged.
 */
package com.baidu.navisdk.module.routeresultbase.logic.interfaces;

import com.baidu.navisdk.module.routeresultbase.logic.BaseRouteLogic;

public interface RouteLogicController<M extends BaseRouteLogic> extends RouteLogicCallback<M> {
}
