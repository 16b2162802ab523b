/*
 * Shared, mutable static layout sizes for the route result page; panelHeight and collapsedHeight
 * add fixed offsets to 41 px converted to dip, computed once when the class loads.
 */
package com.baidu.navisdk.module.routeresult.model;

import com.baidu.navisdk.module.routeresultbase.model.ModelContainer;
import com.baidu.navisdk.util.common.ScreenUtil;

public class RouteResultDimens extends ModelContainer {

    public static int panelHeight = ScreenUtil.getInstance().px2dip(41) + 144;
    public static int collapsedHeight = ScreenUtil.getInstance().px2dip(41) + 121;
    public static int topMargin = 0;
    public static int cornerRadius = 6;
    public static int buttonWidth = 104;
    public static int expandedHeight = 150;
    /**
     * Computed from panelHeight and topMargin at class load only; for example, if panelHeight were
     * 158, maxHeight stays 158 even if either field is changed later.
     */
    public static int maxHeight = panelHeight + topMargin;
    public static int titleHeight = 56;
    public static int textSize = 13;
    public static int paddingSmall = 7;
    public static int iconSize = 53;
    public static int minHeight = 50;
}
