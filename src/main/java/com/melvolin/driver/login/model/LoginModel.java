/*
 * Deprecated helpers for requesting an SMS code, logging in and logging out. Each one builds a
 * request on the fluent Retrofit wrapper, marks it encrypted, posts it, and turns the
 * RetrofitListener callbacks into IResultListener calls. Every error shows the server message as a
 * toast before notifying the listener.
 */
package com.melvolin.driver.login.model;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.login.bean.LoginBeanData;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ToastUtils;

@Deprecated
public class LoginModel {

    /**
     * 请求短信验证码
     */
    public static void getCode(Retrofit retrofit, int clientType, String phone, int length, IResultListener listener) {
        retrofit
                .url("/api/v3/common/smsVerificationCode")
                .addParam("clientType", clientType)
                .addParam("phone", phone)
                .addParam("length", length)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                        // Unlike login and logout, a failed code request passes null rather than
                        // the message.
                        listener.error(null);
                    }

                    @Override
                    public void onSuccess(int code, Object result) {
                        // The raw result string is both toasted and passed to the listener.
                        ToastUtils.showShort(result.toString());
                        listener.success(result.toString());
                    }
                });
    }

    /**
     * 登录
     */
    public static void login(Retrofit retrofit, String phone, String verificationCode, String deviceId, String deviceName, IResultListener listener) {
        // deviceId must not be null, since isEmpty is called on it. An empty value falls back to
        // the id saved in the "driver_info" preferences.
        if (deviceId.isEmpty()) {
            deviceId = SPUtils.getInstance("driver_info").getString("deviceId");
        }
        retrofit
                .url("/api/v3/driver/login")
                .addParam("phone", phone)
                .addParam("verificationCode", verificationCode)
                .addParam("deviceId", deviceId)
                .addParam("deviceName", deviceName)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int code, Object result) {
                        LoginBeanData beanData = JSON.parseObject(result.toString(), LoginBeanData.class);
                        // If parsing yields null, the listener gets neither success nor error.
                        if (beanData != null) listener.success(beanData);
                    }
                });
    }

    /**
     * 退出登录
     */
    public static void logout(Retrofit retrofit, String token, int clientType, IResultListener listener) {
        retrofit
                .url("/api/v3/driver/logout")
                .addParam("token", token)
                .addParam("clientType", clientType)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int code, Object result) {
                        // The unparsed result object is passed through as is.
                        listener.success(result);
                    }
                });
    }
}
