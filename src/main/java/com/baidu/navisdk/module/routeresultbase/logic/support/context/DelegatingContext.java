/*
 * Context that forwards component and model lookups to a parent context, returning null while no
 * parent is assigned.
 */
package com.baidu.navisdk.module.routeresultbase.logic.support.context;

import com.baidu.navisdk.module.routeresultbase.model.ModelContainer;

/**
 * Delegating Context.
 */
public class DelegatingContext extends ContextBase {

    protected ContextBase parent;

    @Override
    public <T> T getComponent(Class<T> clazz) {
        return parent == null ? null : parent.getComponent(clazz);
    }

    @Override
    protected ModelContainer getModel() {
        // Callable on parent although protected, because ContextBase sits in this package.
        return parent == null ? null : parent.getModel();
    }
}
