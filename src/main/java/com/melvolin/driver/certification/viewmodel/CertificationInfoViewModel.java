/*
 * Loads the driver's certification info list and exposes it as LiveData. certificationInfo()
 * raises the BaseViewModel loading flag and requests the data with the app-wide token and the
 * fixed argument 2. On success it publishes the response's data list and then clears the flag. On
 * error it only clears the flag, so observers keep the list they already had.
 */
package com.melvolin.driver.certification.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.certification.bean.CertificationInfoBeanData;
import com.melvolin.driver.certification.model.CertificationModel;
import com.melvolin.driver.network.IResultListener;

import java.util.List;

public class CertificationInfoViewModel extends BaseViewModel {
    private MutableLiveData<List<CertificationInfoBeanData.DataBean>> certificationInfo;

    /**
     * Created lazily with a null value, so the first observer sees null until a load succeeds.
     */
    public MutableLiveData<List<CertificationInfoBeanData.DataBean>> getCertificationInfo() {
        if (certificationInfo == null) {
            certificationInfo = new MutableLiveData<>();
            certificationInfo.setValue(null);
        }
        return certificationInfo;
    }

    public void setCertificationInfo(List<CertificationInfoBeanData.DataBean> dataBean) {
        getCertificationInfo().setValue(dataBean);
    }

    public void certificationInfo() {
        setIsLoading(true);
        CertificationModel.certificationInfo(retrofit, DriverApplication.token, 2,new IResultListener() {
            @Override
            public void success(Object object) {
                // The listener returns an untyped Object, which is cast to the response wrapper;
                // only its data list is published.
                CertificationInfoBeanData data = (CertificationInfoBeanData) object;
                setCertificationInfo(data.getData());
                setIsLoading(false);
            }

            @Override
            public void error(Object errorMsg) {
                setIsLoading(false);
            }
        });
    }
}
