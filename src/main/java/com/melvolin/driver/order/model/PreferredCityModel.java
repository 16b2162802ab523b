/*
 * Sends preferred-city requests through FengPaiAPI.preferred(): publishing a city, reading how
 * many preferred cities remain, and deleting one by id. Each static method builds its request,
 * runs the call on the RxJava io scheduler and delivers the result on the Android main thread, so
 * every IResultListener callback runs on the UI thread. Only the publish path overrides onError to
 * report failures to the listener. The other two leave failures to ApiProcessor's default
 * handling.
 */
package com.melvolin.driver.order.model;

import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.PublishPreferredCitiesDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 优选城市model
 *
 */
public class PreferredCityModel {
    /**
     * 发布最优城市
     * @param province 省份
     * @param city 城市
     * @param adCode 地区码
     * @param preferredCityId 偏好城市id
     * @param listener 状态监听
     */
    public static void publishPreferredCity(String province, String city, String adCode,
                                            String preferredCityId, IResultListener listener) {
        PublishPreferredCitiesDTO publishPreferredCitiesDTO = new PublishPreferredCitiesDTO();
        // The setters chain, so all four fields are filled in one expression before the request is
        // sent.
        publishPreferredCitiesDTO.setProvince(province)
                .setCity(city)
                .setAdCode(adCode)
                .setPreferredCityId(preferredCityId);

        FengPaiAPI.preferred()
                .publishPreferredCity(publishPreferredCitiesDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<Void>() {
                    @Override
                    public void onError(Throwable e) {
                        // The superclass handler runs first. The listener then gets only the
                        // message text, which is null for a Throwable created without a message.
                        super.onError(e);
                        listener.error(e.getMessage());
                    }

                    @Override
                    public void onResponse(Void response) {
                        // A Void value can only be null, so the listener learns only that the call
                        // succeeded.
                        listener.success(response);
                    }
                });
    }

    /**
     * 剩余的偏好城市数量
     */
    public static void getPreferredCityNum(IResultListener listener) {
        FengPaiAPI.preferred()
                .remainingPreferredCityNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<Integer>() {
                    @Override
                    public void onResponse(Integer response) {
                        listener.success(response);
                    }
                });
    }

    /**
     * 删除最优城市
     * @param preferredCityId 优选城市id
     */
    public static void deletePreferredCity(String preferredCityId, IResultListener listener) {
        PublishPreferredCitiesDTO publishPreferredCitiesDTO = new PublishPreferredCitiesDTO();
        // Deletion reuses the publish DTO with only the id set. The province, city and adCode
        // fields are left unset.
        publishPreferredCitiesDTO.setPreferredCityId(preferredCityId);

        FengPaiAPI.preferred()
                .deletePreferredCity(publishPreferredCitiesDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<Void>() {

                    @Override
                    public void onResponse(Void response) {
                        listener.success(response);
                    }
                });
    }
}
