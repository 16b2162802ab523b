/*
 * Forwards the old home page's three requests to HomeModel, passing the inherited retrofit and,
 * for the two driver-specific calls, the current token value.
 */
package com.melvolin.driver.home.viewmodel;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.home.model.HomeModel;

/**
 * 首页（旧版）：常用路线、收益信息、轮播图
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * 常用路线
     */
    public void doItineraryRoute(HomeModel.PreferredRouteListener listener) {
        HomeModel.doItineraryRoute(retrofit, getToken().getValue(), listener);
    }

    /**
     * 司机当日收益、接单信息
     */
    public void getOrderRevenueInfo(HomeModel.OrderRevenueListener listener) {
        HomeModel.getOrderRevenueInfo(retrofit, getToken().getValue(), listener);
    }

    /**
     * 轮播图
     */
    public void doBannerList(HomeModel.BannerBeanDataListener listener) {
        // The banner request is sent without a token.
        HomeModel.doBannerList(retrofit, listener);
    }
}
