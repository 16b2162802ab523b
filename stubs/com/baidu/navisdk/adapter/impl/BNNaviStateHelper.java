/*
 * Stand-in for the Baidu navigation engine's navigation state helper (plain stand-in: whether it
 * follows the navigation state is kept as set).
 */
package com.baidu.navisdk.adapter.impl;

public class BNNaviStateHelper {
    private static final BNNaviStateHelper instance = new BNNaviStateHelper();
    public boolean enabled = true;

    public static BNNaviStateHelper getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
