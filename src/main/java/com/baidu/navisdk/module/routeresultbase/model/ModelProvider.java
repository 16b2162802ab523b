/*
 * Caches one model per class and creates missing ones through a factory. getOrCreateModel looks up
 * the requested class; on a miss it asks the factory for a new instance, stores it under its
 * runtime class and returns it. The default factory calls the no-argument constructor, and whether
 * a creation failure throws or yields null depends on LogUtil.LOGGABLE.
 */
package com.baidu.navisdk.module.routeresultbase.model;

import com.baidu.navisdk.util.common.LogUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModelProvider {
    private Map<Class<?>, BaseModel> models = new ConcurrentHashMap<>();

    private final ModelFactory factory;

    public ModelProvider() {
        factory = new DefaultModelFactory();
    }

    public interface ModelFactory {
        /**
         * Creates a new model instance of the given type.
         */
        public <T extends BaseModel> T createModel(Class<T> modelType);
    }

    /**
     * Synchronized so that two callers missing on the same class cannot both create and store
     * separate instances.
     */
    public synchronized <T extends BaseModel> T getOrCreateModel(final Class<T> type) {
        T model = null;
        BaseModel temp = models.get(type);
        // isInstance is false for a null entry, so a miss leaves model null.
        if (type.isInstance(temp)) {
            model = type.cast(temp);
        }

        if (model == null) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("ModelProvider",
                        "get model, model is null, create new model, type = " + type);
            }

            T newModel = factory.createModel(type);
            if (newModel == null) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.printException("get() model is null, and can not new model!",
                            new RuntimeException("Cannot create an instance of " + type));
                }
                return null;
            }

            // Keyed by the runtime class, which equals type when the default factory built it, so
            // later lookups with the same type hit the cache.
            models.put(newModel.getClass(), newModel);
            return type.cast(newModel);
        } else {
            return model;
        }
    }

    public static class DefaultModelFactory implements ModelFactory {

        @Override
        public <T extends BaseModel> T createModel(Class<T> type) {
            try {
                return type.newInstance();
            } catch (InstantiationException e) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("DefaultModelFactory",
                            "create model InstantiationException, e = " + e);
                    // Rethrown only while logging is on; otherwise the failure becomes a null
                    // result.
                    throw new RuntimeException("Cannot create an instance of " + type, e);
                }
                return null;
            } catch (IllegalAccessException e) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("DefaultModelFactory",
                            "create model IllegalAccessException, e = " + e);
                    throw new RuntimeException("Cannot create an instance of " + type, e);
                }
                return null;
            }
        }
    }
}
