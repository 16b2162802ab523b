/*
 * Two static helpers post encrypted requests to the driver-setting endpoints through a
 * builder-style Retrofit wrapper. Failures show the server message as a toast and then go to
 * listener.error. driverSetting sends the caller's token, setting type and switch status and
 * passes the raw result to listener.success. getDriverSetting uses the application-wide token with
 * a fixed settingType of 2 and hands back the parsed setting data.
 */
package com.melvolin.driver.menu.settings.model;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.menu.settings.bean.SettingBeanData;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.ToastUtils;

public class SettingModel {
    public static void driverSetting(Retrofit retrofit, String token, int type,
                                     int status, final IResultListener listener) {
        retrofit.url("/api/v3/driver/driverSetting")
                .addParam("token", token)
                .addParam("settingType", type)
                .addParam("switchStatus", status)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // The toast runs before the listener, so callers should not toast the same
                        // message again.
                        ToastUtils.showShort(msg);
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int code, Object result) {
                        listener.success(result);
                    }
                });
    }

    public static void getDriverSetting(Retrofit retrofit, final IResultListener listener) {
        retrofit.url("/api/v3/driver/getDriverSetting")
                .addParam("token", DriverApplication.token)
                .addParam("settingType", 2)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int code, Object result) {
                        // The raw result's string form becomes the value of a "data" key, for
                        // example a result R parses as {"data":R}, so fastjson can fill
                        // SettingBeanData and only its data field is returned.
                        SettingBeanData SettingBeanData = JSON.parseObject("{\"data\":" + result.toString() + "}",
                                SettingBeanData.class);
                        listener.success(SettingBeanData.getData());
                    }
                });
    }
}
