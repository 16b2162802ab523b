/*
 * Callback contract: implementers react to a logic state change signalled by a boolean flag.
 */
package com.baidu.navisdk.module.routeresultbase.logic.interfaces;

import com.baidu.navisdk.module.routeresultbase.logic.BaseRouteLogic;

public interface RouteLogicCallback<M extends BaseRouteLogic> {
    void onStateChanged(boolean param);
}
