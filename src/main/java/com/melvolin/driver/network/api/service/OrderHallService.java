package com.melvolin.driver.network.api.service;

import com.melvolin.driver.bean.OrderMatchingInfoBean;
import com.melvolin.driver.network.api.ApiResults;
import com.melvolin.driver.network.api.ApiService;
import com.melvolin.driver.network.api.request.ItineraryDTO;
import com.melvolin.driver.network.api.request.JudgmentrDTO;
import com.melvolin.driver.network.api.request.OrderGroupInfoDTO;
import com.melvolin.driver.network.api.request.OrderMatchingDTO;
import com.melvolin.driver.network.api.request.OrderTakingInfoDTO;
import com.melvolin.driver.network.api.request.RelatableItineraryDTO;
import com.melvolin.driver.network.api.response.OrderTakingInfoVO;
import com.melvolin.driver.order.bean.AssociationListBean;
import com.melvolin.driver.order.bean.GroupOrderInfoBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 订单大厅
 */
public interface OrderHallService extends ApiService {

    /**
     * 订单匹配行程
     */
    @POST("/api/v4/driver/order-hall/order-matching-query")
    Observable<ApiResults<ArrayList<OrderMatchingInfoBean>>> orderMatchingQuery(@Body OrderMatchingDTO dto);

    /**
     * 订单详情
     */
    @POST("/api/v4/driver/order-hall/order-details")
    Observable<ApiResults<OrderTakingInfoVO>> orderDetails(@Body OrderTakingInfoDTO dto);

    /**
     * 可关联行程列表
     */
    @POST("/api/v4/driver/order-hall/relatable-itinerary")
    Observable<ApiResults<List<AssociationListBean>>> relatableItinerary(@Body ItineraryDTO dto);

    /**
     * 司机订单关联行程
     */
    @POST("/api/v4/driver/order-hall/relating-to-itinerary")
    Observable<ApiResults<Void>> relatingToItinerary(@Body RelatableItineraryDTO dto);

    /**
     * 团单详情
     */
    @POST("/api/v4/driver/order-hall/order-group-info")
    Observable<ApiResults<GroupOrderInfoBean>> orderGroupInfo(@Body OrderGroupInfoDTO dto);

    /**
     * 接单前判断
     */
    @POST("/api/v4/driver/order-hall/order-judgment")
    Observable<ApiResults<Integer>> orderJudgment(@Body JudgmentrDTO dto);
}
