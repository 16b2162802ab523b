/*
 * UI model for the commute page: one instance field for the page type plus static layout values
 * shared by every instance.
 */
package com.baidu.navisdk.commute.model;

import com.baidu.navisdk.module.routeresultbase.view.BaseUiModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 常用行程UI数据模型
 */
public class CommuteUiModel extends BaseUiModel {

    @Retention(RetentionPolicy.SOURCE)
    public @interface CommutePageType {
    }

    private int pageType;

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Static and non-final, so a change made anywhere applies to every page; offsetY defaults to
     * 0, and the min, mid and max panel heights are all 285, below panelHeight's 328.
     */
    public static int headerMargin = 14;
    public static int titleHeight = 41;
    public static int panelWidth = 270;
    public static int panelHeight = 328;
    public static int itemWidth = 130;
    public static int itemHeight = 130;
    public static int offsetY;
    public static int minPanelHeight = 285;
    public static int midPanelHeight = 285;
    public static int maxPanelHeight = 285;
    public static int cornerRadius = 23;
}
