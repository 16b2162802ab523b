/*
 * Performs the same two setting operations through the FengPaiAPI settings service using RxJava.
 * Requests run on the io scheduler and results are delivered on the Android main thread, so
 * listener callbacks may touch views. getDriverSetting sends a client type and token and passes
 * the DriverSettingInfoVO to listener.success. setDriverSetting sends a type, status and token and
 * maps the response code to error or success, passing the response message either way.
 */
package com.melvolin.driver.menu.settings.model;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.DriverSettingDTO;
import com.melvolin.driver.network.api.response.DriverSettingInfoVO;
import com.melvolin.driver.tools.LogUtils;

public class SettingNewModel {
    public static void getDriverSetting(final IResultListener listener) {
        DriverSettingDTO d = new DriverSettingDTO();
        // Only the client type and token are set here; the settingType field is not set for this
        // read.
        d.setClientType(2);
        d.setToken(DriverApplication.token);
        FengPaiAPI.setting().getDriverSetting(d)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new ApiProcessor<DriverSettingInfoVO>() {

                    @Override
                    public void onError(Throwable e) {
                        // Lets ApiProcessor's own error handling run before the caller is told.
                        super.onError(e);
                        listener.error(e.getMessage());
                    }

                    @Override
                    public void onResponse(DriverSettingInfoVO response) {
                        LogUtils.d("getDriverSetting: "+response.toString());
                        listener.success(response);
                    }
                });
    }
    /**
     * type and status go into the request unchanged, and the token is read from DriverApplication
     * at call time.
     */
    public static void setDriverSetting(int  type,int status ,final IResultListener listener ) {
        DriverSettingDTO d = new DriverSettingDTO();
        d.setSettingType(type);
        d.setSwitchStatus(status);
        d.setToken(DriverApplication.token);
        FengPaiAPI.setting().setDriverSetting(d)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(  results-> {
                    LogUtils.d("setDriverSetting: "+results.getCode()+"----"+results.getMsg());
                    final int code = results.getCode();
                    final String msg = results.getMsg();
                    // code 40000 reports a failed update
                    if(code== 40000){
                        listener.error(msg);
                    }else {
                        // Any code other than 40000 counts as success, and the caller gets the
                        // server message, not a settings object.
                        listener.success(msg);
                    }
        },throwable ->{
                    // Network or parsing failures reach the caller as the throwable's message,
                    // which may be null.
                    listener.error(throwable.getMessage());
                });
    }
}
