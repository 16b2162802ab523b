/*
 * Static request helpers for a driver's order screens: map and nearby order lists, orders along an
 * itinerary route, order detail, similar itineraries, and linking an order to an itinerary. Each
 * helper posts an encrypted request with the caller's token through the Retrofit builder chain.
 * List payloads are wrapped as a data field before fastjson parsing, while single-object payloads
 * are parsed as they arrive. Error handling differs by method: some toast and forward the message,
 * while itineraryRouteOrdersQuery, nearbyOrIntercityOrdersQuery and queryOrdersDetail only toast.
 * The nearby query reports through NearByOrdersListener, and every other helper reports through
 * IResultListener.
 */
package com.melvolin.driver.order.model;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.order.bean.ItineraryRouteBeanData;
import com.melvolin.driver.order.bean.MapOrdersBeanData;
import com.melvolin.driver.order.bean.NearByOrdersBeanData;
import com.melvolin.driver.order.bean.OrdersBeanData;
import com.melvolin.driver.order.bean.SimilarItineraryBeanData;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

public class OrderModel {
    /**
     * The server names differ from the argument names. The id is sent as itineraryRouteId,
     * destAdCode as areaCode, routeFrequency as pushNewOrderType, releaseDate as sortType and
     * pageIndex as pageNo.
     */
    public static void itineraryRouteOrdersQuery(Retrofit retrofit, String token, String id, String destAdCode, String routeFrequency, String releaseDate, int pageIndex, int pageSize, final IResultListener listener) {
        retrofit.url("/api/v3/driver/itineraryRouteOrdersQuery")
                .addParam("token", token)
                .addParam("itineraryRouteId", id)
                .addParam("areaCode", destAdCode)
                .addParam("pushNewOrderType", routeFrequency)
                .addParam("sortType", releaseDate)
                .addParam("pageNo", pageIndex)
                .addParam("pageSize", pageSize)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String msg) {
                        // On error the message is only toasted. The listener receives no callback
                        // on this path.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        // The payload is parsed directly into ItineraryRouteBeanData. A null
                        // result returns with no callback.
                        ItineraryRouteBeanData bean = JSON.parseObject(data.toString(), ItineraryRouteBeanData.class);
                        if (bean == null) return;
                        listener.success(bean);
                    }
                });
    }

    /**
     * The clientType parameter is fixed at 2, as in getReleaseInterval.
     */
    public static void mapOrdersQuery(Retrofit retrofit, String token, final IResultListener listener) {
        retrofit.url("/api/v3/driver/mapOrdersQuery")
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
                        List<MapOrdersBeanData.DataBean> orders = null;
                        // The payload is wrapped as the data field after a leading space. For
                        // example, a payload [] becomes " {"data":[]}" before parsing.
                        String json = " " + "{" + "\"data\":" + data.toString() + "}";
                        MapOrdersBeanData bean = JSON.parseObject(json, MapOrdersBeanData.class);
                        orders = bean.getData();
                        // A null data list ends the call with no listener callback.
                        if (orders == null) return;
                        listener.success(orders);
                    }
                });
    }

    /**
     * Posts to nearbyOrIntercityOrdersQuery, a different endpoint from ItineraryModel's method of
     * the same name, with area, sort and paging parameters. On errors it only shows a toast.
     */
    public static void nearbyOrIntercityOrdersQuery(Retrofit retrofit, String token, String areaCode, int pushNewOrderType, int sortType, int pageIndex, int pageSize, final NearByOrdersListener listener) {
        retrofit.url("/api/v3/driver/nearbyOrIntercityOrdersQuery")
                .addParam("token", token)
                .addParam("areaCode", areaCode)
                .addParam("sortType", sortType)
                .addParam("pushNewOrderType", pushNewOrderType)
                .addParam("pageNo", pageIndex)
                .addParam("pageSize", pageSize)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        String json = "{" + "\"data\":" + data.toString() + "}";
                        NearByOrdersBeanData bean = JSON.parseObject(json, NearByOrdersBeanData.class);
                        // The parsed list is passed on without a null check, so the listener can
                        // receive null when the payload's data is null.
                        listener.onSuccess(bean.getData());
                    }
                });
    }

    /**
     * Links an order to an itinerary, sending id as itineraryId. Success passes the raw data on.
     */
    public static void orderRelatedItinerary(Retrofit retrofit, String token, String orderId, String id, final IResultListener listener) {
        retrofit.url("/api/v3/driver/orderRelatedItinerary")
                .addParam("token", token)
                .addParam("orderId", orderId)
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
                        listener.success(data);
                    }
                });
    }

    /**
     * The tag argument is sent as orderLabel. The result is parsed directly into OrdersBeanData,
     * and a null parse returns silently. On error the message is only toasted.
     */
    public static void queryOrdersDetail(Retrofit retrofit, String token, String orderId, int tag, final IResultListener listener) {
        retrofit.url("/api/v3/driver/queryOrdersDetail")
                .addParam("token", token)
                .addParam("orderId", orderId)
                .addParam("orderLabel", tag)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        OrdersBeanData ordersBeanData = JSON.parseObject(data.toString(), OrdersBeanData.class);
                        if (ordersBeanData == null) return;
                        listener.success(ordersBeanData);
                    }
                });
    }

    /**
     * Here orderLabel is passed as a String, while queryOrdersDetail sends an int. The payload is
     * wrapped as data and parsed into SimilarItineraryBeanData.
     */
    public static void querySimilarItinerary(Retrofit retrofit, String token, String orderId, String orderLabel, final IResultListener listener) {
        retrofit.url("/api/v3/driver/querySimilarItinerary")
                .addParam("token", token)
                .addParam("orderId", orderId)
                .addParam("orderLabel", orderLabel)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String msg) {
                        ToastUtils.showShort(msg);
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        List<SimilarItineraryBeanData.DataBean> itineraries = null;
                        String json = "{" + "\"data\":" + data.toString() + "}";
                        SimilarItineraryBeanData bean = JSON.parseObject(json, SimilarItineraryBeanData.class);
                        itineraries = bean.getData();
                        // A null list returns with no listener callback, even though the error
                        // path does call listener.error.
                        if (itineraries == null) return;
                        listener.success(itineraries);
                    }
                });
    }

    /**
     * This is the success-only callback that nearbyOrIntercityOrdersQuery uses, so that method has
     * no error notification.
     */
    public interface NearByOrdersListener {

        void onSuccess(List<NearByOrdersBeanData.DataBean> orders);

    }

    /**
     * This is a success-only callback shape for map orders. mapOrdersQuery in this class reports
     * through IResultListener instead.
     */
    public interface MapOrdersListener {

        void onSuccess(List<MapOrdersBeanData.DataBean> orders);

    }
}
