/*
 * Backs the carpool trip screens. The record page and its item list live in lazily created
 * LiveData holders, and the remaining methods forward to StrokeModel with one shared Retrofit and,
 * except for specialLineList, the application token. launchCarpoolRecord is the only method that
 * fills the LiveData; the others return results through the caller's listener.
 */
package com.melvolin.driver.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.home.bean.RecordBeanData;
import com.melvolin.driver.home.model.StrokeModel;
import com.melvolin.driver.network.Retrofit;

import java.util.List;

public class StrokeViewModel extends ViewModel {
    private Retrofit retrofit;
    private MutableLiveData<List<RecordBeanData.ListBean>> list;
    /**
     * Public, but still null until getRecordBeanData or setRecordBeanData first runs, so code that
     * reads the field directly can see null.
     */
    public MutableLiveData<RecordBeanData> recordBeanData;

    public StrokeViewModel() {
        if (retrofit == null)
            retrofit = new Retrofit();
    }

    public void setList(List<RecordBeanData.ListBean> list) {
        getList().setValue(list);
    }

    public MutableLiveData<List<RecordBeanData.ListBean>> getList() {
        if (list == null) {
            list = new MutableLiveData<>();
            list.setValue(null);
        }
        return this.list;
    }

    public void setRecordBeanData(RecordBeanData recordBeanData) {
        getRecordBeanData().setValue(recordBeanData);
    }

    public MutableLiveData<RecordBeanData> getRecordBeanData() {
        if (recordBeanData == null) {
            recordBeanData = new MutableLiveData<>();
            recordBeanData.setValue(null);
        }
        return this.recordBeanData;
    }

    /**
     * 发车
     */
    public void launchCarpool(String lineId, String departure, String destination, String departureTime, int seats, StrokeModel.AddStrokeListener listener) {
        // Results go straight to the caller's listener; nothing is stored in this view model.
        StrokeModel.launchCarpool(retrofit, DriverApplication.token
                , lineId, departure, destination, departureTime, seats, listener);
    }

    /**
     * 司机端顺风车首页数据
     */
    public void launchCarpoolHomepage(StrokeModel.ChooseRouteListener listener) {
        StrokeModel.launchCarpoolHomepage(retrofit, DriverApplication.token, listener);
    }

    /**
     * @param pageNum  页数
     * @param pageSize 每页展示条数
     * @param status   状态
     */
    public void launchCarpoolRecord(int pageNum, int pageSize, int status) {
        // The result arrives untyped and is cast to RecordBeanData. The whole page is set before
        // its list, so a list observer can already read the page from getRecordBeanData.
        StrokeModel.launchCarpoolRecord(retrofit, DriverApplication.token, pageNum, pageSize, status, result -> {
            RecordBeanData recordBeanData = (RecordBeanData) result;
            setRecordBeanData(recordBeanData);
            setList(recordBeanData.getList());
        });
    }

    /**
     * 选择专线
     */
    public void specialLineList(String regionId, StrokeModel.ChooseTripListener listener) {
        StrokeModel.specialLineList(retrofit, regionId, listener);
    }
}
