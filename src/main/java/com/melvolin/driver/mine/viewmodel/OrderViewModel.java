/*
 * Holds the state of an order-statistics screen: a chosen year, month and day, a date label, a
 * bill type and the completed-order count. Each value is LiveData that is created on first access
 * and seeded from the current date. setDate writes the date parts and rebuilds the label.
 * getOrderStatistics then sends the stored parts, the app token and serviceTypeId to MineModel,
 * and its callback publishes the count.
 */
package com.melvolin.driver.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.mine.bean.BillBeanData;
import com.melvolin.driver.mine.model.MineModel;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderViewModel extends ViewModel {
    private Retrofit retrofit;
    private MutableLiveData<Integer> billType;

    private MutableLiveData<Integer> year;
    private MutableLiveData<Integer> month;
    private MutableLiveData<Integer> day;
    private MutableLiveData<String> date;

    private MutableLiveData<Integer> completeOrderNum;

    /**
     * Must stay declared above the snapshot fields that call getYear, getMonth and getDay. Java
     * runs field initializers in order, so this array would still be null when those getters read
     * it.
     */
    private int[] currentDate = DateUtils.getNowDate();

    private List<BillBeanData.DataBean.OrdersResDTOListBean> list = new ArrayList<>();

    private int billTypeChanged = 1;
    private int yearChanged = getYear().getValue();
    private int monthChanged = getMonth().getValue();
    private int dayChanged = getDay().getValue();


    /**
     * Reads the LiveData values at call time, so setDate should run first when a new date is
     * picked. The Retrofit client is built on the first request and reused.
     */
    public void getOrderStatistics(int serviceTypeId){
        if (retrofit == null) {
            retrofit = new Retrofit();
        }
        // The result is cast to Integer and unboxed into an int, so a null result throws there.
        MineModel.getOrderStatistics(retrofit,
                DriverApplication.token,
                serviceTypeId,
                getYear().getValue(),
                getMonth().getValue(),
                getDay().getValue(),
                data -> setCompleteOrderNum((Integer) data));
    }


    public void setCompleteOrderNum(int number){
        getCompleteOrderNum().setValue(number);
    }

    public MutableLiveData<Integer> getCompleteOrderNum() {
        if (completeOrderNum == null) {
            completeOrderNum = new MutableLiveData<>();
            completeOrderNum.setValue(0);
        }
        return completeOrderNum;
    }

    public void setDay(int day){
        getDay().setValue(day);
    }

    /**
     * All three parts are always stored, and type picks the label: 1 gives year, month and day, 2
     * gives year and month, and 3 gives the year alone. Any other type keeps the old label. For
     * example, setDate(y, 4, 9, 1) stores month 5 and labels y年5月9日.
     */
    public void setDate(int year, int month, int day,int type){

        setYear(year);
        setMonth(month);
        setDay(day);

        if (type == 1){
            getDate().setValue(String.valueOf(getYear().getValue()) + "年" + String.valueOf(getMonth().getValue()) + "月" + String.valueOf(getDay().getValue()) + "日");
        }
        if (type == 2){
            getDate().setValue(String.valueOf(getYear().getValue()) + "年" + String.valueOf(getMonth().getValue()) + "月");
        }
        if (type == 3){
            getDate().setValue(String.valueOf(getYear().getValue()) + "年");
        }
    }


    /**
     * Callers pass a zero-based month: 0 is stored as 1 and 11 as 12.
     */
    public void setMonth(int month){
        getMonth().setValue(month + 1);
    }

    public void setYear(int year){
        getYear().setValue(year);
    }

    public MutableLiveData<Integer> getYear() {
        if (year == null) {
            year = new MutableLiveData<>();
            year.setValue(currentDate[0]);
        }
        return year;
    }

    public MutableLiveData<Integer> getMonth() {
        if (month == null) {
            month = new MutableLiveData<>();
            month.setValue(currentDate[1] + 1);
        }
        return month;
    }

    public MutableLiveData<Integer> getDay() {
        if (day == null) {
            day = new MutableLiveData<>();
            day.setValue(currentDate[2]);
        }
        return day;
    }

    public MutableLiveData<String> getDate() {
        if (date == null) {
            date = new MutableLiveData<>();
            date.setValue(String.valueOf(getYear().getValue()) + "年" + String.valueOf(getMonth().getValue()) + "月" + String.valueOf(getDay().getValue()) + "日");
        }
        return date;
    }


    public void setBillType(int billType){
        getBillType().setValue(billType);
    }

    public MutableLiveData<Integer> getBillType() {
        if (billType == null) {
            billType = new MutableLiveData<>();
            billType.setValue(1);
        }

        return billType;
    }
}
