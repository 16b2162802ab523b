/*
 * Stand-in for the Baidu navigation module's route result page controller base: the page (P),
 * its logic (L) and the activity it runs in, for the page type given; the location-share state
 * shown on the page is kept.
 */
package com.baidu.navisdk.module.routeresultbase;

import android.app.Activity;

public abstract class BaseRouteResultController<P, L, D> {
    protected final int pageType;
    protected P page;
    protected L logic;
    protected Activity activity;
    protected Object locationShareState;

    public BaseRouteResultController(int pageType) {
        this.pageType = pageType;
    }

    protected abstract String getPageName();

    public void updateLocationShare(Object state) {
        locationShareState = state;
    }
}
