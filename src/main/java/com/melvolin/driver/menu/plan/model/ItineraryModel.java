/*
 * Static helpers that each post one encrypted request for driver itinerary data through the app's
 * chained Retrofit builder and hand the outcome to an IResultListener. Success payloads are parsed
 * with fastjson into the plan beans, often after wrapping the raw payload as the value of a data
 * key. Failures always show a short toast. The methods hold no state: three take the token as an
 * argument and two read the shared DriverApplication.token.
 */
package com.melvolin.driver.menu.plan.model;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.menu.plan.bean.AdjustmentRouteBeanData;
import com.melvolin.driver.menu.plan.bean.CompletedBeanData;
import com.melvolin.driver.menu.plan.bean.ItineraryDetailsBeanData;
import com.melvolin.driver.menu.plan.bean.MatchingBeanData;
import com.melvolin.driver.menu.plan.bean.ProgressingBeanData;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

/**
 * @Description 行程数据模型
 */
public class ItineraryModel {

    /**
     * Fetches one itinerary by id. On success the payload text is parsed into
     * ItineraryDetailsBeanData and that bean is passed to the listener.
     */
    public static void getItineraryDetails(Retrofit retrofit, String token, String itineraryId, IResultListener listener) {
        retrofit.url("/api/v3/driver/itineraryDetail").addParam("token", token).addParam("itineraryId", itineraryId).encrypt(true).post(new RetrofitListener() {
            @Override
            public void onSuccess(int suffix, Object data) {
                ItineraryDetailsBeanData bean = JSON.parseObject(data.toString(), ItineraryDetailsBeanData.class);
                // A payload that parses to null ends the call here, so the listener gets neither
                // success nor error.
                if (bean == null) return;
                listener.success(bean);
            }

            @Override
            public void onError(int suffix, String error) {
                // Failure is reported twice: as a toast for the user and through listener.error
                // for the caller.
                ToastUtils.showShort(error);
                listener.error(error);
            }
        });
    }

    /**
     * Passes the payload to the listener exactly as received, without parsing, so the caller must
     * interpret it.
     */
    public static void itineraryInProgress(Retrofit retrofit, String token, String itineraryId, IResultListener listener) {
        retrofit.url("/api/v3/driver/itineraryInProgress").addParam("token", token).addParam("itineraryId", itineraryId).encrypt(true).post(new RetrofitListener() {
            @Override
            public void onSuccess(int suffix, Object data) {
                listener.success(data);
            }

            @Override
            public void onError(int suffix, String error) {
                ToastUtils.showShort(error);
                listener.error(error);
            }
        });
    }

    public static void itineraryPlanning(Retrofit retrofit, String itineraryId, IResultListener listener) {
        // Unlike the two methods above, the token comes from DriverApplication.token, so it must
        // be set before this is called.
        retrofit.url("/api/v3/driver/itineraryPlanning").addParam("token", DriverApplication.token).addParam("itineraryId", itineraryId).encrypt(true).post(new RetrofitListener() {
            @Override
            public void onSuccess(int suffix, Object data) {
                // A null or empty-string payload produces no callback at all.
                if (data == null || data.equals("")) return;
                // Wrapping makes the payload the value of a data field, so a bare JSON array such
                // as [{...}] becomes {"data":[{...}]} and fills the bean's data list.
                AdjustmentRouteBeanData bean = JSON.parseObject("{\"data\":" + data.toString() + "}", AdjustmentRouteBeanData.class);
                listener.success(bean);
            }

            @Override
            public void onError(int suffix, String error) {
                // Failures are shown as a toast only and the listener is not told.
                ToastUtils.showShort(error);
            }
        });
    }

    public static void itineraryRouteList(Retrofit retrofit, String token, int itineraryStatus, IResultListener listener) {
        // The status sent to the server also picks the bean type used to parse the reply below.
        retrofit.url("/api/v3/driver/itineraryRouteList").addParam("token", token).addParam("itineraryStatus", itineraryStatus).encrypt(true).post(new RetrofitListener() {
            @Override
            public void onSuccess(int suffix, Object data) {
                // Same wrapping as in itineraryPlanning, so the payload lands in the bean's data
                // list.
                String result = "{\"data\":" + data.toString() + "}";
                // Status 3 yields completed beans, 2 in-progress beans and 0 matching beans. Any
                // other status parses nothing and leaves the listener uncalled.
                switch (itineraryStatus) {
                    case 3:
                        //已完成行程
                        CompletedBeanData datas = JSON.parseObject(result, CompletedBeanData.class);
                        List<CompletedBeanData.DataBean> dats = datas.getData();
                        listener.success(dats);
                        break;
                    case 2:
                        //进行中行程
                        ProgressingBeanData beans = JSON.parseObject(result, ProgressingBeanData.class);
                        List<ProgressingBeanData.DataBean> bean = beans.getData();
                        // A missing data list ends the callback without notifying the listener.
                        if (bean == null) return;
                        listener.success(bean);
                        break;
                    case 0:
                        //匹配中行程
                        MatchingBeanData beand = JSON.parseObject(result, MatchingBeanData.class);
                        List<MatchingBeanData.DataBean> dataBeans = beand.getData();
                        if (dataBeans == null) return;
                        listener.success(dataBeans);
                        break;
                }
            }

            @Override
            public void onError(int suffix, String error) {
                ToastUtils.showShort(error);
                listener.error(error);
            }
        });
    }

    /**
     * 更新行程规划
     */
    public static void updateItineraryPlanning(Retrofit retrofit, String updateDate, IResultListener listener) {
        // The updateDate string is sent as given. Success reports a fixed confirmation message
        // instead of the payload, and failures only toast.
        retrofit.url("/api/v3/driver/updateItineraryPlanning").addParam("token", DriverApplication.token).addParam("updateDate", updateDate).encrypt(true).post(new RetrofitListener() {
            @Override
            public void onSuccess(int suffix, Object data) {
                listener.success("行程规划调整成功");
            }

            @Override
            public void onError(int suffix, String error) {
                ToastUtils.showShort(error);
            }
        });
    }
}
