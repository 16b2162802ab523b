package com.melvolin.driver.menu.plan.viewmodel;

import a.a.a.b.a_2;

import android.view.View;

import androidx.lifecycle.q;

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
    private q<List<CompletedBeanData.DataBean>> completedList;//订单完成的行程
    private q<List<AdjustmentRouteBeanData.DataBean>> adjustList;//行程规划调整
    private q<List<MatchingBeanData.DataBean>> matchingList;//匹配中行程
    private q<List<DriverItineraryInfoVO>> processingList;//进行中行程数据
    private q<Boolean> matchingPushSwitch;//匹配中行程推送开关
    private q<Integer> isNoDataVisible;// 缺省界面是否显示
    private boolean isDisplay = true;

    public q<List<AdjustmentRouteBeanData.DataBean>> getAdjustList() {
        if (adjustList == null) {
            adjustList = new q<>();
            adjustList.b(null);
        }

        return adjustList;
    }

    public q<List<CompletedBeanData.DataBean>> getCompletedList() {
        if (completedList == null) {
            completedList = new q<>();
            completedList.b(null);
        }
        return completedList;
    }

    public q<Integer> getIsNoDataVisible() {
        if (isNoDataVisible == null) {
            isNoDataVisible = new q<>();
            isNoDataVisible.b(View.VISIBLE);
        }
        return isNoDataVisible;
    }

    public q<List<MatchingBeanData.DataBean>> getMatchingList() {
        if (matchingList == null) {
            matchingList = new q<>();
            matchingList.b(null);
        }
        return matchingList;
    }

    public q<Boolean> getMatchingPushSwitch() {
        if (matchingPushSwitch == null) {
            matchingPushSwitch = new q<>();
            int pushLevel = spUtils.getInt("matchingPushSwitch", 0);
            matchingPushSwitch.b(pushLevel != 0);
        }
        return matchingPushSwitch;
    }

    public q<List<DriverItineraryInfoVO>> getProcessingList() {
        if (processingList == null) {
            processingList = new q<>();
            processingList.b(null);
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
        setIsLoading(true);
        DriverItineraryInfoDTO driverItineraryInfoDTO = new DriverItineraryInfoDTO();
        driverItineraryInfoDTO.setItineraryStatus(type);
        driverItineraryInfoDTO.setPageNo(pageNo);
        FengPaiAPI.itineraryPlanService()
                .itineraryList(driverItineraryInfoDTO)
                .b(a.a.g.a_2.a())
                .a(a_2.a())
                .a(new ApiProcessor<DriverItineraryInfoListVO>() {
                    @Override
                    public void onResponse(DriverItineraryInfoListVO result) {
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
        itineraryRouteList(type,pageNo);
    }

    public void setAdjustList(List<AdjustmentRouteBeanData.DataBean> list) {
        getAdjustList().b(list);
    }

    public void setCompletedList(List<CompletedBeanData.DataBean> list) {
        getCompletedList().b(list);
        setIsNoDataVisible(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void setDataList(List<DriverItineraryInfoVO> list,int pageNo) {
        if (pageNo == 1) {
            if (list == null || list.size() == 0) {
                setIsNoDataVisible(View.VISIBLE);
            } else {
                getProcessingList().b(list);
                setIsNoDataVisible(View.GONE);
            }
        } else {
            if (list == null || list.size() == 0) {
                setDisplay(false);
            } else {
                setDisplay(true);
            }
            setIsNoDataVisible(View.GONE);
            getProcessingList().b(list);
        }
    }

    public void setDisplay(boolean display) {
        isDisplay = display;
    }

    public void setIsNoDataVisible(int visible) {
        getIsNoDataVisible().b(visible);
    }

    public void setMatchingList(List<MatchingBeanData.DataBean> list) {
        getMatchingList().b(list);
        setIsNoDataVisible(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 匹配中行程推送开关
     */
    public void setMatchingPushSwitch(boolean b) {
        int matchingPushSwitch = b ? 1 : 0;
        driverSetting(matchingPushSwitch);
    }

    public void setSwitchStatus(boolean b) {
        driverSetting(b ? 1 : 0);
    }

    public void driverSetting(int matchingPushSwitchStatus) {
        SettingModel.driverSetting(retrofit, (String) getToken().a(), 2, matchingPushSwitchStatus, new IResultListener() {
            @Override
            public void success(Object result) {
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
        ItineraryModel.updateItineraryPlanning(retrofit, mListString, listener);
    }
}
