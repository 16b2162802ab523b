package com.melvolin.driver.network.api.service;

import com.melvolin.driver.network.api.ApiResults;
import com.melvolin.driver.network.api.ApiService;
import com.melvolin.driver.network.api.EncryptRequest;
import com.melvolin.driver.network.api.request.ObtainSystemNewsDTO;
import com.melvolin.driver.network.api.request.OrderMatchingQueryDTO;
import com.melvolin.driver.network.api.response.QueryMatchingOrderVO;
import com.melvolin.driver.network.api.response.SystemNewsVO;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 首页
 */
public interface HomePageService extends ApiService {

    /**
     * 首页匹配订单数
     */
    @POST("/api/v4/driver/home-page/list-matching-order-num")
    Observable<ApiResults<QueryMatchingOrderVO>> listMatchingOrderNum(@Body OrderMatchingQueryDTO dto);

    /**
     * 系统消息
     */
    @EncryptRequest
    @POST("/api/v3/driver/systemInformation")
    Observable<ApiResults<List<SystemNewsVO>>> getSystemMessage(@Body ObtainSystemNewsDTO dto);
}
