/*
 * Static request helpers for launching a carpool, loading the launch page data, paging through
 * launch records and listing special-line cities. Each method builds an encrypted POST through the
 * supplied Retrofit builder and posts a Callback, whose shared onError shows the server message as
 * a toast. Each success handler either just signals completion or parses the response text with
 * fastjson into the matching bean and passes it to the listener. Listeners therefore hear only
 * about success.
 */
package com.melvolin.driver.home.model;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.constants.URL;
import com.melvolin.driver.home.bean.ChooseRouteBeanData;
import com.melvolin.driver.home.bean.ChooseStrokeBeanData;
import com.melvolin.driver.home.bean.RecordBeanData;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.ToastUtils;

/**
 * 顺风车（发起拼车）的数据接口
 */
public class StrokeModel {

    public interface AddStrokeListener {
        void onSuccess();
    }

    public interface ChooseRouteListener {
        void onSuccess(ChooseRouteBeanData data);
    }

    public interface ChooseTripListener {
        void onSuccess(ChooseStrokeBeanData data);
    }

    public interface RecordListener {
        void onSuccess(Object result);
    }

    /**
     * Shared base for the anonymous callbacks below. Errors become a short toast and are not
     * forwarded, so subclasses only implement onSuccess.
     */
    private abstract static class Callback implements RetrofitListener {
        @Override
        public void onError(int code, String msg) {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * 发起拼车
     */
    public static void launchCarpool(Retrofit retrofit, String token, String lineId, String departure, String destination,
                                     String departureTime, int seats, AddStrokeListener listener) {
        retrofit.url(URL.LAUNCH_CARPOOL)
                .addParam("token", token)
                .addParam("lineId", lineId)
                .addParam("departure", departure)
                .addParam("destination", destination)
                .addParam("departureTime", departureTime)
                .addParam("seats", seats)
                .encrypt(true)
                .post(new Callback() {
                    @Override
                    public void onSuccess(int code, Object o) {
                        // The response body is ignored; the listener only learns that the request
                        // succeeded.
                        listener.onSuccess();
                    }
                });
    }

    /**
     * 发起拼车首页
     */
    public static void launchCarpoolHomepage(Retrofit retrofit, String token, ChooseRouteListener listener) {
        retrofit.url(URL.LAUNCH_CARPOOL_HOME_PAGE)
                .addParam("token", token)
                .encrypt(true)
                .post(new Callback() {
                    @Override
                    public void onSuccess(int code, Object o) {
                        // Parses o.toString() as it is, without the data wrapping used in
                        // ScheduleModel, so the payload must already match the fields of
                        // ChooseRouteBeanData.
                        listener.onSuccess(JSON.parseObject(o.toString(), ChooseRouteBeanData.class));
                    }
                });
    }

    /**
     * 发起拼车记录
     */
    public static void launchCarpoolRecord(Retrofit retrofit, String token, int pageNum, int pageSize, int status,
                                           RecordListener listener) {
        // pageNum and pageSize pick the page and status filters the records; all three are ints
        // sent as given.
        retrofit.url(URL.LAUNCH_CARPOOL_RECORD_URL)
                .addParam("token", token)
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .addParam("status", status)
                .encrypt(true)
                .post(new Callback() {
                    @Override
                    public void onSuccess(int code, Object o) {
                        // RecordListener takes Object, so the caller receives a RecordBeanData and
                        // must cast it.
                        listener.onSuccess(JSON.parseObject(o.toString(), RecordBeanData.class));
                    }
                });
    }

    /**
     * 专线城市列表
     */
    public static void specialLineList(Retrofit retrofit, String regionId, ChooseTripListener listener) {
        // The only request in this class sent without a token; it carries just regionId.
        retrofit.url(URL.SPECIAL_LINE_LIST)
                .addParam("regionId", regionId)
                .encrypt(true)
                .post(new Callback() {
                    @Override
                    public void onSuccess(int code, Object o) {
                        listener.onSuccess(JSON.parseObject(o.toString(), ChooseStrokeBeanData.class));
                    }
                });
    }
}
