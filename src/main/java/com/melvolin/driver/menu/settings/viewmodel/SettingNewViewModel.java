/*
 * Holds the settings screen's switch states as LiveData that are created on first access and start
 * at 0, plus the last fetched DriverSettingInfoVO. getDriverSetting asks SettingNewModel for the
 * current settings and publishes a non-null result through setStatus. setDriverSetting sends one
 * change and shows the returned text. If the change fails, it shows the error text and fetches the
 * settings again, so observers of getStatus get the server's values back instead of the unsaved
 * change.
 */
package com.melvolin.driver.menu.settings.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.menu.settings.model.SettingNewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.response.DriverSettingInfoVO;
import com.melvolin.driver.tools.ToastUtils;

public class SettingNewViewModel extends BaseViewModel {

    /**
     * Each LiveData field stays null until its getter runs. The setters go through those getters,
     * so setting a value before anyone observes still creates the holder.
     */
    private MutableLiveData<Integer> orderMatchingNoticeStatus;
    private MutableLiveData<Integer> nearbyOrdersPushStatus;
    private MutableLiveData<Integer> platformOrderStatus;
    private MutableLiveData<Integer> screenStatus;
    private MutableLiveData<DriverSettingInfoVO> settingInfoVO;

    public MutableLiveData<Integer> getOrderMatchingNoticeStatus() {
        if (null == orderMatchingNoticeStatus) {
            orderMatchingNoticeStatus = new MutableLiveData<>();
            orderMatchingNoticeStatus.setValue(0);
        }
        return orderMatchingNoticeStatus;
    }

    public MutableLiveData<Integer> getNearbyOrdersPushStatus() {
        if (null == nearbyOrdersPushStatus) {
            nearbyOrdersPushStatus = new MutableLiveData<>();
            nearbyOrdersPushStatus.setValue(0);
        }
        return nearbyOrdersPushStatus;
    }

    public MutableLiveData<Integer> getPlatformOrderStatus() {
        if (null == platformOrderStatus) {
            platformOrderStatus = new MutableLiveData<>();
            platformOrderStatus.setValue(0);
        }
        return platformOrderStatus;
    }

    public MutableLiveData<Integer> getScreenStatus() {
        if (null == screenStatus) {
            screenStatus = new MutableLiveData<>();
            screenStatus.setValue(0);
        }
        return screenStatus;
    }

    /**
     * The holder starts with a null value, so an observer attached before the first successful
     * fetch receives null and must handle it.
     */
    public MutableLiveData<DriverSettingInfoVO> getStatus() {
        if (null == settingInfoVO) {
            settingInfoVO = new MutableLiveData<>();
            settingInfoVO.setValue(null);
        }
        return settingInfoVO;
    }

    public void setOrderMatchingNoticeStatus(int status) {
        getOrderMatchingNoticeStatus().setValue(status);
    }

    public void setNearbyOrdersPushStatus(int status) {
        getNearbyOrdersPushStatus().setValue(status);
    }

    public void setPlatformOrderStatus(int status) {
        getPlatformOrderStatus().setValue(status);
    }

    public void setScreenStatus(int status) {
        getScreenStatus().setValue(status);
    }

    public void setStatus(DriverSettingInfoVO settingInfoVO) {
        getStatus().setValue(settingInfoVO);
    }

    public void getDriverSetting() {
        SettingNewModel.getDriverSetting(new IResultListener() {
            @Override
            public void success(Object t) {
                // The model is expected to hand back a DriverSettingInfoVO. A null result is
                // ignored, so the previously published settings stay in place.
                DriverSettingInfoVO driverSettingInfoVO = (DriverSettingInfoVO) t;
                if (null != driverSettingInfoVO) {
                    setStatus(driverSettingInfoVO);
                }
            }

            @Override
            public void error(Object t) {
                // The error payload is treated as a message string and shown as a short toast.
                ToastUtils.showShort((String) t);
            }
        });
    }

    public void setDriverSetting(int settingType, int value) {
        // This method takes (settingType, value), but the model call receives them in the order
        // (value, settingType).
        SettingNewModel.setDriverSetting(value, settingType, new IResultListener() {
            @Override
            public void success(Object t) {
                ToastUtils.showShort((String) t);
            }

            @Override
            public void error(Object t) {
                ToastUtils.showShort((String) t);
                // Re-reading after a failure republishes the stored settings, so observers fall
                // back to the server's state.
                getDriverSetting();
            }
        });
    }
}
