/*
 * Fetches the details of one order for the order-taking screen. The id is wrapped in a request DTO
 * and the call runs on the io scheduler. The listener receives the OrderTakingInfoVO on success or
 * the error message on failure, both on the main thread.
 */
package com.melvolin.driver.orders;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.OrderTakingInfoDTO;
import com.melvolin.driver.network.api.response.OrderTakingInfoVO;
import com.melvolin.driver.tools.LogUtils;

public class OrderTakingModel {

    public static void queryOrdersDetail(String orderId, IResultListener listener) {
        OrderTakingInfoDTO data = new OrderTakingInfoDTO()
                .setItineraryOrderId(orderId);
        FengPaiAPI.orderHallService().orderDetails(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<OrderTakingInfoVO>() {
                    @Override
                    public void onError(Throwable e) {
                        // The shared ApiProcessor error handling runs before the caller's listener
                        // hears of the error.
                        super.onError(e);
                        listener.error(e.getMessage());
                    }

                    @Override
                    public void onResponse(OrderTakingInfoVO response) {
                        // Logging calls toString on the response before the listener receives it.
                        LogUtils.d("queryOrdersDetail: " + response.toString());
                        listener.success(response);
                    }
                });
    }
}
