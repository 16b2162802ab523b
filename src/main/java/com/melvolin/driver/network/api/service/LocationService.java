package com.melvolin.driver.network.api.service;

import com.melvolin.driver.network.api.ApiResults;
import com.melvolin.driver.network.api.ApiService;
import com.melvolin.driver.network.api.request.DriverLocationDTO;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 司机位置
 */
public interface LocationService extends ApiService {

    /**
     * 上传位置坐标
     */
    @POST("/api/v4/driver/location/update")
    Observable<ApiResults<Void>> update(@Body DriverLocationDTO dto);
}
