/*
 * Keeps the SavedStateHandle it is built with and requests the driver's bound car through
 * MineModel.getBindCar using the app token. The Retrofit client is created on the first request
 * and reused after that.
 */
package com.melvolin.driver.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.mine.model.MineModel;
import com.melvolin.driver.network.Retrofit;

public class BindCarViewModel extends ViewModel {
    private static final String KEY_BIND_CAR = "bindCar";

    private MutableLiveData<String> bindDate;
    private MutableLiveData<String> vehicleNo;
    private MutableLiveData<String> car1;
    private MutableLiveData<String> car2;
    private MutableLiveData<String> car3;
    private MutableLiveData<String> car4;
    private MutableLiveData<String> engineNumber;
    private MutableLiveData<String> vehicleColor;
    private SavedStateHandle handle;

    private Retrofit retrofit;

    /**
     * Taking only a SavedStateHandle lets the default saved-state ViewModel factory construct this
     * class.
     */
    public BindCarViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }


    public void getBindCar() {
        if (retrofit == null) {
            retrofit = new Retrofit();
        }
        MineModel.getBindCar(retrofit, DriverApplication.token, data -> {

        });
    }

}
