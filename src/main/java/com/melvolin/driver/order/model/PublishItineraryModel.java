/*
 * Builds preferred-itinerary requests and sends them through FengPaiAPI.preferred(): publishing an
 * itinerary, publishing an order tied to an itinerary group, querying one itinerary and deleting
 * one. All four methods fill the same PublishPreferredItineraryDTO with just the fields their
 * endpoint needs. They subscribe on the io scheduler and observe on the Android main thread, so
 * callbacks reach the IResultListener on the UI thread. Failure handling differs per method: the
 * two publish calls pass the error message to listener.error, while query and delete show a short
 * toast and do not call the listener on failure.
 */
package com.melvolin.driver.order.model;

import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.PublishPreferredItineraryDTO;
import com.melvolin.driver.network.api.response.QueryPreferredItineraryVO;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 发布偏好行程相关的model
 */
public class PublishItineraryModel {

    /**
     * 发布行程
     * @param itineraryName 线路名称
     * @param depDate 发车日期
     * @param depTime 发车时间
     * @param depProvince 出发点省
     * @param depCity 出发点 市
     * @param depCounty 出发点 县
     * @param depAdCode 出发点 区号
     * @param destProvince 目的地 省
     * @param destCity 目的地 市
     * @param destCounty 目的地 县
     * @param destAdCode 目的地 区号
     * @param preferredItineraryId 偏好行程id
     * @param listener 状态监听
     */
    public static void publishItinerary(String itineraryName, String depDate, String depTime,
                                        String depProvince, String depCity, String depCounty,
                                        String depAdCode, String destProvince, String destCity,
                                        String destCounty, String destAdCode,
                                        String preferredItineraryId, IResultListener listener) {
        PublishPreferredItineraryDTO publishPreferredItineraryDTO = new PublishPreferredItineraryDTO();
        // Sets every route field plus preferredItineraryId. The second publish method fills the
        // same route fields but sends groupId and itineraryOrderId instead of this id.
        publishPreferredItineraryDTO.setItineraryName(itineraryName)
                .setDepDate(depDate)
                .setDepTime(depTime)
                .setDepProvince(depProvince)
                .setDepCity(depCity)
                .setDepCounty(depCounty)
                .setDepAdCode(depAdCode)
                .setDestProvince(destProvince)
                .setDestCity(destCity)
                .setDestCounty(destCounty)
                .setDestAdCode(destAdCode)
                .setPreferredItineraryId(preferredItineraryId);

        FengPaiAPI.preferred()
                .publishPreferredItinerary(publishPreferredItineraryDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // ApiProcessor's shared error handling still runs before the listener
                        // receives the message text, which can be null.
                        super.onError(e);
                        listener.error(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        listener.success(response);
                    }
                });
    }

    /**
     * 发布同行程订单
     * @param itineraryName 偏好行程名称
     * @param depDate 发车日期
     * @param depTime 发车时间
     * @param depProvince 出发点所在的所在省
     * @param depCity 出发点所在的市
     * @param depCounty 出发点所在的县
     * @param depAdCode 出发点所在区号
     * @param destProvince 目的地所在省
     * @param destCity 目的地所在市
     * @param destCounty 目的地所在县
     * @param destAdCode 目的地所在区号
     * @param groupId 系列行程的组别
     * @param orderId 订单Id
     * @param listener 状态监听
     */
    public static void publishRelatingToItinerary(String itineraryName, String depDate, String depTime,
                                              String depProvince, String depCity, String depCounty,
                                              String depAdCode, String destProvince, String destCity,
                                              String destCounty, String destAdCode,
                                              String groupId, String orderId, IResultListener listener) {
        PublishPreferredItineraryDTO publishPreferredItineraryDTO = new PublishPreferredItineraryDTO();
        // Mirrors publishItinerary's route fields but links the trip to a series through groupId
        // and to an order through itineraryOrderId. No preferredItineraryId is sent.
        publishPreferredItineraryDTO.setItineraryName(itineraryName)
                .setDepDate(depDate)
                .setDepTime(depTime)
                .setDepProvince(depProvince)
                .setDepCity(depCity)
                .setDepCounty(depCounty)
                .setDepAdCode(depAdCode)
                .setDestProvince(destProvince)
                .setDestCity(destCity)
                .setDestCounty(destCounty)
                .setDestAdCode(destAdCode)
                .setGroupId(groupId)
                .setItineraryOrderId(orderId);

        FengPaiAPI.preferred()
                .publishRelatingToItinerary(publishPreferredItineraryDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<Void>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        listener.error(e.getMessage());
                    }

                    @Override
                    public void onResponse(Void response) {
                        listener.success(response);
                    }
                });
    }

    /**
     * 查询偏好行程
     * @param preferredItineraryId 要查询的的行程ID
     */
    public static void queryPreferredItinerary(String preferredItineraryId, IResultListener listener) {
        PublishPreferredItineraryDTO publishPreferredItineraryDTO = new PublishPreferredItineraryDTO();
        // The query sends only the id; every other DTO field stays unset.
        publishPreferredItineraryDTO.setPreferredItineraryId(preferredItineraryId);

        FengPaiAPI.preferred()
                .queryPreferredItinerary(publishPreferredItineraryDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<QueryPreferredItineraryVO>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Query failures are shown as a toast and not forwarded, so a caller
                        // waiting on the listener gets no callback when this request fails.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onResponse(QueryPreferredItineraryVO response) {
                        // String concatenation logs the VO through its toString before the object
                        // is handed to the listener.
                        LogUtils.d("QueryPreferredItineraryVO: " + response);
                        listener.success(response);
                    }
                });
    }

    /**
     * 删除偏好行程
     * @param preferredItineraryId 要删除的行程ID
     * @param confirmDelete 是否确认删除
     * @param cancelReasonType 取消原因类型
     * @param cancelReason 取消原因
     */
    public static void deletePreferredItinerary(String preferredItineraryId, int confirmDelete,
                                                String cancelReasonType, String cancelReason,
                                                IResultListener listener) {
        PublishPreferredItineraryDTO publishPreferredItineraryDTO = new PublishPreferredItineraryDTO();
        publishPreferredItineraryDTO.setPreferredItineraryId(preferredItineraryId);
        // All four values are copied into the DTO as given. No checks are made here on
        // confirmDelete or the reason strings.
        publishPreferredItineraryDTO.setConfirmDelete(confirmDelete);
        publishPreferredItineraryDTO.setCancelReasonType(cancelReasonType);
        publishPreferredItineraryDTO.setCancelReason(cancelReason);

        FengPaiAPI.preferred()
                .deletePreferredItinerary(publishPreferredItineraryDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures are logged and toasted but, as in the query, the listener is
                        // not called.
                        LogUtils.d("deletePreferredItinerary: " + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onResponse(Integer response) {
                        // A null Integer body is mapped to -1, so the listener always receives a
                        // number. For example, a body of 2 arrives as 2 and a missing body arrives
                        // as -1.
                        if (response != null) listener.success((int)response);
                        else listener.success(-1);

                        // The raw response, null included, is logged after the listener has run.
                        LogUtils.d("deletePreferredItinerary: " + response);
                    }
                });
    }
}
