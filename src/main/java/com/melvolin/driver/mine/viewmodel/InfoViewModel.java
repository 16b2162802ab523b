/*
 * Holds the driver's profile as five string LiveData values plus a whole-response LiveData kept in
 * the SavedStateHandle. The no-argument getInfo fetches the profile through MineModel with the app
 * token and fills the five fields. The listener form instead stores the raw InfoBeanData under
 * KEY_INFO and then notifies the caller. Neither form updates the other's state, and both share
 * one lazily created Retrofit client.
 */
package com.melvolin.driver.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.mine.bean.InfoBeanData;
import com.melvolin.driver.mine.model.MineModel;
import com.melvolin.driver.network.Retrofit;

public class InfoViewModel extends ViewModel {
    private MutableLiveData<String> name;
    private MutableLiveData<String> sex;
    private MutableLiveData<String> avatar;
    private MutableLiveData<String> phone;
    private MutableLiveData<String> vehicleNo;

    private Retrofit retrofit;

    private static final String KEY_INFO = "info";
    private SavedStateHandle handle;

    public InfoViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }

    public MutableLiveData<String> getName() {
        if (name == null) {
            name = new MutableLiveData<>();
            name.setValue("-");
        }
        return name;
    }

    public MutableLiveData<String> getSex() {
        if (sex == null) {
            sex = new MutableLiveData<>();
            sex.setValue("-");
        }
        return sex;
    }

    public MutableLiveData<String> getAvatar() {
        if (avatar == null) {
            avatar = new MutableLiveData<>();
            avatar.setValue("");
        }
        return avatar;
    }

    public MutableLiveData<String> getPhone() {
        if (phone == null) {
            phone = new MutableLiveData<>();
            phone.setValue("-");
        }
        return phone;
    }

    public MutableLiveData<String> getVehicleNo() {
        if (vehicleNo == null) {
            vehicleNo = new MutableLiveData<>();
            vehicleNo.setValue("-");
        }
        return vehicleNo;
    }

    public void setName(String name) {
        getName().setValue(name);
    }

    public void setSex(String sex) {
        getSex().setValue(sex);
    }

    public void setAvatar(String avatar) {
        getAvatar().setValue(avatar);
    }

    public void setPhone(String phone) {
        getPhone().setValue(phone);
    }

    public void setVehicleNo(String vehicleNo) {
        getVehicleNo().setValue(vehicleNo);
    }

    public void getInfo() {
        if (retrofit == null) {
            retrofit = new Retrofit();
        }
        MineModel.getInfo(retrofit, DriverApplication.token, data -> {
            setAvatar(data.getAvatar());
            setName(data.getDriverName());
            // Gender 1 maps to 男 and any other value maps to 女.
            setSex(data.getGender() == 1 ? "男" : "女");
            setPhone(data.getPhone());
            setVehicleNo(data.getVehicleNo());
        });
    }

    public void getInfo(final InfoListener listener) {
        if (retrofit == null) {
            retrofit = new Retrofit();
        }
        // setData runs before onSuccess, so the listener can read the new value from getData()
        // straight away.
        MineModel.getInfo(retrofit, DriverApplication.token, data -> {
            setData(data);
            listener.onSuccess();
        });
    }

    public void setData(InfoBeanData infoBeanData) {
        getData().setValue(infoBeanData);
    }

    /**
     * On first use this puts the key with a null value, so the LiveData from getLiveData starts
     * out holding null. Later calls return the LiveData that the handle keeps for that key.
     */
    public MutableLiveData<InfoBeanData> getData() {
        if (!handle.contains(KEY_INFO)) {
            handle.set(KEY_INFO, null);
        }
        return handle.getLiveData(KEY_INFO);
    }

    /**
     * Callback for the listener form of getInfo. It carries no data, so the receiver reads
     * getData().
     */
    public interface InfoListener {
        void onSuccess();
    }
}
