/*
 * Stand-in for the navigation module's base of a page's UI state model.
 */
package com.baidu.navisdk.module.routeresultbase.view;

import com.baidu.navisdk.module.routeresultbase.model.BaseModel;

public abstract class BaseUiModel extends BaseModel {
}
