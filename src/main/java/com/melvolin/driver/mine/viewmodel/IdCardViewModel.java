/*
 * Keeps identity card details as seven string LiveData values that start empty, and getIdCard
 * fills them from MineModel.getIdCard using the app token. The callback casts the result to
 * IdCardBeanData.DataBean and turns the numeric gender into a label. It writes every field through
 * a setter, and each setter creates its LiveData on demand. The Retrofit client is made on the
 * first request and reused.
 */
package com.melvolin.driver.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.mine.bean.IdCardBeanData;
import com.melvolin.driver.mine.model.MineModel;
import com.melvolin.driver.network.Retrofit;

public class IdCardViewModel extends ViewModel {
    private MutableLiveData<String> name;
    private MutableLiveData<String> idCardNumber;
    private MutableLiveData<String> sex;
    private MutableLiveData<String> idCardOff;
    private MutableLiveData<String> idCardDepartment;
    private MutableLiveData<String> idCardFront;
    private MutableLiveData<String> idCardObverse;

    private Retrofit retrofit;

    public MutableLiveData<String> getName() {
        if (name == null) {
            name = new MutableLiveData<>();
            name.setValue("");
        }
        return name;
    }

    public void setName(String name) {
        // Prefixing an empty string turns the argument into text, so a null argument is stored as
        // the string null rather than as null. The next four setters behave the same way.
        getName().setValue("" + name);
    }

    public MutableLiveData<String> getIdCardNumber() {
        if (idCardNumber == null) {
            idCardNumber = new MutableLiveData<>();
            idCardNumber.setValue("");
        }
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        getIdCardNumber().setValue("" + idCardNumber);
    }
    public MutableLiveData<String> getSex() {
        if (sex == null) {
            sex = new MutableLiveData<>();
            sex.setValue("");
        }
        return sex;
    }

    public void setSex(String sex) {
        getSex().setValue("" + sex);
    }

    public MutableLiveData<String> getIdCardOff() {
        if (idCardOff == null) {
            idCardOff = new MutableLiveData<>();
            idCardOff.setValue("");
        }
        return idCardOff;
    }

    public void setIdCardOff(String idCardOff) {
        getIdCardOff().setValue("" + idCardOff);
    }

    public MutableLiveData<String> getIdCardDepartment() {
        if (idCardDepartment == null) {
            idCardDepartment = new MutableLiveData<>();
            idCardDepartment.setValue("");
        }
        return idCardDepartment;
    }

    public void setIdCardDepartment(String idCardDepartment) {
        getIdCardDepartment().setValue("" + idCardDepartment);
    }


    public MutableLiveData<String> getIdCardFront() {
        if (idCardFront == null) {
            idCardFront = new MutableLiveData<>();
            idCardFront.setValue("");
        }
        return idCardFront;
    }

    /**
     * Unlike the setters above, this one and setIdCardObverse store the argument unchanged, so
     * null stays null.
     */
    public void setIdCardFront(String idCardFront) {
        getIdCardFront().setValue(idCardFront);
    }

    public MutableLiveData<String> getIdCardObverse() {
        if (idCardObverse == null) {
            idCardObverse = new MutableLiveData<>();
            idCardObverse.setValue("");
        }
        return idCardObverse;
    }

    public void setIdCardObverse(String idCardObverse) {
        getIdCardObverse().setValue(idCardObverse);
    }


    public void getIdCard() {
        if (retrofit == null) {
            retrofit = new Retrofit();
        }
        MineModel.getIdCard(retrofit, DriverApplication.token, result -> {
            // A result that is not an IdCardBeanData.DataBean throws ClassCastException here,
            // before any field is set.
            IdCardBeanData.DataBean data = (IdCardBeanData.DataBean) result;
            setName(data.getDriverName());
            setIdCardNumber(data.getIdCardNumber());
            // Only gender 1 maps to 男; every other value, including 0, maps to 女.
            setSex(data.getGender() == 1 ? "男" : "女");
            setIdCardOff(data.getIdCardOff());
            setIdCardDepartment(data.getIdCardDepartment());
            setIdCardFront(data.getIdCardFront());
            setIdCardObverse(data.getIdCardObverse());
        });
    }
}
