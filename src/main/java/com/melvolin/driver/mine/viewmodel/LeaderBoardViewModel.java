/*
 * Keeps a leader-board list in LiveData stored in the SavedStateHandle under KEY_LEADER. It
 * forwards leader-board requests to LeaderBoardModel with the app token and a lazily created
 * Retrofit client.
 */
package com.melvolin.driver.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.mine.bean.LeaderBoardBean;
import com.melvolin.driver.mine.model.LeaderBoardModel;
import com.melvolin.driver.network.Retrofit;

import java.util.List;

public class LeaderBoardViewModel extends ViewModel {
    private static final String KEY_LEADER = "LEADER";
    private SavedStateHandle handle;
    private Retrofit retrofit;

    public LeaderBoardViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }

    /**
     * Seeds the key with null on first use, so observers receive null until setSchedule publishes
     * a list.
     */
    public MutableLiveData<List<LeaderBoardBean.ListBean>> getLeader() {
        if(!handle.contains(KEY_LEADER)) {
            handle.set(KEY_LEADER, null);
        }
        return handle.getLiveData(KEY_LEADER);
    }

    public void setSchedule(List<LeaderBoardBean.ListBean> sale) {
        getLeader().setValue(sale);
    }

    /**
     * Results go only to the given listener, and this method stores nothing. setSchedule is what
     * puts a page into the LiveData returned by getLeader.
     */
    public void getLeaderBoard(int type, int whichPage, int count, LeaderBoardModel.LeaderBoardListener listener) {
        if (retrofit == null) {
            retrofit = new Retrofit();
        }
        LeaderBoardModel.getLeaderBoard(retrofit, DriverApplication.token, type, whichPage, count, listener);
    }
}
