/*
 * Abstract base for route logic models, adding nothing to BaseModel.
 */
package com.baidu.navisdk.module.routeresultbase.logic;

import com.baidu.navisdk.module.routeresultbase.model.BaseModel;

public abstract class BaseRouteLogic extends BaseModel {
}
