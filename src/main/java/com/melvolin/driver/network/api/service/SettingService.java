package com.melvolin.driver.network.api.service;

import com.melvolin.driver.network.api.ApiResults;
import com.melvolin.driver.network.api.ApiService;
import com.melvolin.driver.network.api.EncryptRequest;
import com.melvolin.driver.network.api.request.DriverSettingDTO;
import com.melvolin.driver.network.api.response.DriverSettingInfoVO;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 设置
 */
public interface SettingService extends ApiService {

    /**
     * 司机信息维护（获取司机设置）
     */
    @EncryptRequest
    @POST("/api/v3/driver/getDriverSetting")
    Observable<ApiResults<DriverSettingInfoVO>> getDriverSetting(@Body DriverSettingDTO dto);

    /**
     * 司机设置
     */
    @EncryptRequest
    @POST("/api/v3/driver/driverSetting")
    Observable<ApiResults<Void>> setDriverSetting(@Body DriverSettingDTO dto);
}
