// Stand-in for the route-guidance page's event manager: the map observers registered with it.
package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.navisdk.comapi.mapcontrol.BNMapObserver;

import java.util.ArrayList;
import java.util.List;

public class RouteGuideEventManager {
    private static final RouteGuideEventManager INSTANCE = new RouteGuideEventManager();
    private final List<BNMapObserver> observers = new ArrayList<>();

    public static RouteGuideEventManager getInstance() {
        return INSTANCE;
    }

    public void addMapObserver(BNMapObserver observer) {
        observers.add(observer);
    }

    public void removeMapObserver(BNMapObserver observer) {
        observers.remove(observer);
    }
}
