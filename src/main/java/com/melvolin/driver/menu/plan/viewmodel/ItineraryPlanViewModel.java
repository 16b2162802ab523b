/*
 * Holds the itinerary screen's state as lazily created LiveData. It fills that state from two
 * sources: the callback-based ItineraryModel and SettingModel, and the RxJava itinerary list API.
 * Paged list requests run on the IO scheduler and deliver on the main thread. They pass through
 * setDataList, which decides what goes into processingList, whether the empty-state view shows,
 * and whether the latest later page held data. The matching push switch is saved to preferences
 * after the server accepts a change, and that saved value seeds the switch LiveData on first
 * access.
 */
package com.melvolin.driver.menu.plan.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.menu.plan.bean.AdjustmentRouteBeanData;
import com.melvolin.driver.menu.plan.bean.CompletedBeanData;
import com.melvolin.driver.menu.plan.bean.MatchingBeanData;
import com.melvolin.driver.menu.plan.model.ItineraryModel;
import com.melvolin.driver.menu.settings.model.SettingModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.DriverItineraryInfoDTO;
import com.melvolin.driver.network.api.response.DriverItineraryInfoListVO;
import com.melvolin.driver.network.api.response.DriverItineraryInfoVO;

import java.util.List;

/**
 * @Description 行程
 */
public class ItineraryPlanViewModel extends BaseViewModel {
    private MutableLiveData<List<CompletedBeanData.DataBean>> completedList;//订单完成的行程
    private MutableLiveData<List<AdjustmentRouteBeanData.DataBean>> adjustList;//行程规划调整
    private MutableLiveData<List<MatchingBeanData.DataBean>> matchingList;//匹配中行程
    private MutableLiveData<List<DriverItineraryInfoVO>> processingList;//进行中行程数据
    private MutableLiveData<Boolean> matchingPushSwitch;//匹配中行程推送开关
    private MutableLiveData<Integer> isNoDataVisible;// 缺省界面是否显示
    /**
     * Becomes false once a page after the first comes back empty. It is set only by setDataList
     * through setDisplay and read by callers through isDisplay.
     */
    private boolean isDisplay = true;

    /**
     * Each getter creates its LiveData on first use, so the setters below, which go through the
     * getters, never see a null holder. List holders start with a null value.
     */
    public MutableLiveData<List<AdjustmentRouteBeanData.DataBean>> getAdjustList() {
        if (adjustList == null) {
            adjustList = new MutableLiveData<>();
            adjustList.setValue(null);
        }

        return adjustList;
    }

    public MutableLiveData<List<CompletedBeanData.DataBean>> getCompletedList() {
        if (completedList == null) {
            completedList = new MutableLiveData<>();
            completedList.setValue(null);
        }
        return completedList;
    }

    public MutableLiveData<Integer> getIsNoDataVisible() {
        if (isNoDataVisible == null) {
            isNoDataVisible = new MutableLiveData<>();
            // The empty-state view starts visible until data arrives.
            isNoDataVisible.setValue(View.VISIBLE);
        }
        return isNoDataVisible;
    }

    public MutableLiveData<List<MatchingBeanData.DataBean>> getMatchingList() {
        if (matchingList == null) {
            matchingList = new MutableLiveData<>();
            matchingList.setValue(null);
        }
        return matchingList;
    }

    public MutableLiveData<Boolean> getMatchingPushSwitch() {
        if (matchingPushSwitch == null) {
            matchingPushSwitch = new MutableLiveData<>();
            // Any stored value other than 0 counts as on. A missing key falls back to 0, so the
            // switch starts off.
            int pushLevel = spUtils.getInt("matchingPushSwitch", 0);
            matchingPushSwitch.setValue(pushLevel != 0);
        }
        return matchingPushSwitch;
    }

    public MutableLiveData<List<DriverItineraryInfoVO>> getProcessingList() {
        if (processingList == null) {
            processingList = new MutableLiveData<>();
            processingList.setValue(null);
        }
        return processingList;
    }

    public boolean isDisplay() {
        return isDisplay;
    }

    /**
     * 行程规划调整
     */
    public void itineraryPlanning(String itineraryId) {
        // The model only calls success with an AdjustmentRouteBeanData, so the cast holds. Errors
        // are ignored here.
        ItineraryModel.itineraryPlanning(retrofit, itineraryId, new IResultListener() {
            @Override
            public void success(Object result) {
                AdjustmentRouteBeanData bean = (AdjustmentRouteBeanData) result;
                setAdjustList(bean.getData());
            }

            @Override
            public void error(Object error) {

            }
        });
    }

    public void itineraryRouteList(int state) {
        // 空实现
    }

    /**
     * 获取工作状态行程列表
     *
     * @param type  1准备行程，2进行行程，3完成行程
     * @param pageNo
     */
    public void itineraryRouteList(int type, int pageNo) {
        // Loading is flagged before the request and cleared in onResponse once a known type has
        // been handled.
        setIsLoading(true);
        DriverItineraryInfoDTO driverItineraryInfoDTO = new DriverItineraryInfoDTO();
        driverItineraryInfoDTO.setItineraryStatus(type);
        driverItineraryInfoDTO.setPageNo(pageNo);
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // calling setValue on the LiveData is allowed there.
        FengPaiAPI.itineraryPlanService()
                .itineraryList(driverItineraryInfoDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<DriverItineraryInfoListVO>() {
                    @Override
                    public void onResponse(DriverItineraryInfoListVO result) {
                        // Each type reads a different list from the same response, but all three
                        // end up in processingList through setDataList.
                        switch (type) {
                            case 3:
                                //已完成行程
                                setDataList(result.getCompletedList(),pageNo);
                                break;
                            case 2:
                                //进行中行程
                                setDataList(result.getOngoingList(),pageNo);
                                break;
                            case 1:
                                //准备行程
                                setDataList(result.getReadyToGoList(),pageNo);
                                break;
                            default:
                                return;
                        }
                        setIsLoading(false);
                    }
                });
    }

    public void loadMore(int type,int pageNo) {
        // Re-requests the given page; the caller tracks the page number.
        itineraryRouteList(type,pageNo);
    }

    public void setAdjustList(List<AdjustmentRouteBeanData.DataBean> list) {
        getAdjustList().setValue(list);
    }

    public void setCompletedList(List<CompletedBeanData.DataBean> list) {
        getCompletedList().setValue(list);
        // Shows the empty-state view when the list is empty and hides it otherwise.
        setIsNoDataVisible(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void setDataList(List<DriverItineraryInfoVO> list,int pageNo) {
        // Page 1 with no data shows the empty state and leaves the previous processingList value
        // in place. Page 1 with data replaces the list and hides the empty state.
        if (pageNo == 1) {
            if (list == null || list.size() == 0) {
                setIsNoDataVisible(View.VISIBLE);
            } else {
                getProcessingList().setValue(list);
                setIsNoDataVisible(View.GONE);
            }
        } else {
            // For later pages the empty state stays hidden and isDisplay records whether this page
            // held items. processingList receives only this page, for example page 3 with 0 items
            // sets isDisplay to false and posts an empty list.
            if (list == null || list.size() == 0) {
                setDisplay(false);
            } else {
                setDisplay(true);
            }
            setIsNoDataVisible(View.GONE);
            getProcessingList().setValue(list);
        }
    }

    public void setDisplay(boolean display) {
        isDisplay = display;
    }

    public void setIsNoDataVisible(int visible) {
        getIsNoDataVisible().setValue(visible);
    }

    public void setMatchingList(List<MatchingBeanData.DataBean> list) {
        getMatchingList().setValue(list);
        setIsNoDataVisible(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 匹配中行程推送开关
     */
    public void setMatchingPushSwitch(boolean b) {
        // Maps on to 1 and off to 0 before sending; setSwitchStatus below does the same.
        int matchingPushSwitch = b ? 1 : 0;
        driverSetting(matchingPushSwitch);
    }

    public void setSwitchStatus(boolean b) {
        driverSetting(b ? 1 : 0);
    }

    public void driverSetting(int matchingPushSwitchStatus) {
        // Sends the token held in the base class, the constant 2 and the chosen status.
        SettingModel.driverSetting(retrofit, getToken().getValue(), 2, matchingPushSwitchStatus, new IResultListener() {
            @Override
            public void success(Object result) {
                // The new status is saved only after the server accepts it. The switch LiveData is
                // not updated here and reads this key only when first created.
                spUtils.put("matchingPushSwitch", matchingPushSwitchStatus, true);
            }

            @Override
            public void error(Object error) {

            }
        });
    }

    /**
     * 更新行程规划
     */
    public void updateItineraryPlanning(String mListString, IResultListener listener) {
        // The serialized list is forwarded as the updateDate parameter, and the caller's listener
        // receives the model's callbacks directly.
        ItineraryModel.updateItineraryPlanning(retrofit, mListString, listener);
    }
}
