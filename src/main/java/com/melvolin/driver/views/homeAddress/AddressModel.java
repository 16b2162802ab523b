/*
 * Sends three area codes to the home-page service for matching order counts and hands the outcome
 * to a listener. The request runs on the RxJava io scheduler and results arrive on the Android
 * main thread, so listener callbacks may update UI state directly.
 */
package com.melvolin.driver.views.homeAddress;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.OrderMatchingQueryDTO;
import com.melvolin.driver.network.api.response.QueryMatchingOrderVO;

/**
 * 地址选择 Model
 */
public class AddressModel {

    public static void getCityOrderNum(String depAdCode, String destAdCode, String localAdCode, IResultListener listener) {
        OrderMatchingQueryDTO orderMatchingQueryDTO = new OrderMatchingQueryDTO();
        orderMatchingQueryDTO.setDepAdCode(depAdCode);
        orderMatchingQueryDTO.setDestAdCode(destAdCode);
        orderMatchingQueryDTO.setLocalAdCode(localAdCode);
        FengPaiAPI.homePageService().listMatchingOrderNum(orderMatchingQueryDTO)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<QueryMatchingOrderVO>() {
                    @Override
                    public void onResponse(QueryMatchingOrderVO queryMatchingOrderVO) {
                        // A null response triggers no callback at all, so the caller hears neither
                        // success nor error.
                        if (queryMatchingOrderVO != null) {
                            listener.success(queryMatchingOrderVO);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Only the throwable's message reaches the listener, and it may be null
                        // for exceptions that carry none.
                        listener.error(throwable.getMessage());
                    }
                });
    }
}
