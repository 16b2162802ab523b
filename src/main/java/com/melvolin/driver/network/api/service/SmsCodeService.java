package com.melvolin.driver.network.api.service;

import com.melvolin.driver.network.api.ApiResults;
import com.melvolin.driver.network.api.ApiService;
import com.melvolin.driver.network.api.request.RequestSmsCodeDTO;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 短信验证
 */
public interface SmsCodeService extends ApiService {

    /**
     * 登录验证码
     */
    @POST("/api/v4/driver/sms-code/for-login")
    Observable<ApiResults<Object>> forLogin(@Body RequestSmsCodeDTO dto);
}
