/*
 * Stand-in for the navigation module's route info model: the routes of the last route plan, by
 * name, and the one selected.
 */
package com.baidu.navisdk.module.routeresultbase.model;

import java.util.ArrayList;
import java.util.List;

public class RouteInfoModel extends BaseModel {

    private final List<String> routes = new ArrayList<>();
    private int selectedIndex = -1;

    public void setRoutes(List<String> names) {
        routes.clear();
        routes.addAll(names);
        selectedIndex = routes.isEmpty() ? -1 : 0;
    }

    public List<String> getRoutes() {
        return routes;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
