/*
 * Abstract base for contexts that supply components and expose a model container to subclasses.
 */
package com.baidu.navisdk.module.routeresultbase.logic.support.context;

import com.baidu.navisdk.framework.interfaces.ComponentProvider;
import com.baidu.navisdk.module.routeresultbase.model.ModelContainer;

public abstract class ContextBase implements ComponentProvider {

    protected abstract ModelContainer getModel();

}
