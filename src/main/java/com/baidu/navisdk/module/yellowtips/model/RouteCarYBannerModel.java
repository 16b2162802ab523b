/*
 * Holds one route banner tip: its type, priority, display and close behaviour flags, click action,
 * a per-banner config, and an info object. The config field starts as an empty config object
 * rather than null. Only the priority has a getter here. Equality is decided by a subset of the
 * fields, while toString prints all of them.
 */
package com.baidu.navisdk.module.yellowtips.model;

import com.baidu.navisdk.module.yellowtips.model.config.YBannerConfig;

public class RouteCarYBannerModel {
    /**提示常量类型*/
    private int tipType;
    /**优先级*/
    private int priority;
    /**是否是全局提示*/
    private boolean isGlobal;
    /**是否可点击*/
    private boolean isClickable;
    /**是否存在关闭按钮*/
    private boolean isHasCloseView;
    /**是否有退出时的个性化动画*/
    private boolean isHasAnimation;
    /**关闭之后是否丢到工具箱去*/
    private boolean isShowInToolBoxAfterDismiss;

    private boolean isTriggerHalfway;
    private boolean isCalComplete;

    private int clickAction;
    /**
     * 具体的单个YBanner配置，默认初始化为空配置
     */
    private YBannerConfig.SingleYBannerConfig singleYBannerConfig = new YBannerConfig.NullSingleYBannerConfig();
    private RouteCarYBannerInfo routeCarYBannerInfo;

    public int getPriority() {
        return priority;
    }

    /**
     * Two models are equal when their tip type, global flag, the two flags declared right after
     * the close-behaviour fields, and info match. Priority, the click flags, the close and
     * animation flags, click action and config are ignored, so models that differ only in those
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RouteCarYBannerModel that = (RouteCarYBannerModel) o;

        if (tipType != that.tipType) return false;
        if (isGlobal != that.isGlobal) return false;
        if (isTriggerHalfway != that.isTriggerHalfway) return false;
        if (isCalComplete != that.isCalComplete) return false;
        // Null-safe comparison: two null info objects count as equal, and null never equals a
        // non-null info.
        return routeCarYBannerInfo != null ? routeCarYBannerInfo.equals(that.routeCarYBannerInfo) : that.routeCarYBannerInfo == null;
    }

    @Override
    public String toString() {
        return "RouteCarYBannerModel{" +
                "tipType=" + tipType +
                ", priority=" + priority +
                ", isGlobal=" + isGlobal +
                ", isClickable=" + isClickable +
                ", isHasCloseView=" + isHasCloseView +
                ", isHasAnimation=" + isHasAnimation +
                ", isShowInToolBoxAfterDismiss=" + isShowInToolBoxAfterDismiss +
                ", isTriggerHalfway=" + isTriggerHalfway +
                ", isCalComplete=" + isCalComplete +
                ", clickAction=" + clickAction +
                ", mSingleYBannerConfig=" + singleYBannerConfig +
                ", routeCarYBannerInfo=" + routeCarYBannerInfo +
                '}';
    }
}
