package com.melvolin.driver.network.api.service;

import com.melvolin.driver.network.api.ApiResults;
import com.melvolin.driver.network.api.ApiService;
import com.melvolin.driver.network.api.request.DriverRankListIndexDTO;
import com.melvolin.driver.network.api.request.PagingInfoDTO;
import com.melvolin.driver.network.api.request.RankingListDetailDTO;
import com.melvolin.driver.network.api.response.CityDriverRankRecordInfoVO;
import com.melvolin.driver.network.api.response.DriverMyRewardInfoVO;
import com.melvolin.driver.network.api.response.DriverRankListVO;
import com.melvolin.driver.network.api.response.DriverRankStatisticsDetailVO;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 排行榜
 */
public interface RankListService extends ApiService {

    /**
     * 排行榜首页
     */
    @POST("/api/v4/driver/rank-list/index")
    Observable<ApiResults<DriverRankListVO>> index(@Body DriverRankListIndexDTO dto);

    /**
     * 榜单详情
     */
    @POST("/api/v4/driver/rank-list/detail")
    Observable<ApiResults<DriverRankStatisticsDetailVO>> detail(@Body RankingListDetailDTO dto);

    /**
     * 榜单动态
     */
    @POST("/api/v4/driver/rank-list/list-dynamics")
    Observable<ApiResults<CityDriverRankRecordInfoVO>> listDynamics(@Body DriverRankListIndexDTO dto);

    /**
     * 我的奖励
     */
    @POST("/api/v4/driver/rank-list/reward-list")
    Observable<ApiResults<DriverMyRewardInfoVO>> rewardList(@Body PagingInfoDTO dto);
}
