/*
 * Lazily builds and caches UI components for a requested component class. getComponent first runs
 * init, which succeeds only when both the shared context and the page configuration are present.
 * The inner creator then asks PageConfigManager for the class's config and instantiates the
 * configured class by reflection, passing the context and the config. It caches the instance by
 * config name, so later requests return the same object. Disabled or missing configs, reflection
 * failures and type mismatches all yield null.
 */
package com.baidu.navisdk.commute.ui.component;

import com.baidu.navisdk.commute.context.CommuteContext;
import com.baidu.navisdk.commute.ui.config.ComponentConfig;
import com.baidu.navisdk.commute.ui.config.PageConfigManager;
import com.baidu.navisdk.util.common.LogUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * 组件管理中心类
 * 惰性初始化，用到时才创建
 */
public class ComponentCenter {
    /**
     * Read without the lock in getComponent. It is volatile, so reading true also makes visible
     * the creator assigned just before it.
     */
    private volatile boolean initialized;
    private CommuteContext uiContext;
    private PageConfigManager pageConfig;
    /**
     * Keyed by ComponentConfig.name and filled only by the creator, under its lock.
     */
    private androidx.collection.ArrayMap<String, UiComponent> componentCache = new androidx.collection.ArrayMap<>();
    private ComponentCreator creator;

    private void createCreator() {
        creator = new ComponentCreator();
    }

    /**
     * Returns null while init cannot complete, and each such call retries init.
     */
    public <T extends UiComponent> T getComponent(Class<T> clazz) {
        if (!initialized) {
            init();
        }
        if (creator == null) {
            return null;
        }
        return creator.resolveComponent(clazz);
    }

    public synchronized void init() {
        if (initialized) {
            return;
        }
        long start = 0;
        if (LogUtil.LOGGABLE) {
            start = System.currentTimeMillis();
            LogUtil.e("CommuteUiComponentCenter", "init componentCenter --> mUiContext = " + uiContext + " mPageConfig = " + pageConfig);
        }
        // Returns before setting the flag, so a later call can still succeed once both values are
        // present.
        if (uiContext == null || pageConfig == null) {
            return;
        }
        createCreator();
        initialized = true;
        if (LogUtil.LOGGABLE) {
            LogUtil.e("CommuteUiComponentCenter", "init componentCenter cost " + (System.currentTimeMillis() - start) + "ms!!!");
        }
    }

    /**
     * 组件创建器
     */
    private class ComponentCreator {
        /**
         * A class with no registered config gets a null config and therefore a null result.
         */
        synchronized <T extends UiComponent> T resolveComponent(Class<T> clazz) {
            ComponentConfig config = pageConfig.getComponentConfig(clazz);
            return createComponent(config, clazz);
        }

        @SuppressWarnings("unchecked")
        synchronized <T extends UiComponent> T createComponent(ComponentConfig config, Class<T> clazz) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("CommuteUiComponentCenter", "create --> clz = " + clazz + " component = " + config);
            }
            if (config == null || !config.enabled) {
                return null;
            }
            String componentName = config.name;
            // A cached instance skips reflection. For example, a second request for the same
            // config name returns the first object.
            UiComponent uiComponent = componentCache.get(componentName);
            boolean needCache = false;
            if (uiComponent == null) {
                try {
                    // Requires a public constructor taking exactly (CommuteContext,
                    // ComponentConfig). A class without one ends in the NoSuchMethodException
                    // branch and returns null.
                    Constructor<?> constructor = config.componentClass.getConstructor(CommuteContext.class, ComponentConfig.class);
                    //利用反射创建UI组件
                    uiComponent = (UiComponent) constructor.newInstance(uiContext, config);
                    needCache = true;
                } catch (NoSuchMethodException e) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.printException("commute ui component create NoSuchMethodException", e);
                    }
                    return null;
                } catch (IllegalAccessException e) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.printException("commute ui component create IllegalAccessException", e);
                    }
                    return null;
                } catch (InstantiationException e) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.printException("commute ui component create InstantiationException", e);
                    }
                    return null;
                } catch (InvocationTargetException e) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.printException("commute ui component create InvocationTargetException", e);
                    }
                    return null;
                }
            }
            if (LogUtil.LOGGABLE) {
                LogUtil.e("CommuteUiComponentCenter", "create --> uiComponent = " + uiComponent);
            }
            // Guards the cast when the configured class is not the requested type. Such an
            // instance is discarded and never cached, so the next call builds it again.
            if (!clazz.isInstance(uiComponent)) {
                return null;
            }
            T cast = clazz.cast(uiComponent);
            if (needCache) {
                componentCache.put(componentName, cast);
            }
            return cast;
        }
    }
}
