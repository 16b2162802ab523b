/*
 * Wraps two rank-list API calls, one for a ranking's detail and one for a period's record list,
 * and forwards the result or the error message to an IResultListener. Both subscribe on the io
 * scheduler and observe on the Android main thread, so listeners run where LiveData.setValue is
 * allowed. Each onError runs the ApiProcessor handling first and then reports t.getMessage().
 */
package com.melvolin.driver.menu.ranking.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.DriverRankListIndexDTO;
import com.melvolin.driver.network.api.request.RankingListDetailDTO;
import com.melvolin.driver.network.api.response.CityDriverRankRecordInfoVO;
import com.melvolin.driver.network.api.response.DriverRankStatisticsDetailVO;

public class RankingListHttpModel {
    public static void detail(RankingListDetailDTO dto, IResultListener listener) {
        FengPaiAPI.rankList().detail(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<DriverRankStatisticsDetailVO>() {
                    @Override
                    public void onError(Throwable t) {
                        // Lets ApiProcessor do its own error handling before the listener hears of
                        // it; the message passed on may be null.
                        super.onError(t);
                        listener.error(t.getMessage());
                    }

                    @Override
                    public void onResponse(DriverRankStatisticsDetailVO driverRankListVO) {
                        // Passes the response object through unchanged; callers cast it back to
                        // DriverRankStatisticsDetailVO.
                        listener.success(driverRankListVO);
                    }
                });
    }

    public static void listDynamics(DriverRankListIndexDTO dto, IResultListener listener) {
        FengPaiAPI.rankList().listDynamics(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<CityDriverRankRecordInfoVO>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.error(t.getMessage());
                    }

                    @Override
                    public void onResponse(CityDriverRankRecordInfoVO driverRankListVO) {
                        listener.success(driverRankListVO);
                    }
                });
    }
}
