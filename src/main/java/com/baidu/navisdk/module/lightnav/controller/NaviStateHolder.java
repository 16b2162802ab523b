/*
 * Process-wide holder of one enabled flag, created lazily through a nested holder class; isEnabled
 * and isLightNavigating return the same value.
 */
package com.baidu.navisdk.module.lightnav.controller;

/**
 * 单例状态持有者
 */
public class NaviStateHolder {

    /**
     * Loaded on the first getInstance call, which gives lazy creation.
     */
    private static class InstanceHolder {
        /**
         * instance holder
         */
        public static final NaviStateHolder INSTANCE = new NaviStateHolder();
    }
    private boolean enabled;
    public static NaviStateHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 设置状态
     */
    public void setEnabled(boolean state) {
        enabled = state;
    }

    /**
     * 当前状态
     */
    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLightNavigating() {
        return enabled;
    }


}
