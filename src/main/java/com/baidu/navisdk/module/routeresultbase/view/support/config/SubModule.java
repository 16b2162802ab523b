/*
 * Fine-grained sub-modules of the route-result page, each tagged with an InitTime saying when it
 * should be initialized. isLoadable tells callers whether a sub-module needs loading at all.
 * toString formats it for logs, printing null for an unset panel or module.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.config;

/**
 * 模块的细化子模块，仅用于单独可控的模块。
 */
public enum SubModule {

    INVALID(InitTime.INVALID),

    SUB_LEVEL(InitTime.BEFORE_LOADING),

    // 顶栏通知条
    SUB_NOTIFY_BANNER(InitTime.AFTER_SHOW),

    SUB_LONG_DISTANCE_BUTTON(InitTime.AFTER_SHOW),
    SUB_LONG_DISTANCE_REFRESH(InitTime.MANUAL_CLICK),
    //  工具箱
    SUB_TOOLBOX_PACK_UP(InitTime.AFTER_SHOW),
    SUB_TOOLBOX_EXPANSION(InitTime.MANUAL_CLICK),

    //  顶部tips
    SUB_SINGLE_YELLOW_BANNER(InitTime.AFTER_SHOW),
    SUB_MULTI_YELLOW_BANNER(InitTime.MANUAL_CLICK),

    //  周边搜
    SUB_NEARBY_SEARCH_FILTER(InitTime.MANUAL_CLICK),
    SUB_NEARBY_SEARCH_PANEL(InitTime.MANUAL_CLICK),

    //  结果页tab
    SUB_ROUTE_TAB(InitTime.AFTER_SHOW),

    //  ETA
    SUB_ETA(InitTime.AFTER_TAB_SHOW),
    //  选路
    SUB_ROUTE_DETAIL(InitTime.AFTER_TAB_SHOW),
    SUB_FOOTER(InitTime.AFTER_TAB_SHOW),

    SUB_BUBBLE(InitTime.AFTER_SHOW),

    SUB_GUIDE(InitTime.AFTER_SHOW),

    //  偏好
    SUB_ROUTE_PREFER_PANEL(InitTime.MANUAL_CLICK),
    SUB_ROUTE_PREFER_DETAIL(InitTime.MANUAL_CLICK),

    // ugc
    SUB_UGC_REPORT(InitTime.MANUAL_CLICK),
    SUB_UGC_REPORT_ERROR(InitTime.MANUAL_CLICK),
    SUB_UGC_EVENT(InitTime.MANUAL_CLICK),

    //  设置
    SUB_SETTING(InitTime.MANUAL_CLICK),

    //  行程单
    SUB_FUTURE_TRIP(InitTime.MANUAL_CLICK),

    //  离线地图下载
    SUB_OFFLINE_DOWNLOAD(InitTime.MANUAL_CLICK),

    // 车牌设置
    SUB_COMMUTE_LICENCE(InitTime.MANUAL_CLICK),

    SUB_RC_PREDICTION(InitTime.MANUAL_CLICK),

    SUB_TRUCK_EDIT_TEMP_HEIGHT(InitTime.MANUAL_CLICK),

    SUB_DEBUG(InitTime.MANUAL_CLICK),

    ;

    private PanelType panel;
    private RouteResultModule module;
    private InitTime initTime;

    /**
     * Only initTime is set by the constructor; each constant passes a non-null value.
     */
    SubModule(InitTime initTime) {
        this.initTime = initTime;
    }

    public RouteResultModule getModule() {
        return module;
    }

    /**
     * 此子模块是否需要加载模块
     */
    public boolean isLoadable() {
        // True for every declared constant except INVALID; for example, SUB_ETA with
        // AFTER_TAB_SHOW is loadable while INVALID is not.
        return initTime != null && initTime != InitTime.INVALID;
    }

    @Override
    public String toString() {
        // panel and module are null-checked before name(), but initTime.name() is not, which holds
        // because every constant supplies an initTime.
        return "SubModule{" +
                "name=" + this.name() +
                ", mPanel=" + (panel == null ? null : panel.name()) +
                ", mModule=" + (module == null ? null : module.name()) +
                ", mInitTime=" + initTime.name() +
                '}';
    }

    /**
     * INVALID makes isLoadable return false; each of the other four phases makes a sub-module
     * loadable.
     */
    public enum InitTime {
        INVALID,
        BEFORE_LOADING, // 加载中
        AFTER_SHOW, // 结果页显示即可加载
        AFTER_TAB_SHOW, // 指定tab显示才需加载
        MANUAL_CLICK, // 手动触发加载
    }
}
