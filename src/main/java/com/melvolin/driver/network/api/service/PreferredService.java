package com.melvolin.driver.network.api.service;

import com.melvolin.driver.network.api.ApiResults;
import com.melvolin.driver.network.api.ApiService;
import com.melvolin.driver.network.api.request.PublishPreferredCitiesDTO;
import com.melvolin.driver.network.api.request.PublishPreferredItineraryDTO;
import com.melvolin.driver.network.api.response.QueryPreferredItineraryVO;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 首选(常驻城市, 优选行程)
 */
public interface PreferredService extends ApiService {

    /**
     * 发布常驻城市
     */
    @POST("/api/v4/driver/preferred/publish-preferred-city")
    Observable<ApiResults<Void>> publishPreferredCity(@Body PublishPreferredCitiesDTO dto);

    /**
     * 剩余可发布常驻城市数
     */
    @POST("/api/v4/driver/preferred/remaining-preferred-city-num")
    Observable<ApiResults<Integer>> remainingPreferredCityNum();

    /**
     * 删除常驻城市
     */
    @POST("/api/v4/driver/preferred/delete-preferred-city")
    Observable<ApiResults<Void>> deletePreferredCity(@Body PublishPreferredCitiesDTO dto);

    /**
     * 发布优选行程
     */
    @POST("/api/v4/driver/preferred/publish-preferred-itinerary")
    Observable<ApiResults<String>> publishPreferredItinerary(@Body PublishPreferredItineraryDTO dto);

    /**
     * 发布行程并关联订单
     */
    @POST("/api/v4/driver/preferred/publish-relating-to-itinerary")
    Observable<ApiResults<Void>> publishRelatingToItinerary(@Body PublishPreferredItineraryDTO dto);

    /**
     * 查询优选行程
     */
    @POST("/api/v4/driver/preferred/query-preferred-itinerary")
    Observable<ApiResults<QueryPreferredItineraryVO>> queryPreferredItinerary(@Body PublishPreferredItineraryDTO dto);

    /**
     * 删除优选行程
     */
    @POST("/api/v4/driver/preferred/delete-preferred-itinerary")
    Observable<ApiResults<Integer>> deletePreferredItinerary(@Body PublishPreferredItineraryDTO dto);
}
