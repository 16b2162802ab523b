// Stand-in for the route result's util: the route preference now in force.
package com.baidu.navisdk.module.routeresultbase.logic.support.utils;

import com.baidu.navisdk.module.routepreference.RoutePreferenceConfig;

public class RouteUtils {
    public static Object getCurrentPreference() {
        return RoutePreferenceConfig.getInstance().getPreference();
    }
}
