/*
 * Holds route calculation state for a route result page. It starts in the loading state with the
 * build state not ready, and owns a YellowTipsModel built from the callback passed to the
 * constructor.
 */
package com.baidu.navisdk.module.routeresultbase.logic.calcroute.model;

import com.baidu.navisdk.module.yellowtips.interfaces.YellowTipsCallback;
import com.baidu.navisdk.module.yellowtips.model.YellowTipsModel;

public class CalcRouteModel {

    private CalcRouteState calcState = CalcRouteState.CALC_ROUTE_LOADING; // 算路状态
    private boolean showLoading = true; // 是否展示算路阶段的loading状态
    private BuildRouteState buildRouteState =
            BuildRouteState.BUILD_ROUTE_NOT_READY; // 构建状态
    private boolean routeChanged = false;// 当前选路与上一次选路是否发生了改变
    private String errorMessage = null; // 算路失败的原因提示语
    private boolean needRefresh = true; // 是否需要刷新算路数据的UI，true-需要，false-不需要

    /**
     * Field initializers run before this body, so assigning yellowTipsModel here works even though
     * the field is declared further down.
     */
    public CalcRouteModel(YellowTipsCallback yellowTipsCallback) {
        yellowTipsModel = new YellowTipsModel(yellowTipsCallback);
    }

    /**
     * Both start at -1, which lies outside any valid list index.
     */
    private int selectedIndex = -1;
    private int lastIndex = -1;

    //记录详情页是否展示全览图
    private boolean isDetailPageShowAllOverlay = true;
    private CalcRouteInfo calcRouteInfo = null;
    private YellowTipsModel yellowTipsModel;
}
