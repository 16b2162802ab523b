/*
 * Stand-in for the navigation module's route result bottom panel: the bar of the routes' tabs,
 * which a reset takes back to the first route.
 */
package com.baidu.navisdk.module.routeresultbase.view.panel.bottom;

import com.baidu.navisdk.module.routeresultbase.view.panel.PanelBase;
import com.baidu.navisdk.module.routeresultbase.view.support.module.routetab.BNRRMultiTabsBar;

public class BottomPanel<T> extends PanelBase<T> {

    public BottomPanel(T context, BNRRMultiTabsBar tabsBar) {
        this.context = context;
        this.view = tabsBar;
    }

    public void reset() {
        ((BNRRMultiTabsBar) view).setCurrentIndex(0);
    }
}
