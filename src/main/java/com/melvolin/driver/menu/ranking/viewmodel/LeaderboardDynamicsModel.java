/*
 * Loads one page of ranking records for a period and publishes that page's list through listData.
 * getListDynamics sends the request through RankingListHttpModel; its success callback replaces
 * listData with the new page, and errors are ignored, so the previous value stays.
 */
package com.melvolin.driver.menu.ranking.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.request.DriverRankListIndexDTO;
import com.melvolin.driver.network.api.response.CityDriverRankRecordInfoVO;
import com.melvolin.driver.network.api.response.CityDriverRankRecordVO;

import java.util.List;

public class LeaderboardDynamicsModel extends BaseViewModel {

    private MutableLiveData<List<CityDriverRankRecordVO>> listData;

    public MutableLiveData<List<CityDriverRankRecordVO>> getListData() {
        if (listData == null) {
            listData = new MutableLiveData<>();
            // Starts as null so observers can tell that nothing has loaded yet.
            listData.setValue(null);
        }
        return listData;
    }

    public void getListDynamics(String period,int page){
        DriverRankListIndexDTO dto = new DriverRankListIndexDTO();
        dto.setPeriod(period);
        // Page number and size travel as strings; each request asks for 10 rows.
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
        getListData().setValue(items);
    }
}
