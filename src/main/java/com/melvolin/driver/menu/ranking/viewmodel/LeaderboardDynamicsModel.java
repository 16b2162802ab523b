package com.melvolin.driver.menu.ranking.viewmodel;

import androidx.lifecycle.q;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.request.DriverRankListIndexDTO;
import com.melvolin.driver.network.api.response.CityDriverRankRecordInfoVO;
import com.melvolin.driver.network.api.response.CityDriverRankRecordVO;

import java.util.List;

public class LeaderboardDynamicsModel extends BaseViewModel {

    private q<List<CityDriverRankRecordVO>> listData;

    public q<List<CityDriverRankRecordVO>> getListData() {
        if (listData == null) {
            listData = new q<>();
            listData.b(null);
        }
        return listData;
    }

    public void getListDynamics(String period,int page){
        DriverRankListIndexDTO dto = new DriverRankListIndexDTO();
        dto.setPeriod(period);
        dto.setPageNo(page+"");
        dto.setPageSize("10");
        RankingListHttpModel.listDynamics(dto, new IResultListener() {
            @Override
            public void success(Object data) {
                CityDriverRankRecordInfoVO item = (CityDriverRankRecordInfoVO)data;
                setListData(item.getDataList());
            }

            @Override
            public void error(Object msg) {

            }
        });
    }

    public void setListData(List<CityDriverRankRecordVO> items) {
        getListData().b(items);
    }
}
