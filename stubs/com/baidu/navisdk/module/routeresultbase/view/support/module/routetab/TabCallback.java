/*
 * Stand-in for the navigation module's route tab callback (the slice calls none of its methods).
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.routetab;

public interface TabCallback {
}
