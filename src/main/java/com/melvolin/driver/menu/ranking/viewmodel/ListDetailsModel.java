/*
 * Loads the details of one ranking by id and splits them into four LiveData values: a labelled
 * statistics cycle, the record text, the rank list and the type name. Each getter creates its
 * LiveData on first use, with "" for the strings and null for the list, so observers can attach
 * before any response. A null reply or an error leaves every value unchanged.
 */
package com.melvolin.driver.menu.ranking.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.request.RankingListDetailDTO;
import com.melvolin.driver.network.api.response.DriverRankStatisticsDetailVO;
import com.melvolin.driver.network.api.response.DriverRankStatisticsVO;

import java.util.List;

public class ListDetailsModel extends BaseViewModel {

    private MutableLiveData<List<DriverRankStatisticsVO>> listData;
    private MutableLiveData<String> cycle;
    private MutableLiveData<String> record;
    private MutableLiveData<String> typeName;

    public MutableLiveData<String> getCycle() {
        if (cycle == null) {
            cycle = new MutableLiveData<>();
            cycle.setValue("");
        }
        return cycle;
    }

    public MutableLiveData<List<DriverRankStatisticsVO>> getListData() {
        if (listData == null) {
            listData = new MutableLiveData<>();
            listData.setValue(null);
        }
        return listData;
    }

    public void getListDynamics(String id){
        RankingListDetailDTO params = new RankingListDetailDTO();
        params.setId(id);
        RankingListHttpModel.detail(params, new IResultListener() {
            @Override
            public void success(Object data) {
                DriverRankStatisticsDetailVO info = (DriverRankStatisticsDetailVO)data;
                // Only a non-null reply updates the values; all four are set one after another on
                // the main thread, so observers see them arrive in this order.
                if(info != null){
                    // The cycle is shown with a fixed label in front of it.
                    setCycle("统计周期："+info.getCycle());
                    setRecord(info.getRecord());
                    setListData(info.getRankList());
                    setTypeName(info.getTypeName());
                }
            }

            @Override
            public void error(Object msg) {

            }
        });
    }


    public MutableLiveData<String> getRecord() {
        if (record == null) {
            record = new MutableLiveData<>();
            record.setValue("");
        }
        return record;
    }

    public MutableLiveData<String> getTypeName() {
        if (typeName == null) {
            typeName = new MutableLiveData<>();
            typeName.setValue("");
        }
        return typeName;
    }

    public void setCycle(String cycle0) {
        getCycle().setValue(cycle0);
    }

    public void setListData(List<DriverRankStatisticsVO> items) {
        getListData().setValue(items);
    }

    public void setRecord(String record) {
        getRecord().setValue(record);
    }

    public void setTypeName(String typeName) {
        getTypeName().setValue(typeName);
    }
}
