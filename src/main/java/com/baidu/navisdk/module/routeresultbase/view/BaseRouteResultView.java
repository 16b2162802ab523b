/*
 * Abstract base for route-result views, extending DelegatingContext and giving subclasses a shared
 * callback field to report through.
 */
package com.baidu.navisdk.module.routeresultbase.view;

import com.baidu.navisdk.module.routeresultbase.interfaces.RouteResultCallback;
import com.baidu.navisdk.module.routeresultbase.logic.support.context.DelegatingContext;

/**
 * View基类，提供回调callback。
 */
public abstract class BaseRouteResultView extends DelegatingContext {
    protected RouteResultCallback callback;
}
