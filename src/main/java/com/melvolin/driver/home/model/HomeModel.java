/*
 * Offers static request helpers for the home screen. Each builds a POST on the passed Retrofit
 * builder, parses the body with fastjson into a bean and hands it to a single-method listener.
 * Banner and itinerary bodies are wrapped as {"data": body} before parsing, while the order count
 * and revenue bodies are parsed as they are. Errors are shown as a toast, and only the itinerary
 * route also notifies its listener. No parse exception is caught, so a malformed body throws out
 * of onSuccess.
 */
package com.melvolin.driver.home.model;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.home.bean.BannerBeanData;
import com.melvolin.driver.home.bean.ListOrdersNumBeanData;
import com.melvolin.driver.home.bean.MainBeanData;
import com.melvolin.driver.home.bean.PreferredRouteBeanData;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.ToastUtils;

/**
 * 首页的数据部分，已被MainModel取代，请勿使用该类
 *
 */
@Deprecated
public class HomeModel {

    /**
     * 访问轮播图数据
     */
    public static void doBannerList(Retrofit retrofit, final BannerBeanDataListener listener) {
        RetrofitListener callback = new RetrofitListener() {

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(int code, Object o) {
                // Wrapping lets the raw body land in the bean's data field without a separate type
                // for the bare body.
                BannerBeanData bannerBeanData = JSON.parseObject("{\"data\":" + o.toString() + "}", BannerBeanData.class);
                listener.onSuccess(bannerBeanData);
            }
        };
        retrofit.url("/api/v3/common/bannerList").addParam("clientType", 2).encrypt(true).post(callback);
    }

    /**
     * 首页行程数据
     */
    public static void doItineraryRoute(Retrofit retrofit, String token, final PreferredRouteListener listener) {
        RetrofitListener callback = new RetrofitListener() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                // The only method here that tells its caller about a failure, and it does so after
                // the toast.
                listener.onError();
            }

            @Override
            public void onSuccess(int code, Object o) {
                PreferredRouteBeanData preferredRouteBeanData = JSON.parseObject("{\"data\":" + o.toString() + "}", PreferredRouteBeanData.class);
                listener.onSuccess(preferredRouteBeanData);
            }
        };
        retrofit.url("/api/v3/driver/itineraryRoute").addParam("token", token).addParam("clientType", 2).encrypt(true).post(callback);
    }

    /**
     * 获取订单个数
     */
    public static void getListOrdersNum(Retrofit retrofit, String token, double longitude, double latitude, final ListOrdersNumListener listener) {
        RetrofitListener callback = new RetrofitListener() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(int code, Object o) {
                ListOrdersNumBeanData listOrdersNumBeanData = JSON.parseObject(o.toString(), ListOrdersNumBeanData.class);
                listener.onSuccess(listOrdersNumBeanData);
            }
        };
        // Longitude and latitude are sent exactly as passed, with no coordinate conversion.
        retrofit.url("/api/v3/driver/listOrdersNum").addParam("token", token).addParam("clientType", 2).addParam("longitude", longitude).addParam("latitude", latitude).encrypt(true).post(callback);
    }

    /**
     * 获取订单收益信息
     */
    public static void getOrderRevenueInfo(Retrofit retrofit, String token, final OrderRevenueListener listener) {
        RetrofitListener callback = new RetrofitListener() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(int code, Object o) {
                MainBeanData mainBeanData = JSON.parseObject(o.toString(), MainBeanData.class);
                listener.onSuccess(mainBeanData);
            }
        };
        // appVersion is sent as an empty string, and clientType is not sent for this request.
        retrofit.url("/api/v3/driver/orderRevenueInfo").addParam("token", token).addParam("appVersion", "").encrypt(true).post(callback);
    }

    /**
     * Each request has its own listener type, and only this one has an error callback.
     */
    public interface PreferredRouteListener {
        void onSuccess(PreferredRouteBeanData data);

        void onError();
    }

    public interface BannerBeanDataListener {
        void onSuccess(BannerBeanData data);
    }

    public interface OrderRevenueListener {
        void onSuccess(MainBeanData data);
    }

    public interface ListOrdersNumListener {
        void onSuccess(ListOrdersNumBeanData data);
    }
}
