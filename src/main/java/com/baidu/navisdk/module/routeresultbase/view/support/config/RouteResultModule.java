/*
 * Catalog of route-result modules, each paired with the LoadMode that says how it is loaded.
 * isEnabled reports whether a module is usable, and toString dumps its fields for logging.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.config;

import java.util.Arrays;

/**
 * 结果页模块
 */
public enum  RouteResultModule {

    INVALID(LoadMode.INVALID),
    LEVEL(LoadMode.NORMAL_BUSINESS_MODULE),
    NOTIFY_BANNER(LoadMode.NORMAL_BUSINESS_MODULE),
    LONG_DISTANCE(LoadMode.LAZY_BUSINESS_MODE),
    YELLOW_BANNER(LoadMode.NORMAL_BUSINESS_MODULE),
    TOOLBOX(LoadMode.NORMAL_BUSINESS_MODULE),
    NEARBY_SEARCH(LoadMode.LAZY_BUSINESS_MODE),
    ROUTE_TAB(LoadMode.NORMAL_BUSINESS_MODULE),
    ETA(LoadMode.LAZY_BUSINESS_MODE),
    ROUTE_DETAIL(LoadMode.LAZY_BUSINESS_MODE),
    FOOTER(LoadMode.LAZY_BUSINESS_MODE),
    BUBBLE(LoadMode.NORMAL_BUSINESS_MODULE),
    GUIDE(LoadMode.NORMAL_BUSINESS_MODULE),
    ROUTE_PREFER(LoadMode.LAZY_BUSINESS_MODE),
    UGC(LoadMode.LAZY_BUSINESS_MODE),
    SETTING(LoadMode.LAZY_BUSINESS_MODE),
    FUTURE_TRIP(LoadMode.LAZY_BUSINESS_MODE),
    OFFLINE_DOWNLOAD(LoadMode.LAZY_BUSINESS_MODE),
    COMMUTE_LICENCE(LoadMode.LAZY_BUSINESS_MODE),
    RC_PREDICTION(LoadMode.LAZY_BUSINESS_MODE),
    TRUCK_EDIT_TEMP_HEIGHT(LoadMode.LAZY_BUSINESS_MODE),
    DEBUG(LoadMode.LAZY_BUSINESS_MODE),

    ;

    /**
     * 加载方式
     */
    private LoadMode mLoadMode;

    /**
     * 此模块用于哪个面板
     */
    private int mUsedByWhatPanel;

    /**
     * 此模块有哪些子模块
     */
    private SubModule[] mSubModules;

    /**
     * Only the load mode is set here; every constant passes one, so mLoadMode is never null for
     * the declared values.
     */
    RouteResultModule(LoadMode loadMode) {
        this.mLoadMode = loadMode;
    }

    /**
     * 此模块是否有效
     */
    public boolean isEnabled() {
        // False only for INVALID among the declared constants, since every other one maps to
        // NORMAL_BUSINESS_MODULE or LAZY_BUSINESS_MODE; the null check also covers a null load
        // mode.
        return mLoadMode != null && mLoadMode != LoadMode.INVALID;
    }

    @Override
    public String toString() {
        // Arrays.toString prints null rather than throwing when mSubModules is null.
        return "BNRRModule{" +
                "name=" + this.name() +
                ", mLoadMode=" + mLoadMode +
                ", mUsedByWhatPanel=" + mUsedByWhatPanel +
                ", mSubModules=" + Arrays.toString(mSubModules) +
                '}';
    }
}
