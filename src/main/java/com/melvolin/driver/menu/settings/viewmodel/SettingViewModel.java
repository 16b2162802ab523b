/*
 * Keeps the receive-order switch, the screen-always-on flag and the whole settings bean as
 * LiveData created on first access. getDriverSetting loads the settings through SettingModel with
 * the inherited retrofit and spreads one bean across all three values. driverSetting sends a
 * single change with the current token. Fetch failures are ignored, so the values keep their
 * defaults (0, 0, null) or whatever was last loaded.
 */
package com.melvolin.driver.menu.settings.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.menu.settings.bean.SettingBeanData;
import com.melvolin.driver.menu.settings.model.SettingModel;
import com.melvolin.driver.network.IResultListener;

public class SettingViewModel extends BaseViewModel {

    /**
     * All three fields are created lazily by their getters; the setters route through the getters,
     * so order of use does not matter.
     */
    private MutableLiveData<Integer> switchStatus;
    private MutableLiveData<Integer> screenAlwaysOn;
    private MutableLiveData<SettingBeanData.DataBean> status;

    public MutableLiveData<Integer> getSwitchStatus() {
        if (null == switchStatus) {
            switchStatus = new MutableLiveData<>();
            switchStatus.setValue(0);
        }
        return switchStatus;
    }

    public MutableLiveData<Integer> getScreenAlwaysOn() {
        if (null == screenAlwaysOn) {
            screenAlwaysOn = new MutableLiveData<>();
            screenAlwaysOn.setValue(0);
        }
        return screenAlwaysOn;
    }

    public MutableLiveData<SettingBeanData.DataBean> getStatus() {
        if (null == status) {
            status = new MutableLiveData<>();
            status.setValue(null);
        }
        return status;
    }

    public void setSwitchStatus(int status) {
        getSwitchStatus().setValue(status);
    }

    public void setScreenAlwaysOn(int screenAlwaysOn) {
        getScreenAlwaysOn().setValue(screenAlwaysOn);
    }

    public void setStatus(SettingBeanData.DataBean status) {
        getStatus().setValue(status);
    }

    public void getDriverSetting() {
        SettingModel.getDriverSetting(retrofit, new IResultListener() {
            @Override
            public void success(Object t) {
                // The model must deliver a non-null DataBean here. Its two flags are copied into
                // their own LiveData before the whole bean is published.
                SettingBeanData.DataBean dataBean = (SettingBeanData.DataBean) t;
                setSwitchStatus(dataBean.getReceiveOrderStatus());
                setScreenAlwaysOn(dataBean.getScreenAlwaysOn());
                setStatus(dataBean);
            }

            @Override
            public void error(Object t) {
            }
        });
    }

    public void driverSetting(int status, int settingType) {
        // The token is read once, as the current value of the base class's LiveData at call time;
        // it is not observed.
        String token = getToken().getValue();
        // The parameters arrive as (status, settingType) and are passed to the model as
        // (settingType, status).
        SettingModel.driverSetting(retrofit, token, settingType, status, new IResultListener() {
            @Override
            public void success(Object t) {

            }

            @Override
            public void error(Object t) {
                // Only a failed change of type 3 triggers a reload of the settings; failures of
                // other types leave the published values as they are.
                if (settingType == 3) {
                    getDriverSetting();
                }
            }
        });
    }
}
