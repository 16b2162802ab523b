/*
 * Login calls made through FengPaiAPI with RxJava. Each request runs on the io scheduler, and
 * ApiProcessor callbacks arrive on the Android main thread. Both login paths use the same reply
 * handling. A reply whose code matches ResultEnum.SUCCESS passes its data to onResponse, and that
 * reaches the listener only when the data is non-null. Any other code sends the server message and
 * code to the listener. A transport error sends the throwable's message with ResultEnum.ERROR's
 * code. logout still uses the older Retrofit wrapper, exactly as in LoginModel.
 */
package com.melvolin.driver.login.model;

import android.text.TextUtils;

import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.ApiResults;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.NewIResultListener;
import com.melvolin.driver.network.api.ResultEnum;
import com.melvolin.driver.network.api.request.DriverLoginDTO;
import com.melvolin.driver.network.api.request.DriverOneKeyLoginDTO;
import com.melvolin.driver.network.api.request.RequestSmsCodeDTO;
import com.melvolin.driver.network.api.response.DriverLoginVO;
import com.melvolin.driver.network.api.service.LoginService;
import com.melvolin.driver.tools.DeviceUtils;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginNewModel {
    /**
     * 短信登录获取验证码
     */
    public static void getCode(String mobile, IResultListener listener) {
        RequestSmsCodeDTO dto = new RequestSmsCodeDTO();
        dto.setMobile(mobile);

        FengPaiAPI
                .smsCode()
                .forLogin(dto)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<Object>() {
                    @Override
                    public void onError(Throwable t) {
                        // Only the throwable's message reaches the listener. No toast is shown on
                        // failure.
                        listener.error(t.getMessage());
                    }

                    @Override
                    public void onResponse(Object o) {
                        // Success ignores the response body, then toasts and reports a fixed
                        // "sent" message.
                        ToastUtils.showShort("短信已发送");
                        listener.success("短信已发送");
                    }
                });
    }

    /**
     * 短信登录
     */
    public static void login(String mobile, String smsCode, String deviceId, String deviceName, NewIResultListener listener) {
        // deviceId must not be null here because of isEmpty. An empty value falls back to the
        // stored device id, whereas oneKeyLogin uses TextUtils.isEmpty and so also accepts null.
        if (deviceId.isEmpty()) {
            deviceId = SPUtils.getInstance("driver_info").getString("deviceId");
        }
        DriverLoginDTO dto = new DriverLoginDTO();
        dto.setMobile(mobile);
        dto.setSmsCode(smsCode);
        dto.setDeviceId(deviceId);
        dto.setDeviceName(deviceName);

        FengPaiAPI
                .service(LoginService.class)
                .smsCodeLogin(dto)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<DriverLoginVO>(){

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so ApiProcessor's own error handling happens
                        // before the listener is told.
                        super.onError(t);
                        listener.error(t.getMessage(), ResultEnum.ERROR.getCode());
                    }

                    @Override
                    public void onNext(ApiResults<DriverLoginVO> result) {
                        // onNext is overridden so that a reply with a non-success code becomes a
                        // listener error instead of going to onResponse.
                        if (result.getCode().intValue() == ResultEnum.SUCCESS.getCode()) {
                            onResponse(result.getData());
                        } else {
                            listener.error(result.getMsg(), result.getCode());
                        }
                    }

                    @Override
                    public void onResponse(DriverLoginVO o) {
                        // A success reply with null data produces no callback at all.
                        if (o != null) {
                            listener.success(o);
                        }
                    }
                });
    }

    /**
     * 退出登录
     */
    public static void logout(Retrofit retrofit, String token, int clientType, IResultListener listener) {
        // Same encrypted logout post as LoginModel.logout. Errors are toasted and passed on, and
        // the raw result goes to success.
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
                        listener.success(result);
                    }
                });
    }

    /**
     * 一键登录
     * @param token
     * @param listener
     */
    public static void oneKeyLogin(String token, String deviceId, NewIResultListener listener) {
        // An empty or null deviceId falls back to the id saved in "driver_info".
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = SPUtils.getInstance("driver_info").getString("deviceId");
        }
        DriverOneKeyLoginDTO dto = new DriverOneKeyLoginDTO();
        dto.setDeviceId(deviceId);
        dto.setDeviceName(DeviceUtils.getDeviceName());
        // The one-key login token is sent as the accessToken field, and the device name comes from
        // DeviceUtils rather than the caller.
        dto.setAccessToken(token);

        FengPaiAPI
                .service(LoginService.class)
                .mobileOneKeyLogin(dto)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<DriverLoginVO>(){

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.error(t.getMessage(), ResultEnum.ERROR.getCode());
                    }

                    @Override
                    public void onNext(ApiResults<DriverLoginVO> result) {
                        // A non-success code is reported with the server's message and code, as in
                        // login.
                        if (result.getCode().intValue() == ResultEnum.SUCCESS.getCode()) {
                            onResponse(result.getData());
                        } else {
                            listener.error(result.getMsg(), result.getCode());
                        }
                    }

                    @Override
                    public void onResponse(DriverLoginVO o) {
                        // Null data on success produces no callback.
                        if (o != null) {
                            listener.success(o);
                        }
                    }
                });
    }
}
