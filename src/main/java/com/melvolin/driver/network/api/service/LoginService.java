package com.melvolin.driver.network.api.service;

import com.melvolin.driver.network.api.ApiResults;
import com.melvolin.driver.network.api.ApiService;
import com.melvolin.driver.network.api.request.DriverLoginDTO;
import com.melvolin.driver.network.api.request.DriverOneKeyLoginDTO;
import com.melvolin.driver.network.api.response.DriverLoginVO;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 登录
 */
public interface LoginService extends ApiService {

    /**
     * 短信验证码登录
     */
    @POST("/api/v4/driver/login/sms-code-login")
    Observable<ApiResults<DriverLoginVO>> smsCodeLogin(@Body DriverLoginDTO dto);

    /**
     * 本机号码一键登录
     */
    @POST("/api/v4/driver/login/mobile-one-key-login")
    Observable<ApiResults<DriverLoginVO>> mobileOneKeyLogin(@Body DriverOneKeyLoginDTO dto);
}
