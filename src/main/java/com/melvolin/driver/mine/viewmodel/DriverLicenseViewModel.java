package com.melvolin.driver.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.mine.bean.DriverLicenseBeanData;
import com.melvolin.driver.mine.model.MineModel;
import com.melvolin.driver.network.Retrofit;

public class DriverLicenseViewModel extends ViewModel {
    private MutableLiveData<String> name;
    private MutableLiveData<String> driverLicenseNumber;
    private MutableLiveData<String> preDrivingModels;
    private MutableLiveData<String> effectiveData;
    private MutableLiveData<String> expirationData;
    private MutableLiveData<String> fileNumber;
    private MutableLiveData<String> driverLicenseFront;
    private MutableLiveData<String> driverLicenseObverse;

    private Retrofit retrofit;

    public MutableLiveData<String> getName() {
        if (name == null) {
            name = new MutableLiveData<>();
            name.b("");
        }
        return name;
    }

    public void setName(String name) {
        getName().b(name);
    }

    public MutableLiveData<String> getDriverLicenseNumber() {
        if (driverLicenseNumber == null) {
            driverLicenseNumber = new MutableLiveData<>();
            driverLicenseNumber.b("");
        }
        return driverLicenseNumber;
    }

    public void setDriverLicenseNumber(String driverLicenseNumber) {
        getDriverLicenseNumber().b(driverLicenseNumber);
    }

    public MutableLiveData<String> getPreDrivingModels() {
        if (preDrivingModels == null) {
            preDrivingModels = new MutableLiveData<>();
            preDrivingModels.b("");
        }
        return preDrivingModels;
    }

    public void setPreDrivingModels(String preDrivingModels) {
        getPreDrivingModels().b(preDrivingModels);
    }

    public MutableLiveData<String> getEffectiveData() {
        if (effectiveData == null) {
            effectiveData = new MutableLiveData<>();
            effectiveData.b("");
        }
        return effectiveData;
    }

    public void setEffectiveData(String effectiveData) {
        getEffectiveData().b(effectiveData);
    }

    public MutableLiveData<String> getExpirationData() {
        if (expirationData == null) {
            expirationData = new MutableLiveData<>();
            expirationData.b("");
        }
        return expirationData;
    }

    public void setExpirationData(String expirationData) {
        getExpirationData().b(expirationData);
    }

    public MutableLiveData<String> getFileNumber() {
        if (fileNumber == null) {
            fileNumber = new MutableLiveData<>();
            fileNumber.b("");
        }
        return fileNumber;
    }

    public MutableLiveData<String> getDriverLicenseFront() {
        if (driverLicenseFront == null) {
            driverLicenseFront = new MutableLiveData<>();
            driverLicenseFront.b("");
        }
        return driverLicenseFront;
    }

    public void setDriverLicenseFront(String driverLicenseFront) {
        getDriverLicenseFront().b(driverLicenseFront);
    }

    public MutableLiveData<String> getDriverLicenseObverse() {
        if (driverLicenseObverse == null) {
            driverLicenseObverse = new MutableLiveData<>();
            driverLicenseObverse.b("");
        }
        return driverLicenseObverse;
    }

    public void setDriverLicenseObverse(String driverLicenseObverse) {
        getDriverLicenseObverse().b(driverLicenseObverse);
    }

    public void setFileNumber(String fileNumber) {
        getFileNumber().b(fileNumber);
    }

    public void getDriverLicense() {
        if (retrofit == null) {
            retrofit = new Retrofit();
        }
        MineModel.getDriverLicense(retrofit, DriverApplication.token, result -> {
            DriverLicenseBeanData.DataBean data = (DriverLicenseBeanData.DataBean) result;
            setName(data.getDriverName());
            setDriverLicenseNumber(data.getDriverLicense());
            setPreDrivingModels(data.getDriverCarType());
            setEffectiveData(data.getDirverLicenseOn());
            setExpirationData(data.getDriverLicenseOff());
            setFileNumber(data.getDriverArchive());
            setDriverLicenseFront(data.getDriverLicenseFront());
            setDriverLicenseObverse(data.getDriverLicenseObverse());
        });
    }
}
