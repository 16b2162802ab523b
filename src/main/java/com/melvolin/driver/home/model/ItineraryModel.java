/*
 * Runs one request for the driver's itineraries filtered by itineraryStatus and returns the parsed
 * list to a listener. The body is wrapped as {"data": body} so fastjson can fill
 * ItineraryMatchingBeanData, and only its data list is passed on.
 */
package com.melvolin.driver.home.model;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.home.bean.ItineraryMatchingBeanData;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

/**
 * 行程数据
 *
 */
public class ItineraryModel {

    /**
     * 查询匹配行程
     *
     * @param token             token
     * @param itineraryStatus   行程状态
     * @param searchListener    接口
     */
    public static void itineraryRouteList(Retrofit retrofit, String token, int itineraryStatus, final SearchItineraryMatchingListener searchListener) {
        retrofit
                .url("/api/v3/driver/itineraryRouteList")
                .addParam("token", token)
                .addParam("itineraryStatus", itineraryStatus)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // Failures only show a toast. searchListener is never called, so a caller
                        // waiting on it gets no signal.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(int code, Object o) {
                        ItineraryMatchingBeanData matchingBeanData = JSON.parseObject("{\"data\":" + o.toString() + "}", ItineraryMatchingBeanData.class);
                        // An unparseable body throws here instead of reaching the listener.
                        searchListener.onSuccess(matchingBeanData.getData());
                    }
                });
    }

    public interface SearchItineraryMatchingListener {
        void onSuccess(List<ItineraryMatchingBeanData.DataBean> dataBeans);
    }
}
