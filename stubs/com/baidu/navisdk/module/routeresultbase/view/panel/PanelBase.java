/*
 * Stand-in for the navigation module's base of the route result page's panels: the panel's view,
 * in the page's context.
 */
package com.baidu.navisdk.module.routeresultbase.view.panel;

import android.view.View;

public abstract class PanelBase<T> {

    protected T context;
    protected View view;
}
