/*
 * Keeps the driver's license details as eight string LiveData values that start empty, so bound
 * views show blank text until data arrives. getDriverLicense fetches the license through MineModel
 * with the app token and casts the result to DriverLicenseBeanData.DataBean. It then copies each
 * field into its LiveData through the setters, which create the LiveData if no getter has run yet.
 * The Retrofit client is created on the first fetch and reused for later ones.
 */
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

    /**
     * Every getter here follows the same pattern: create on the first call, seed with an empty
     * string, then return the same instance. This way observers attached at any time share one
     * LiveData per field.
     */
    public MutableLiveData<String> getName() {
        if (name == null) {
            name = new MutableLiveData<>();
            name.setValue("");
        }
        return name;
    }

    /**
     * Setters go through the getter rather than the field, which keeps them usable before the view
     * has observed anything.
     */
    public void setName(String name) {
        getName().setValue(name);
    }

    public MutableLiveData<String> getDriverLicenseNumber() {
        if (driverLicenseNumber == null) {
            driverLicenseNumber = new MutableLiveData<>();
            driverLicenseNumber.setValue("");
        }
        return driverLicenseNumber;
    }

    public void setDriverLicenseNumber(String driverLicenseNumber) {
        getDriverLicenseNumber().setValue(driverLicenseNumber);
    }

    public MutableLiveData<String> getPreDrivingModels() {
        if (preDrivingModels == null) {
            preDrivingModels = new MutableLiveData<>();
            preDrivingModels.setValue("");
        }
        return preDrivingModels;
    }

    public void setPreDrivingModels(String preDrivingModels) {
        getPreDrivingModels().setValue(preDrivingModels);
    }

    public MutableLiveData<String> getEffectiveData() {
        if (effectiveData == null) {
            effectiveData = new MutableLiveData<>();
            effectiveData.setValue("");
        }
        return effectiveData;
    }

    public void setEffectiveData(String effectiveData) {
        getEffectiveData().setValue(effectiveData);
    }

    public MutableLiveData<String> getExpirationData() {
        if (expirationData == null) {
            expirationData = new MutableLiveData<>();
            expirationData.setValue("");
        }
        return expirationData;
    }

    public void setExpirationData(String expirationData) {
        getExpirationData().setValue(expirationData);
    }

    public MutableLiveData<String> getFileNumber() {
        if (fileNumber == null) {
            fileNumber = new MutableLiveData<>();
            fileNumber.setValue("");
        }
        return fileNumber;
    }

    public MutableLiveData<String> getDriverLicenseFront() {
        if (driverLicenseFront == null) {
            driverLicenseFront = new MutableLiveData<>();
            driverLicenseFront.setValue("");
        }
        return driverLicenseFront;
    }

    public void setDriverLicenseFront(String driverLicenseFront) {
        getDriverLicenseFront().setValue(driverLicenseFront);
    }

    public MutableLiveData<String> getDriverLicenseObverse() {
        if (driverLicenseObverse == null) {
            driverLicenseObverse = new MutableLiveData<>();
            driverLicenseObverse.setValue("");
        }
        return driverLicenseObverse;
    }

    public void setDriverLicenseObverse(String driverLicenseObverse) {
        getDriverLicenseObverse().setValue(driverLicenseObverse);
    }

    public void setFileNumber(String fileNumber) {
        getFileNumber().setValue(fileNumber);
    }

    public void getDriverLicense() {
        if (retrofit == null) {
            retrofit = new Retrofit();
        }
        // The response's names differ from this model's. getDirverLicenseOn feeds the effective
        // date, getDriverLicenseOff the expiration date, getDriverArchive the file number and
        // getDriverCarType the driving models.
        MineModel.getDriverLicense(retrofit, DriverApplication.token, result -> {
            // A result that is not a DriverLicenseBeanData.DataBean throws ClassCastException at
            // this cast, before any field is set.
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
