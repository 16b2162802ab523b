/*
 * Stand-in for the Baidu navigation module's route-guidance progress (the route guidance page is
 * not in the slice): the remaining distance in metres, kept as the guidance reports it.
 */
package com.baidu.navisdk.ui.routeguide.control;

public class RouteGuideProgressController {
    private static final RouteGuideProgressController instance = new RouteGuideProgressController();
    public int remainDistance;

    public static RouteGuideProgressController getInstance() {
        return instance;
    }

    public int getRemainDistance() {
        return remainDistance;
    }
}
