/*
 * Loads one page of the driver's reward records, ten per page, and publishes it through listData.
 * getDataList raises the loading flag, calls the reward list service on an io thread and handles
 * the result on the main thread. A response replaces the list with its data list, while an error
 * only clears the loading flag and leaves the previous list in place.
 */
package com.melvolin.driver.menu.mine.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.PagingInfoDTO;
import com.melvolin.driver.network.api.response.DriverMyRewardInfoVO;
import com.melvolin.driver.network.api.response.DriverMyRewardVO;

import java.util.List;

public class MyRewardModel extends BaseViewModel {
    private MutableLiveData<List<DriverMyRewardVO>> listData;
    public void getDataList(int pageNo){
        setIsLoading(true);
        PagingInfoDTO getListDTO=new PagingInfoDTO();
        getListDTO.setPageNo(pageNo);
        getListDTO.setPageSize(10);
        FengPaiAPI.rankList().rewardList(getListDTO).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiProcessor<DriverMyRewardInfoVO>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setIsLoading(false);
            }

            @Override
            public void onResponse(DriverMyRewardInfoVO response) {
                setListData(response.getDataList());
                setIsLoading(false);
            }
        });
    }

    public MutableLiveData<List<DriverMyRewardVO>> getListData() {
        if (listData==null){
            listData=new MutableLiveData<>();
            listData.setValue(null);
        }
        return listData;
    }

    /**
     * Accepts a raw List, so element types are not checked when the response list is stored.
     */
    public void setListData(List data) {
        getListData().setValue(data);
    }
}
