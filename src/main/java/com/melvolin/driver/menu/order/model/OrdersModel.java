/*
 * Wraps four driver order requests, each a static method that posts form parameters to a fixed
 * server path through the given Retrofit builder with encryption turned on. Results come back
 * asynchronously through the caller's IResultListener. Errors are always shown as a toast before
 * they are forwarded. Two methods parse the response with fastjson into order beans before handing
 * it on, and the other two pass the raw response object through unchanged.
 */
package com.melvolin.driver.menu.order.model;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.menu.order.bean.OrdersDetailsBeanData;
import com.melvolin.driver.menu.order.bean.OrdersRecordBeanData;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

/**
 * @FileName: com.melvolin.driver.menu.order.model.OrdersModel.java
 * @Description: 订单
 */
public class OrdersModel {

    /**
     * 订单记录
     *
     * @param retrofit   Retrofit对象
     * @param token      令牌
     * @param clientType 客户端类型
     * @param pageNo     页码
     * @param pageSize   每页容量
     * @param listener   回调
     */
    @SuppressWarnings("all")
    public static void orderReceivingRecord(Retrofit retrofit, String token, int clientType, int pageNo, int pageSize, IResultListener listener) {
        // The page parameters go to the server as given; no range check happens here, so the
        // paging rules belong to the caller.
        retrofit.url("/api/v3/driver/orderReceivingRecord")
                .addParam("token", token)
                .addParam("clientType", clientType)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Every error is toasted here and also passed to listener.error, so
                        // callers should not show the same message a second time.
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int code, Object o) {
                        // The raw response is wrapped in an object so it can be parsed as
                        // OrdersRecordBeanData; for example, the text [{...},{...}] becomes
                        // {"data":[{...},{...}]}, and getData() then returns the two-element list.
                        String data = "{\"data\":" + o.toString() + "}";
                        List<OrdersRecordBeanData.DataBean> dataBeans = JSON.parseObject(data, OrdersRecordBeanData.class).getData();
                        // On a null list the method returns without calling either listener
                        // method, so the caller gets neither success nor error.
                        if (dataBeans == null) {
                            return;
                        }
                        listener.success(dataBeans);
                    }
                });
    }

    /**
     * 订单详情
     *
     * @param retrofit   Retrofit对象
     * @param token      令牌
     * @param orderId    订单Id
     * @param orderLabel 订单标签
     * @param listener   回调
     */
    @SuppressWarnings("all")
    public static void queryOrdersDetail(Retrofit retrofit, String token, String orderId, int orderLabel, IResultListener listener) {

        retrofit.url("/api/v3/driver/queryOrdersDetail")
                .addParam("token", token)
                .addParam("orderId", orderId)
                .addParam("orderLabel", orderLabel)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int code, Object o) {
                        // The whole response text is parsed straight into OrdersDetailsBeanData,
                        // with no wrapping as in orderReceivingRecord.
                        OrdersDetailsBeanData dataBean = JSON.parseObject(o.toString(), OrdersDetailsBeanData.class);
                        // As in orderReceivingRecord, a null parse result ends the request with no
                        // callback at all.
                        if (dataBean == null) {
                            return;
                        }
                        listener.success(dataBean);
                    }
                });
    }

    /**
     * 取消订单次数
     *
     * @param retrofit   Retrofit对象
     * @param token      令牌
     * @param clientType 客户端类型
     * @param listener   回调
     */
    @SuppressWarnings("all")
    public static void cancelOrderCount(Retrofit retrofit, String token, int clientType, IResultListener listener) {
        retrofit.url("/api/v3/driver/cancelOrderCount")
                .addParam("token", token)
                .addParam("clientType", clientType)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int code, Object o) {
                        // The response object is passed on unparsed; interpreting the count is
                        // left to the listener.
                        listener.success(o);
                    }
                });

    }

    /**
     * 司机主动取消订单
     *
     * @param retrofit    Retrofit对象
     * @param token       令牌
     * @param orderId     订单号
     * @param cancelLabel 取消原因标签
     * @param cancelNote  备注
     * @param listener    回调
     */
    @SuppressWarnings("all")
    public static void driverCancelOrder(Retrofit retrofit, String token, String orderId, String cancelLabel, String cancelNote, IResultListener listener) {

        // The cancel label and note are sent exactly as given, with no checks; the server's reply
        // is handed to listener.success unparsed.
        retrofit.url("/api/v3/driver/driverCancelOrder")
                .addParam("token", token)
                .addParam("orderId", orderId)
                .addParam("cancelLabel", cancelLabel)
                .addParam("cancelNote", cancelNote)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int code, Object o) {
                        listener.success(o);
                    }
                });
    }
}
