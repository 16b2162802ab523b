/*
 * Two static ways to fetch the driver leaderboard, each reporting back through an IResultListener.
 * The first builds an encrypted POST with the token and paging parameters and parses the reply
 * into RankingBeanData.DataBean. The second calls the rank-list API with a DriverRankListIndexDTO
 * and hands over the DriverRankListVO as is; RankingViewModel uses the second.
 */
package com.melvolin.driver.menu.ranking.model;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.menu.ranking.bean.RankingBeanData;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.DriverRankListIndexDTO;
import com.melvolin.driver.network.api.response.DriverRankListVO;
import com.melvolin.driver.tools.ToastUtils;

public class RankingModel {
    public static void leaderBoard(Retrofit retrofit, int pageNo, int pageSize, int queryType, IResultListener listener) {
        retrofit.url("/api/v3/driver/leaderboard")
                .addParam("token", DriverApplication.token)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .addParam("queryType", queryType)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        // Shows the server message as a toast before passing it on, so callers
                        // need not display it again.
                        ToastUtils.showShort(errorMsg);
                        listener.error(errorMsg);
                    }

                    @Override
                    public void onSuccess(int total, Object rankingDetail) {
                        // The reply object's text is wrapped as {"data": ...} so that fastjson can
                        // map it onto RankingBeanData, and the DataBean is then taken out of it.
                        String json = "{\"data\":" + rankingDetail.toString() + "}";
                        RankingBeanData.DataBean data = JSON.parseObject(json, RankingBeanData.class).getData();
                        listener.success(data);
                    }
                });
    }

    public static void leaderBoard(DriverRankListIndexDTO dto, IResultListener listener) {
        FengPaiAPI.rankList().index(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<DriverRankListVO>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.error(t.getMessage());
                    }

                    @Override
                    public void onResponse(DriverRankListVO driverRankListVO) {
                        listener.success(driverRankListVO);
                    }
                });
    }
}
