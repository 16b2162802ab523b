package com.melvolin.driver.menu.ranking.viewmodel;

import androidx.lifecycle.q;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.request.RankingListDetailDTO;
import com.melvolin.driver.network.api.response.DriverRankStatisticsDetailVO;
import com.melvolin.driver.network.api.response.DriverRankStatisticsVO;

import java.util.List;

public class ListDetailsModel extends BaseViewModel {

    private q<List<DriverRankStatisticsVO>> listData;
    private q<String> cycle;
    private q<String> record;
    private q<String> typeName;

    public q<String> getCycle() {
        if (cycle == null) {
            cycle = new q<>();
            cycle.b("");
        }
        return cycle;
    }

    public q<List<DriverRankStatisticsVO>> getListData() {
        if (listData == null) {
            listData = new q<>();
            listData.b(null);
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
                if(info != null){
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


    public q<String> getRecord() {
        if (record == null) {
            record = new q<>();
            record.b("");
        }
        return record;
    }

    public q<String> getTypeName() {
        if (typeName == null) {
            typeName = new q<>();
            typeName.b("");
        }
        return typeName;
    }

    public void setCycle(String cycle0) {
        getCycle().b(cycle0);
    }

    public void setListData(List<DriverRankStatisticsVO> items) {
        getListData().b(items);
    }

    public void setRecord(String record) {
        getRecord().b(record);
    }

    public void setTypeName(String typeName) {
        getTypeName().b(typeName);
    }
}
