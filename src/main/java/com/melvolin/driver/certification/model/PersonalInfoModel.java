/*
 * Fetches and submits the driver's personal information through an RxJava API service rather than
 * the request builder. Each call runs its network work on the io scheduler and delivers results on
 * the Android main thread, so IResultListener callbacks may update views directly. Failures go
 * through ApiProcessor's own onError first and then reach the listener as the throwable's message,
 * which can be null.
 */
package com.melvolin.driver.certification.model;

import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.PersonalInfoDTO;
import com.melvolin.driver.network.api.response.PersonalInfoVO;

import okhttp3.MultipartBody;

public class PersonalInfoModel {

    public static void getBaseInfo(String token, int clientType, IResultListener listener) {

        // The DTO setters return the DTO itself, so token and clientType are set in one chain
        // before the request is built.
        PersonalInfoDTO dto = new PersonalInfoDTO()
                .setClientType(clientType)
                .setToken(token);
        FengPaiAPI.personalInfo().getBaseInfo(dto)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new ApiProcessor<PersonalInfoVO>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        listener.error(e.getMessage());
                    }

                    @Override
                    public void onResponse(PersonalInfoVO data) {
                        listener.success(data);
                    }
                });

    }

    public static void submitBaseInfo(MultipartBody requestBody, final IResultListener listener) {

        FengPaiAPI.personalInfo().submitBaseInfo(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<Void>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        listener.error(e.getMessage());
                    }

                    @Override
                    public void onResponse(Void data) {
                        // Void has no instances, so success always receives null here; the
                        // callback itself is the only signal that the submit completed.
                        listener.success(data);
                    }
                });

    }

}
