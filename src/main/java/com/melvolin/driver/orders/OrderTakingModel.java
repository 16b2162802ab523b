package com.melvolin.driver.orders;

import a.a.a.b.a_2;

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
                .b(a.a.g.a_2.a())
                .a(a_2.a())
                .a(new ApiProcessor<OrderTakingInfoVO>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        listener.error(e.getMessage());
                    }

                    @Override
                    public void onResponse(OrderTakingInfoVO response) {
                        LogUtils.d("queryOrdersDetail: " + response.toString());
                        listener.success(response);
                    }
                });
    }
}
