package com.melvolin.driver.network.api.service;

import com.melvolin.driver.network.api.ApiResults;
import com.melvolin.driver.network.api.ApiService;
import com.melvolin.driver.network.api.request.CancelOrderDTO;
import com.melvolin.driver.network.api.request.ReceiveRecordListDTO;
import com.melvolin.driver.network.api.response.CancelOrderReasonVO;
import com.melvolin.driver.network.api.response.OrderReceivingInfoListVO;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 接单记录
 */
public interface OrderReceiveRecordService extends ApiService {

    /**
     * 接单记录列表
     */
    @POST("/api/v4/driver/order-receive-record/list")
    Observable<ApiResults<OrderReceivingInfoListVO>> list(@Body ReceiveRecordListDTO dto);

    /**
     * 取消订单原因
     */
    @POST("/api/v4/driver/order-receive-record/cancel-order-reason")
    Observable<ApiResults<CancelOrderReasonVO>> cancelOrderReason();

    /**
     * 取消订单
     */
    @POST("/api/v4/driver/order-receive-record/cancel-order")
    Observable<ApiResults<Void>> cancelOrder(@Body CancelOrderDTO dto);
}
