/*
 * Wraps the driver itinerary endpoints. Each static method takes a caller-supplied Retrofit
 * builder, a session token and an IResultListener, names an endpoint path, adds its form
 * parameters, calls encrypt(true) and ends with post. The anonymous RetrofitListener passed to
 * post adapts the reply. Every error handler forwards the server message to listener.error, and
 * all but releaseItinerary also show it as a short toast in every case. On success the handlers
 * differ: some pass the raw data, some its string form, and the query methods parse it with
 * fastjson into bean classes first. No state is kept between calls, so everything flows through
 * the arguments and the callbacks.
 */
package com.melvolin.driver.order.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.order.bean.ItineraryInformationBeanData;
import com.melvolin.driver.order.bean.NearByOrdersBeanData;
import com.melvolin.driver.order.bean.OrderBeanData;
import com.melvolin.driver.order.bean.ReleaseItineraryBeanData;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

/**
 * Holds only static request helpers plus two nested callback interfaces, so callers invoke the
 * methods directly on the class.
 */
public class ItineraryModel {
    /**
     * Sends only the token and itinerary id, and hands the success payload to the listener
     * untouched, so the caller has to cast it to whatever type it expects.
     */
    public static void deleteItinerary(Retrofit retrofit, String token, String itineraryId, final IResultListener listener) {
        retrofit.url("/api/v3/driver/deleteItinerary")
                .addParam("token", token)
                .addParam("itineraryId", itineraryId)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String msg) {
                        // The toast shows the server text as it arrives, and the same text is
                        // passed on to listener.error, so a caller that also displays msg shows it
                        // to the user twice.
                        ToastUtils.showShort(msg);
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        listener.success(data);
                    }
                });

    }

    /**
     * Same request shape as deleteItinerary plus cancelLabel and cancelNote. Both are forwarded
     * without any check here, so validating them is the caller's job.
     */
    public static void deleteItineraryConfirm(Retrofit retrofit, String token, String itineraryId, String cancelLabel, String cancelNote, final IResultListener listener) {
        retrofit.url("/api/v3/driver/deleteItineraryConfirm")
                .addParam("token", token)
                .addParam("itineraryId", itineraryId)
                .addParam("cancelLabel", cancelLabel)
                .addParam("cancelNote", cancelNote)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String msg) {
                        ToastUtils.showShort(msg);
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        listener.success(data);
                    }
                });

    }

    /**
     * clientType is fixed at 2 for every call. On success the payload is converted with toString,
     * so the listener receives a String, and data must be non-null or toString throws.
     */
    public static void getReleaseInterval(Retrofit retrofit, String token, final IResultListener listener) {
        retrofit.url("/api/v3/driver/getReleaseInterval")
                .addParam("token", token)
                .addParam("clientType", 2)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String msg) {
                        ToastUtils.showShort(msg);
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        listener.success(data.toString());
                    }
                });
    }

    /**
     * Posts to the depOrDestOrdersQuery endpoint. areaCode, depOrDest, sortType, pageNo and
     * pageSize are forwarded unchanged, so the caller owns page numbering and the meaning of each
     * code.
     */
    public static void nearbyOrIntercityOrdersQuery(Retrofit retrofit, String token, String areaCode, int depOrDest, int sortType, int pageNo, int pageSize, final IResultListener listener) {
        retrofit.url("/api/v3/driver/depOrDestOrdersQuery")
                .addParam("token", token)
                .addParam("areaCode", areaCode)
                .addParam("depOrDest", depOrDest)
                .addParam("sortType", sortType)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String msg) {
                        ToastUtils.showShort(msg);
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        // An empty payload string is treated as failure, not as an empty list. A
                        // reply of "" reaches listener.error, while a reply of [] parses and
                        // reaches listener.success with zero orders.
                        if (!data.toString().isEmpty()) {
                            List<NearByOrdersBeanData.DataBean> orders = null;
                            // Wraps the payload in an object so fastjson can map it onto the data
                            // field of NearByOrdersBeanData. For example, a reply [{...},{...}]
                            // becomes {"data":[{...},{...}]}, and bean.getData() then yields the
                            // parsed list.
                            String json = "{\"data\":" + data.toString() + "}";
                            try{
                                NearByOrdersBeanData bean = JSON.parseObject(json, NearByOrdersBeanData.class);
                                orders = bean.getData();
                            } catch (JSONException e) {
                                // A parse failure is only logged here. orders stays null, and the
                                // check below turns that into an error callback.
                                LogUtils.e("订单匹配查询异常");
                            }
                            // Handles both a caught JSONException and a reply whose data field
                            // parsed to null, so both paths end in the same fixed error message.
                            if (orders == null) {
                                listener.error("订单匹配查询异常");
                                return;
                            }
                            listener.success(orders);
                        } else {
                            listener.error("订单匹配查询异常");
                        }
                    }
                });
    }

    /**
     * Loads one itinerary's route before editing it. The id parameter is sent under the key
     * itineraryId, and the reply is delivered as an ItineraryInformationBeanData.
     */
    public static void queryItineraryRouteBeforeUpdate(Retrofit retrofit, String token, String id, final IResultListener listener) {
        retrofit.url("/api/v3/driver/queryItineraryRouteBeforeUpdate")
                .addParam("token", token)
                .addParam("itineraryId", id)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String msg) {
                        ToastUtils.showShort(msg);
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        // Uses the same {"data": ...} wrapping as the order query, so the payload
                        // lands in the bean's data field whether it is an object or an array.
                        String json = "{\"data\":" + data.toString() + "}";
                        ItineraryInformationBeanData bean = JSON.parseObject(json, ItineraryInformationBeanData.class);
                        // If parsing yields null, the method returns without calling either
                        // listener method, so the caller gets no callback at all in that case.
                        if (bean == null) return;
                        listener.success(bean);
                    }
                });
    }

    /**
     * orderLabel is always sent as 0. The reply is parsed directly into ReleaseItineraryBeanData
     * without the data wrapper used by the other queries, so the payload's own fields must match
     * the bean.
     */
    public static void queryOrderInfoBeforeRelease(Retrofit retrofit, String token, String orderId, final IResultListener listener) {
        retrofit.url("/api/v3/driver/queryOrderInfoBeforeRelease")
                .addParam("token", token)
                .addParam("orderId", orderId)
                .addParam("orderLabel", 0)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String msg) {
                        ToastUtils.showShort(msg);
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        ReleaseItineraryBeanData bean = JSON.parseObject(data.toString(), ReleaseItineraryBeanData.class);
                        // As in queryItineraryRouteBeforeUpdate, a null bean ends the call
                        // silently, with neither success nor error reported.
                        if (bean == null) return;
                        listener.success(bean);
                    }
                });
    }

    /**
     * Publishes a new itinerary from a departure date, a start and stop time, and province, city,
     * county, town and town code for both departure and destination. Every value is a string,
     * forwarded under a key of the same name.
     */
    public static void releaseItinerary(Retrofit retrofit, String token, String depDate, String depTimeStart, String depTimeStop, String depProvince, String depCity, String depCounty, String depTown, String depTownCode, String destProvince, String destCity, String destCounty, String destTown, String destTownCode, final IResultListener listener) {
        retrofit.url("/api/v3/driver/releaseItinerary")
                .addParam("token", token)
                .addParam("depDate", depDate)
                .addParam("depTimeStart", depTimeStart)
                .addParam("depTimeStop", depTimeStop)
                .addParam("depProvince", depProvince)
                .addParam("depCity", depCity)
                .addParam("depCounty", depCounty)
                .addParam("depTown", depTown)
                .addParam("depTownCode", depTownCode)
                .addParam("destProvince", destProvince)
                .addParam("destCity", destCity)
                .addParam("destCounty", destCounty)
                .addParam("destTown", destTown)
                .addParam("destTownCode", destTownCode)
                .encrypt(true)
                .post(new RetrofitListener() {
                    // The one server message about an already published itinerary with an
                    // overlapping time slot is not toasted, but it still reaches listener.error,
                    // so the caller decides how to present it. The check is an exact string match,
                    // so any change to the server wording brings the toast back.
                    @Override
                    public void onError(int status, String msg) {
                        //已有时间段重合的行程，请勿重复发布
                        if (!"已有时间段重合的行程，请勿重复发布".equals(msg)) {
                            ToastUtils.showShort(msg);
                        }

                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        // Both branches yield data.toString(), so the listener always receives a
                        // String, empty or not.
                        listener.success(data.toString().isEmpty() ? "" : data.toString());
                    }
                });
    }

    /**
     * Takes the same fields as releaseItinerary plus orderId. Unlike releaseItinerary, its error
     * handler toasts every message, including the overlapping-slot one.
     */
    public static void releaseItineraryByOrder(Retrofit retrofit, String token, String orderId, String depDate, String depTimeStart, String depTimeStop, String depProvince, String depCity, String depCounty, String depTown, String depTownCode, String destProvince, String destCity, String destCounty, String destTown, String destTownCode, final IResultListener listener) {
        retrofit.url("/api/v3/driver/releaseItineraryByOrder")
                .addParam("token", token)
                .addParam("orderId", orderId)
                .addParam("depDate", depDate)
                .addParam("depTimeStart", depTimeStart)
                .addParam("depTimeStop", depTimeStop)
                .addParam("depProvince", depProvince)
                .addParam("depCity", depCity)
                .addParam("depCounty", depCounty)
                .addParam("depTown", depTown)
                .addParam("depTownCode", depTownCode)
                .addParam("destProvince", destProvince)
                .addParam("destCity", destCity)
                .addParam("destCounty", destCounty)
                .addParam("destTown", destTown)
                .addParam("destTownCode", destTownCode)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String msg) {
                        ToastUtils.showShort(msg);
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        listener.success(data.toString().isEmpty() ? "" : data.toString());
                    }
                });
    }

    /**
     * Saves routeName and frequency for the record given by id. frequency is forwarded as a string
     * without parsing, and the raw success payload goes to the listener.
     */
    public static void saveRoute(Retrofit retrofit, String token, String id, String routeName, String frequency, final IResultListener listener) {
        retrofit.url("/api/v3/driver/saveRoute")
                .addParam("token", token)
                .addParam("id", id)
                .addParam("routeName", routeName)
                .addParam("frequency", frequency)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String msg) {
                        ToastUtils.showShort(msg);
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        listener.success(data);
                    }
                });
    }

    /**
     * Combines the releaseItinerary fields with the routeName and frequency of saveRoute in one
     * request keyed by id. The raw success payload is passed through unchanged.
     */
    public static void updateItineraryRoute(Retrofit retrofit, String token, String id, String depDate, String depTimeStart, String depTimeStop, String depProvince, String depCity, String depCounty, String depTown, String depTownCode, String destProvince, String destCity, String destCounty, String destTown, String destTownCode, String routeName, String frequency, final IResultListener listener) {
        retrofit.url("/api/v3/driver/updateItineraryRoute")
                .addParam("token", token)
                .addParam("id", id)
                .addParam("depDate", depDate)
                .addParam("depTimeStart", depTimeStart)
                .addParam("depTimeStop", depTimeStop)
                .addParam("depProvince", depProvince)
                .addParam("depCity", depCity)
                .addParam("depCounty", depCounty)
                .addParam("depTown", depTown)
                .addParam("depTownCode", depTownCode)
                .addParam("destProvince", destProvince)
                .addParam("destCity", destCity)
                .addParam("destCounty", destCounty)
                .addParam("destTown", destTown)
                .addParam("destTownCode", destTownCode)
                .addParam("routeName", routeName)
                .addParam("frequency", frequency)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String msg) {
                        ToastUtils.showShort(msg);
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        listener.success(data);
                    }
                });
    }

    /**
     * Declares a callback that takes the interval as an int, whereas getReleaseInterval reports
     * its result through IResultListener as a String.
     */
    public interface ReleaseIntervalListener {

        void onSuccess(int interval);

    }

    /**
     * Declares a callback that takes a list of OrderBeanData.DataBean, a different bean type from
     * the NearByOrdersBeanData.DataBean list that nearbyOrIntercityOrdersQuery delivers.
     */
    public interface SearchDriverOrderListener {

        void onSuccess(List<OrderBeanData.DataBean> orders);

    }

}
