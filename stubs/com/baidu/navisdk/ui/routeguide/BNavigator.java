// Stand-in for the route-guidance navigator: whether a route was calculated, none here.
package com.baidu.navisdk.ui.routeguide;

public class BNavigator {
    private static final BNavigator instance = new BNavigator();
    private boolean calcRouteOk;

    public static BNavigator getInstance() {
        return instance;
    }

    public boolean hasCalcRouteOk() {
        return calcRouteOk;
    }
}
