/*
 * Stand-in for the Baidu navigation engine's model factory: one model kept per name.
 */
package com.baidu.navisdk.model.modelfactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModelFactory {
    private static final ModelFactory instance = new ModelFactory();
    private final Map<String, RoutePlanModel> models = new ConcurrentHashMap<>();

    public static ModelFactory getInstance() {
        return instance;
    }

    public RoutePlanModel getModel(String name) {
        RoutePlanModel model = models.get(name);
        if (model == null) {
            model = new RoutePlanModel();
            models.put(name, model);
        }
        return model;
    }
}
