/*
 * Static helpers that send POST requests for shift and trip operations through the supplied
 * Retrofit builder. Each one adds the token and its own parameters and turns on encryption before
 * posting. Only getShiftDetails handles the response itself: on failure it shows the message as a
 * toast, and on success it wraps the raw payload and passes the parsed data to its listener. The
 * other methods pass the caller's RetrofitListener straight to post, so those callers receive both
 * the success and the error callbacks.
 */
package com.melvolin.driver.home.model;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.constants.URL;
import com.melvolin.driver.home.bean.ScheduleDetailsBeanData;
import com.melvolin.driver.home.viewmodel.ScheduleDetailsViewModel;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.ToastUtils;

/**
 * 班次（行程）详情的数据接口
 */
public class ScheduleModel {

    /**
     * 班次详情
     */
    public static void getShiftDetails(Retrofit retrofit, String token, String shiftId,
                                       ScheduleDetailsViewModel.ShiftDetailsListener listener) {
        // The URL, params and encrypt flag are all set before post, which sends the request.
        retrofit.url(URL.SHIFT_DETAILS_NEW_URL)
                .addParam("token", token)
                .addParam("shiftId", shiftId)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // A failure only shows a toast; the listener is not called, so a caller
                        // waiting on it gets no callback.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(int code, Object o) {
                        // The payload is wrapped as {"data": payload} so fastjson can fill the
                        // data field of ScheduleDetailsBeanData; a payload {...} is parsed as
                        // {"data":{...}}. This needs o.toString() to give the JSON text.
                        ScheduleDetailsBeanData data = JSON.parseObject("{\"data\":" + o.toString() + "}", ScheduleDetailsBeanData.class);
                        listener.onSuccess(data.getData());
                    }
                });
    }

    /**
     * 司机到达约定地址
     */
    public static void arrivedAgreedAddress(Retrofit retrofit, String token, String remark, RetrofitListener listener) {
        // Sends only the token and remark; no shift or order id goes with it.
        retrofit.url(URL.ARRIVED_AGREED_ADDRESS_NEW_URL)
                .addParam("token", token)
                .addParam("remark", remark)
                .encrypt(true)
                .post(listener);
    }

    /**
     * 设置司机行驶状态
     */
    public static void drivingStatusChange(Retrofit retrofit, String token, String shiftId, int operational, RetrofitListener listener) {
        // operational is sent as the int the caller passes, next to the shift id.
        retrofit.url(URL.DRIVING_STATUS_CHANGE_URL)
                .addParam("token", token)
                .addParam("shiftId", shiftId)
                .addParam("operational", operational)
                .encrypt(true)
                .post(listener);
    }

    /**
     * 等待超时，继续接单
     */
    public static void waitingTimeoutChangeOrder(Retrofit retrofit, String token, String orderId, RetrofitListener listener) {
        // Identifies the order by orderId alone, with the token.
        retrofit.url(URL.WAITING_TIMEOUT_CHANGE_ORDER_URL)
                .addParam("token", token)
                .addParam("orderId", orderId)
                .encrypt(true)
                .post(listener);
    }

    /**
     * 更换订单状态
     */
    public static void orderStatusChange(Retrofit retrofit, String token, String orderId, String shiftId,
                                         String id, String ordersType, RetrofitListener listener) {
        // Sends orderId, shiftId, the separate id and ordersType together in one request, all as
        // strings.
        retrofit.url(URL.ORDER_STATUS_CHANGE_NEW_URL)
                .addParam("token", token)
                .addParam("orderId", orderId)
                .addParam("shiftId", shiftId)
                .addParam("id", id)
                .addParam("ordersType", ordersType)
                .encrypt(true)
                .post(listener);
    }

    /**
     * 路线规划
     */
    public static void routePlanning(Retrofit retrofit, String token, String shiftId, String amapNavigationType,
                                     String secondStationInfo, RetrofitListener listener) {
        // amapNavigationType and secondStationInfo are forwarded as the given strings, next to
        // shiftId.
        retrofit.url(URL.ROUTE_PLANNING_NEW_URL)
                .addParam("token", token)
                .addParam("shiftId", shiftId)
                .addParam("amapNavigationType", amapNavigationType)
                .addParam("secondStationInfo", secondStationInfo)
                .encrypt(true)
                .post(listener);
    }
}
