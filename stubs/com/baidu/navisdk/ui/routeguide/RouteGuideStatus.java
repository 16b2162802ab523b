/*
 * Stand-in for the Baidu navigation module's route-guidance status (the route guidance page is
 * not in the slice): the page's current state, kept as set.
 */
package com.baidu.navisdk.ui.routeguide;

public class RouteGuideStatus {
    public static int currentState;
}
