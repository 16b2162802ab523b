package com.melvolin.driver.network.api.service;

import com.melvolin.driver.network.api.ApiResults;
import com.melvolin.driver.network.api.ApiService;
import com.melvolin.driver.network.api.request.GetListDTO;
import com.melvolin.driver.network.api.request.ReceiveRecordListDTO;
import com.melvolin.driver.network.api.response.FrozenDetailsVO;
import com.melvolin.driver.network.api.response.MyIncomeInfoVO;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 我的
 */
public interface MyService extends ApiService {

    /**
     * 我的收入
     */
    @POST("/api/v4/driver/my/income-info")
    Observable<ApiResults<MyIncomeInfoVO>> incomeInfo(@Body ReceiveRecordListDTO dto);

    /**
     * 冻结明细
     */
    @POST("/api/v4/driver/my/frozen-details")
    Observable<ApiResults<ArrayList<FrozenDetailsVO>>> frozenDetails(@Body GetListDTO dto);
}
