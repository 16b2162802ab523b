/*
 * Loads one page of frozen-amount detail records and exposes it through listData for the view to
 * observe. getDataList raises the loading flag and requests the page on an io thread. The result
 * is delivered on the main thread, where the list is replaced by the returned page, or set to null
 * on error.
 */
package com.melvolin.driver.menu.mine.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.GetListDTO;
import com.melvolin.driver.network.api.response.FrozenDetailsVO;

import java.util.ArrayList;
import java.util.List;

public class FreezeDetailsModel extends BaseViewModel {

    private MutableLiveData<List<FrozenDetailsVO>> listData;
    public void getDataList(int pageNo){
        setIsLoading(true);
        GetListDTO getListDTO=new GetListDTO();
        getListDTO.setPageNo(pageNo);
        FengPaiAPI.MyService().frozenDetails(getListDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<ArrayList<FrozenDetailsVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setIsLoading(false);
                        setListData(null);
                    }
                    @Override
                    public void onResponse(ArrayList<FrozenDetailsVO> response) {
                        // Each response replaces the list instead of appending to it, so earlier
                        // pages are not kept here.
                        setIsLoading(false);
                        setListData(response);
                    }
                });
    }
    public MutableLiveData<List<FrozenDetailsVO>> getListData() {
        if (listData==null){
            listData=new MutableLiveData<>();
            listData.setValue(null);
        }
        return listData;
    }
    /**
     * Takes a raw List so the ArrayList from the response can be passed straight in; the element
     * type is not checked.
     */
    public void setListData(List data) {
        getListData().setValue(data);
    }
}
