/*
 * Fetches a day, week or month leaderboard and spreads the result over LiveData for the fragment:
 * the driver's own rank, date, orders, income, city, type name, a trend icon and the list. Each
 * getter creates its LiveData lazily with a display default, so observing before the first reply
 * shows 0, empty text, the neutral icon or a null list. refresh resets the page counter and
 * loadMore advances it, and both then call leaderBoard; a failed request steps the counter back.
 * The end-of-list signal goes through the inherited request result.
 */
package com.melvolin.driver.menu.ranking.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.menu.ranking.model.RankingModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.request.DriverRankListIndexDTO;
import com.melvolin.driver.network.api.response.DriverRankListVO;
import com.melvolin.driver.network.api.response.DriverRankStatisticsVO;

import java.util.List;

public class RankingViewModel extends BaseViewModel {

    /**
     * Codes for the inherited request result; only LOAD_MORE_BUT_NO_DATA is sent here.
     */
    public static final int REFRESH_SUCCESS = 30000;
    public static final int LOAD_MORE = 30001;
    public static final int LOAD_MORE_BUT_NO_DATA = 30002;

    /**
     * 加载分页
     */
    private int pageNo = 1;
    /**
     * Threshold used by processList: a returned list longer than this counts as the end of the
     * data.
     */
    private int pageSize = 10;

    private MutableLiveData<Integer> ranking;
    private MutableLiveData<List<DriverRankStatisticsVO>> rankingList;
    private MutableLiveData<Integer> rankingFloating;
    private MutableLiveData<String> typeName;
    private MutableLiveData<String> city;
    private MutableLiveData<String> date;
    private MutableLiveData<String> orders;
    private MutableLiveData<String> bills;

    public MutableLiveData<String> getBills() {
        if (bills == null) {
            bills = new MutableLiveData<>();
            bills.setValue("0");
        }
        return bills;
    }

    public MutableLiveData<String> getCity() {
        if (city == null) {
            city = new MutableLiveData<>();
            city.setValue("");
        }
        return city;
    }

    public MutableLiveData<String> getDate() {
        if (date == null) {
            date = new MutableLiveData<>();
            date.setValue("");
        }
        return date;
    }

    public MutableLiveData<String> getOrders() {
        if (orders == null) {
            orders = new MutableLiveData<>();
            orders.setValue("0");
        }
        return orders;
    }

    public MutableLiveData<Integer> getRanking() {
        if (ranking == null) {
            ranking = new MutableLiveData<>();
            ranking.setValue(0);
        }
        return ranking;
    }

    public MutableLiveData<Integer> getRankingFloating() {
        if (rankingFloating == null) {
            rankingFloating = new MutableLiveData<>();
            rankingFloating.setValue(R.drawable.ranking_none_icon);
        }
        return rankingFloating;
    }

    public MutableLiveData<List<DriverRankStatisticsVO>> getRankingList() {
        if (rankingList == null) {
            rankingList = new MutableLiveData<>();
            rankingList.setValue(null);
        }
        return rankingList;
    }

    public MutableLiveData<String> getTypeName() {
        if (typeName == null) {
            typeName = new MutableLiveData<>();
            typeName.setValue("");
        }
        return typeName;
    }


    /**
     * Publishes the list first, then signals the end only for lists larger than pageSize. With
     * pageSize 10, a list of 11 rows sends LOAD_MORE_BUT_NO_DATA and a list of 10 sends nothing.
     */
    private void processList(int requestPage, List<DriverRankStatisticsVO> saveList) {
        setRankingList(saveList);
        if (saveList != null && saveList.size() > pageSize) {
            setRequestResult(LOAD_MORE_BUT_NO_DATA);
        }
    }

    public void leaderBoard(int type) {
        DriverRankListIndexDTO dto = new DriverRankListIndexDTO();
        // other types leave the period unset
        switch (type) {
            case 0: {
                dto.setPeriod("D");
                break;
            }
            case 1: {
                dto.setPeriod("W");
                break;
            }
            case 2: {
                dto.setPeriod("M");
                break;
            }
        }
        dto.setMode(1);
        RankingModel.leaderBoard(dto,  new IResultListener() {
            @Override
            public void success(Object data) {
                // Clears the inherited loading flag before reading the reply.
                setIsLoading(false);
                DriverRankListVO item = (DriverRankListVO)data;

                DriverRankStatisticsVO myRank = item.getMyDriverRankStatisticsVO();

                // Every header value comes from the driver's own entry in the reply; orders and
                // bills become strings, so a count of 12 shows as "12".
                setRanking(myRank.getRanking());
                setDate(myRank.getLastPeriodDate());
                setOrders(myRank.getOrderCount()+"");
                setBills(myRank.getOrderAmount()+"");
                setRankingFloating(myRank.getRankingFloating());
                processList(pageNo,item.getRankList());
                // An empty city keeps the previous value instead of blanking it.
                if(!TextUtils.isEmpty(myRank.getCity())){
                    setCity(myRank.getCity());
                }
                setTypeName(myRank.getTypeName());
            }

            @Override
            public void error(Object msg) {
                // Undoes the increment made by loadMore so a retry asks for the same page; page 1
                // is never decremented.
                if (pageNo > 1) {
                    pageNo--;
                }
                setIsLoading(false);
            }
        });
    }

    /**
     * Advances before requesting; the error path in leaderBoard rolls it back.
     */
    public void loadMore(int type) {
        pageNo += 1;
        leaderBoard(type);
    }

    public void refresh(int type) {
        pageNo = 1;
        leaderBoard(type);
    }

    public void setBills(String c) {
        getBills().setValue(c);
    }

    public void setCity(String c) {
        getCity().setValue(c);
    }

    public void setDate(String c) {
        getDate().setValue(c);
    }

    public void setOrders(String c) {
        getOrders().setValue(c);
    }

    public void setRanking(Integer c) {
        getRanking().setValue(c);
    }

    public void setRankingFloating(int c) {
        // Maps the trend code to an icon: 1 gives the down icon, 2 the up icon, and 0 or any other
        // value the neutral icon.
        int imageRes = R.drawable.ranking_none_icon;
        switch (c) {
            case 0:
                imageRes = R.drawable.ranking_none_icon;
                break;
            case 1:
                imageRes = R.drawable.ranking_down_icon;
                break;
            case 2:
                imageRes = R.drawable.ranking_up_icon;
                break;
        }
        getRankingFloating().setValue(imageRes);
    }

    public void setRankingList(List<DriverRankStatisticsVO> c) {
        getRankingList().setValue(c);
    }

    public void setTypeName(String c) {
        getTypeName().setValue(c);
    }
}
