/*
 * Stand-in for the navigation module's context of the route result logic controllers.
 */
package com.baidu.navisdk.module.routeresultbase.logic.support.context;

public class LogicContext {
}
