package com.melvolin.driver.network.api.service;

import com.melvolin.driver.network.api.ApiResults;
import com.melvolin.driver.network.api.ApiService;
import com.melvolin.driver.network.api.request.DriverItineraryInfoDTO;
import com.melvolin.driver.network.api.request.ItineraryChangeDTO;
import com.melvolin.driver.network.api.request.ItineraryDetailsDTO;
import com.melvolin.driver.network.api.response.DriverItineraryDetailsVO;
import com.melvolin.driver.network.api.response.DriverItineraryInfoListVO;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 行程计划【详情】
 */
public interface ItineraryPlanService extends ApiService {

    /**
     * 我的行程列表
     */
    @POST("/api/v4/driver/itinerary-plan/itinerary-list")
    Observable<ApiResults<DriverItineraryInfoListVO>> itineraryList(@Body DriverItineraryInfoDTO dto);

    /**
     * 行程详情
     */
    @POST("/api/v4/driver/itinerary-plan/itinerary-details")
    Observable<ApiResults<DriverItineraryDetailsVO>> itineraryDetails(@Body ItineraryDetailsDTO dto);

    /**
     * 行程进度变更(乘客上车/下车)
     */
    @POST("/api/v4/driver/itinerary-plan/itinerary-progress")
    Observable<ApiResults<Void>> itineraryProgress(@Body ItineraryChangeDTO dto);
}
