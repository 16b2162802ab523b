package com.melvolin.driver.network.api.service;

import com.melvolin.driver.network.api.ApiResults;
import com.melvolin.driver.network.api.ApiService;
import com.melvolin.driver.network.api.EncryptRequest;
import com.melvolin.driver.network.api.request.PersonalInfoDTO;
import com.melvolin.driver.network.api.response.PersonalInfoVO;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 个人信息
 */
public interface PersonalInfoService extends ApiService {

    /**
     * 基本信息
     */
    @EncryptRequest
    @POST("/api/v3/driver/baseInfo")
    Observable<ApiResults<PersonalInfoVO>> getBaseInfo(@Body PersonalInfoDTO dto);

    /**
     * 提交基本信息
     */
    @POST("/api/v3/driver/baseInfoSubmit")
    Observable<ApiResults<Void>> submitBaseInfo(@Body MultipartBody body);
}
