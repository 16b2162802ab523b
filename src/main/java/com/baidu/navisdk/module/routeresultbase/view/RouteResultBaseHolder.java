package com.baidu.navisdk.module.routeresultbase.view;

import com.baidu.navisdk.module.routeresultbase.model.BaseModel;

/**
 * 面板状态的基类。
 */

public abstract class RouteResultBaseHolder extends BaseModel {

}
