/*
 * Stand-in for the navigation module's route result context: the page's models (created on first
 * use by the slice's ModelContainer) and the services handed to the page.
 */
package com.baidu.navisdk.module.routeresultbase.logic.support.context;

import com.baidu.navisdk.module.routeresultbase.model.ModelContainer;
import com.baidu.navisdk.module.routeresultbase.model.RouteInfoModel;

import java.util.HashMap;
import java.util.Map;

public class RouteResultContext extends ContextBase {

    private final ModelContainer modelCenter = new ModelContainer();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public ModelContainer getModelCenter() {
        return modelCenter;
    }

    @Override
    protected ModelContainer getModel() {
        return modelCenter;
    }

    public RouteInfoModel getRouteInfo() {
        return modelCenter.getModel(RouteInfoModel.class);
    }

    public <T> void addService(Class<T> type, T service) {
        services.put(type, service);
    }

    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    @Override
    public <T> T getComponent(Class<T> type) {
        return getService(type);
    }
}
