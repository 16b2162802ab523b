/*
 * Fetches one page of the driver leaderboard and returns its entries through a callback. The
 * static method sends an encrypted POST through the supplied Retrofit builder. On error it shows a
 * toast and forwards the message; on success it parses the response's string form into
 * LeaderBoardBean and passes back only its list.
 */
package com.melvolin.driver.mine.model;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.mine.bean.LeaderBoardBean;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

public class LeaderBoardModel {

    /**
     * All arguments are sent as given, with no range check on the paging values.
     */
    public static void getLeaderBoard(Retrofit retrofit
            , String token, int queryType, int pageNo, int pageSize, LeaderBoardListener listener) {
        retrofit.url("/api/v3/driver/leaderboard").
                addParam("token", token).
                addParam("queryType", queryType).
                addParam("pageNo", pageNo).
                addParam("pageSize", pageSize).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        // The toast appears before the listener runs, so the listener gets the
                        // message after the user has already seen it.
                        ToastUtils.showShort(message);
                        listener.onError(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                        LeaderBoardBean bean = JSON.parseObject(object.toString(), LeaderBoardBean.class);
                        listener.onSuccess(bean.getList());
                    }
                });
    }

    public interface LeaderBoardListener {
        void onSuccess(List<LeaderBoardBean.ListBean> list);

        void onError(String message);
    }
}
