package com.melvolin.driver.menu.plan.viewmodel;

import a.a.a.b.a_2;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.q;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.map.BaiduMapUtils;
import com.melvolin.driver.map.BaiduNaviUtils;
import com.melvolin.driver.menu.plan.bean.ItineraryDetailsBeanData;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.ItineraryChangeDTO;
import com.melvolin.driver.network.api.request.ItineraryDetailsDTO;
import com.melvolin.driver.network.api.response.DriverItineraryDetailsVO;
import com.melvolin.driver.network.api.response.ItineraryMatchOrderVO;
import com.melvolin.driver.network.api.response.ItineraryPlanVO;
import com.melvolin.driver.order.model.ItineraryModel;
import com.melvolin.driver.service.PollingService;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.StringUtils;
import com.melvolin.driver.tools.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.c_2;

public class ItineraryDetailsViewModel extends BaseViewModel {


    private Map<String, Integer> passengerGetOffStatusMap;
    private Map<String, Integer> passengerNoticeStatusMap;
    //乘客订单状态
    private Map<String, Integer> passengerOrderStatusMap;
    private String itineraryId = "";
    private int linkedOrders = 0;
    private int passengerCount = 0;
    private LatLng latLng = null;
    private q<String> itineraryName;
    private q<String> approachPoint;


    public static final int ON_FINISH = 30000;

    public void deleteItinerary() {
        setIsLoading(true);
        ItineraryModel.deleteItinerary(retrofit, getToken().a(), itineraryId, new IResultListener() {
            @Override
            public void success(Object data) {
                setIsLoading(false);
                linkedOrders = Integer.parseInt(data.toString());
                String msg;
                if (linkedOrders == 0) {
                    msg = "确定删除此次行程吗？";
                } else {
                    msg = "删除行程将同时取消关联的" + linkedOrders + " 个订单，确认要删除吗？";
                }
                setIsDeleteItinerary(msg);
            }

            @Override
            public void error(Object error) {
                setIsLoading(false);
            }
        });
    }

    private q<String> isDeleteItinerary;

    //获取路线调整文字
    public q<String> getAdjustmentRoute() {
        if (adjustmentRoute == null) {
            adjustmentRoute = new q<>();
            adjustmentRoute.b("调整路线");
        }
        return adjustmentRoute;
    }

    //设置路线调整文字
    public void setAdjustmentRoute(String text) {
        getAdjustmentRoute().b(text);
    }

    private q<String> adjustmentRoute;


    public q<String> getApproachPoint() {
        if (approachPoint == null) {
            approachPoint = new q<>();
            approachPoint.b("");
        }
        return approachPoint;
    }

    public void setApproachPoint(String text) {
        getApproachPoint().b(text);
    }

    public q<Integer> getBtnOnclick() {
        if (btnOnclick == null) {
            btnOnclick = new q<>();
            btnOnclick.b(-1);
        }
        return btnOnclick;
    }

    public void setBtnOnclick(int text) {
        getBtnOnclick().b(text);
    }

    private q<Integer> btnOnclick;


    //获取路线规划
    public q<List<ItineraryPlanVO>> getItineraryPlanningList() {
        if (itineraryPlanningList == null) {
            itineraryPlanningList = new q<>();
            itineraryPlanningList.b(null);
        }
        return itineraryPlanningList;
    }

    //设置路线规划
    public void setItineraryPlanningList(List<ItineraryPlanVO> text) {
        getItineraryPlanningList().b(text);
        List<PlanNode> planNodeLst = new ArrayList<>();
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < text.size(); i++) {
            ItineraryPlanVO planVO = text.get(i);
            // 当前节点已完成，不需要进行地图规划
            if (planVO.getCompleteStatus() == 2) {
                continue;
            }
            planNodeLst.add(PlanNode.withLocation(new LatLng(planVO.getLatitude(), planVO.getLongitude())));
        }
        if (planNodeLst.size() == 0) {
            return;
        }
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        drivingRoutePlanOption.to(planNodeLst.get(planNodeLst.size() - 1))
                .passBy(planNodeLst);

        //设置路线规划
        setDrivingRoutePlanOption(drivingRoutePlanOption);
    }

    //变量路线规划
    private q<List<ItineraryPlanVO>> itineraryPlanningList;

    private ItineraryDetailsBeanData prevData;


    /**
     * 根据行程状态更新出发提示
     *
     * @param data 行程数据
     */
    private void setTip(ItineraryDetailsBeanData data) {
        if (data == null) {
            //数据未解析成功，提前返回
            return;
        }
        String text = "";

        int itineraryStatus = data.getItineraryStatus();
        int pickUptType; //1 上车 2 下车
        pickUptType = data.getPickUpType();
        String currentPassengerName = data.getCurrentPassengerName();
        if (itineraryStatus == 1) {    //1：未出发
            text = "请于" + data.getDepartureDate() + " " + data.getDepartureTime() + "前出发，避免迟到";

        } else if (itineraryStatus == 3) { //3：已结束
            String departureDate = data.getDepartureDate();
            if ("今天".equals(departureDate)) {
                departureDate = DateUtils.getDate(0, "yyyy-MM-dd");
            } else if ("昨天".equals(departureDate)) {
                departureDate = DateUtils.getDate(-1, "yyyy-MM-dd");
            } else {
                departureDate = data.getDepartureDate();
            }
            text = departureDate + " " + data.getDepartureTime();
        }
        setDepartureReminder(text);
    }


    /**
     * 根据当前乘客及上下车完成状态生成按钮文字，并更新出发提示和当前坐标
     */
    public String setButtonText(ItineraryDetailsBeanData data) {
        String btnText = "";
        String currentPassengerName = data.getCurrentPassengerName();
        int pickUptType; //1 上车 2 下车
        pickUptType = data.getPickUpType();
        if (data.getItineraryStatus() == 1) {
            btnText = "去接「" + currentPassengerName + "」并通知Ta";
        } else {
            for (ItineraryDetailsBeanData.ItineraryPlanningListBean bean : data.getItineraryPlanningList()) {
                if (bean.getPassengerName().equals(currentPassengerName)
                        && bean.getPickUpType() == pickUptType) {
                    int complete = bean.getComplete();
                    switch (complete) {
                        case 0:
                            if (pickUptType == 1) {
                                btnText = "去接「" + currentPassengerName + "」";
                            } else if (pickUptType == 2) {
                                btnText = "去送「" + currentPassengerName + "」";
                            }
                            setDepartureReminder("正在前往「" + bean.getAddress() + "」");
                            setLatLng(BaiduMapUtils.coordinateConverter(bean.getLatitude(), bean.getLongitude()));
                            break;
                        case 1:
                            if (pickUptType == 1) {
                                btnText = "「" + currentPassengerName + "」已上车";
                            } else if (pickUptType == 2) {
                                btnText = "「" + currentPassengerName + "」已下车";
                            }
                            setDepartureReminder("正在前往「" + bean.getAddress() + "」");
                            setLatLng(BaiduMapUtils.coordinateConverter(bean.getLatitude(), bean.getLongitude()));
                            break;
                        default:
                            continue;
                    }
                    break;
                }
            }
        }
        return btnText;
    }

    /**
     * 根据当前乘客及上下车完成状态生成语音提示文字
     */
    public String setVoice(ItineraryDetailsBeanData data) {
        String text = "";
        String currentPassengerName = data.getCurrentPassengerName();
        if (currentPassengerName.equals("")) {
            currentPassengerName = data.getOrderInfoList().get(0).getPassengerName();
        }
        int pickUptType; //1 上车 2 下车
        pickUptType = data.getPickUpType();

        LogUtils.d("setVoice: itineraryStatus: " + data.getItineraryStatus());
        for (ItineraryDetailsBeanData.ItineraryPlanningListBean bean : data.getItineraryPlanningList()) {
            if (bean.getPassengerName().equals(currentPassengerName)
                    && bean.getPickUpType() == pickUptType) {
                int complete = bean.getComplete();
                String voiceName = currentPassengerName;
                if (StringUtils.HasDigit(currentPassengerName)) {
                    voiceName = "乘客" + StringUtils.numberChinese(currentPassengerName.substring(2));
                }
                switch (pickUptType) {
                    case 1:
                        if (complete == 0) {
                            text = "准备前往" + voiceName + "的上车地点，请联系乘客准备上车";
                        } else if (complete == 1) {
                            text = voiceName + "已上车，请乘客系好安全带，准备出发";
                        }
                        break;
                    case 2:
                        if (complete == 0) {
                            text = "准备前往" + voiceName + "的下车地点，请留意沿途交通情况，长途行车注意安全驾驶";
                        } else if (complete == 1) {
                            text = "已到达" + voiceName + "的下车地点，请乘客带好随身物品，开门留意侧方来车";
                        }
                        break;
                    default:
                        break;
                }
                LogUtils.d("setVoice: pickUpType: " + pickUptType + " complete: " + complete + " text: " + text);
            }
        }
        return text;
    }

    //变量当前语音文字
    private q<String> voiceText;

    //变量出发提示
    private q<String> departureReminder;

    //设置出发提示
    public void setDepartureReminder(String text) {
        getDepartureReminder().b(text);
    }

    //设置当前语音文字
    public void setVoiceText(String text) {
        getVoiceText().b(text);
    }

    public q<Integer> getFabNavIsVisible() {
        if (fabNavIsVisible == null) {
            fabNavIsVisible = new q<>();
            fabNavIsVisible.b(View.GONE);
        }
        return fabNavIsVisible;
    }

    public void setFabNavIsVisible(int text) {
        getFabNavIsVisible().b(text);
    }

    private q<Integer> fabNavIsVisible;

    public q<String> getDepartureReminder() {
        if (departureReminder == null) {
            departureReminder = new q<>();
            departureReminder.b("");
        }
        return departureReminder;
    }

    //获取当前语音文字
    public q<String> getVoiceText() {
        if (voiceText == null) {
            voiceText = new q<>();
            voiceText.b("");
        }
        return voiceText;
    }

    //变量按钮文字
    private q<String> btnText;

    //获取按钮文字
    public q<String> getBtnText() {
        if (btnText == null) {
            btnText = new q<>();
            btnText.b("");
        }
        return btnText;
    }

    //设置按钮文字
    public void setBtnText(String text) {
        getBtnText().b(text);
    }

    //变量按钮是否显示
    private q<Integer> buttonIsVisible;

    //获取按钮是否显示
    public q<Integer> getButtonIsVisible() {
        if (buttonIsVisible == null) {
            buttonIsVisible = new q<>();
            buttonIsVisible.b(View.GONE);
        }
        return buttonIsVisible;
    }

    //变量是否显示删除图标
    private q<Integer> deleteIconIsVisible;

    //获取是否显示删除图标
    public q<Integer> getDeleteIconIsVisible() {
        if (deleteIconIsVisible == null) {
            deleteIconIsVisible = new q<>();
            deleteIconIsVisible.b(View.GONE);
        }
        return deleteIconIsVisible;
    }

    //设置是否显示删除图标
    public void setDeleteIconIsVisible(int text) {
        getDeleteIconIsVisible().b(text);
    }

    //设置删除提示
    public void setIsDeleteItinerary(String text) {
        getIsDeleteItinerary().b(text);
    }

    //获取删除提示
    public q<String> getIsDeleteItinerary() {
        if (isDeleteItinerary == null) {
            isDeleteItinerary = new q<>();
            isDeleteItinerary.b("");
        }
        return isDeleteItinerary;
    }

    //变量目的地区域
    private q<String> destinationArea;

    //获取目的地区域
    public q<String> getDestinationArea() {
        if (destinationArea == null) {
            destinationArea = new q<>();
            destinationArea.b("");
        }
        return destinationArea;
    }

    //设置目的地区域
    public void setDestinationArea(String text) {
        getDestinationArea().b(text);
    }


    //变量目的地城镇
    private q<String> destinationTown;

    //获取目的地城镇
    public q<String> getDestinationTown() {
        if (destinationTown == null) {
            destinationTown = new q<>();
            destinationTown.b("");
        }
        return destinationTown;
    }

    //设置目的地城镇
    public void setDestinationTown(String text) {
        getDestinationTown().b(text);
    }

    //设置行程名称
    public void setItineraryName(String text) {
        getItineraryName().b(text);
    }

    //获取行程名称
    public q<String> getItineraryName() {
        if (itineraryName == null) {
            itineraryName = new q<>();
            itineraryName.b("");
        }
        return itineraryName;
    }

    //变量总收益
    private q<String> totalIncome;

    //获取总收益
    public q<String> getTotalIncome() {
        if (totalIncome == null) {
            totalIncome = new q<>();
            totalIncome.b("");
        }
        return totalIncome;
    }

    //设置总收益
    public void setTotalIncome(String text) {
        getTotalIncome().b(text);
    }


    //变量收益明细
    private q<String> incomeDetail;

    //获取收益明细
    public q<String> getIncomeDetail() {
        if (incomeDetail == null) {
            incomeDetail = new q<>();
            incomeDetail.b("");
        }
        return incomeDetail;
    }

    //设置收益明细
    public void setIncomeDetail(String text) {
        getIncomeDetail().b(text);
    }

    //设置行车路线规划
    public void setDrivingRoutePlanOption(DrivingRoutePlanOption text) {
        getDrivingRoutePlanOption().b(text);
    }

    public q<DrivingRoutePlanOption> getDrivingRoutePlanOption() {
        if (drivingRoutePlanOption == null) {
            drivingRoutePlanOption = new q<>();
            drivingRoutePlanOption.b(null);
        }
        return drivingRoutePlanOption;
    }

    private q<DrivingRoutePlanOption> drivingRoutePlanOption;  //行车路线规划

    public q<DriverItineraryDetailsVO> getmDriverItineraryDetailsVO() {
        if (mDriverItineraryDetailsVO == null) {
            mDriverItineraryDetailsVO = new q<>();
            mDriverItineraryDetailsVO.b(null);
        }
        return mDriverItineraryDetailsVO;
    }

    public void setmDriverItineraryDetailsVO(DriverItineraryDetailsVO text) {
        getmDriverItineraryDetailsVO().b(text);
    }

    private q<DriverItineraryDetailsVO> mDriverItineraryDetailsVO; //行程详情

    //获取纬经度坐标
    public q<List<LatLng>> getLatLngList() {
        if (latLngList == null) {
            latLngList = new q<>();
            latLngList.b(null);
        }
        return latLngList;
    }

    //设置纬经度坐标
    public void setLatLngList(List<LatLng> mLatLngList) {
        getLatLngList().b(mLatLngList);
    }

    private q<List<LatLng>> latLngList; //纬经度坐标

    public void itineraryInProgress(int buttonStatus) {
        if (getPassengerList().a() == null || getPassengerList().a().size() <= 0 || buttonStatus >= getPassengerList().a().size()) {
            return;
        }
        setIsLoading(true);
        ItineraryMatchOrderVO vo = getPassengerList().a().get(buttonStatus);
        ItineraryChangeDTO changeDTO = new ItineraryChangeDTO();
        changeDTO.setItineraryId(itineraryId);
        changeDTO.setItineraryOrderId(vo.getItineraryOrderId());
        FengPaiAPI.itineraryPlanService().itineraryProgress(changeDTO)
                .b(a.a.g.a_2.a())
                .a(a_2.a())
                .a(results -> {
                    setIsLoading(false);
                    if (results.getCode() == 20000) {
                        setBtnOnclick(results.getCode());
                        getItineraryDetails();
                    } else {
                        ToastUtils.showShort(results.getMsg() + "");
                    }
                }, throwable -> {
                    setIsLoading(false);
                    ToastUtils.showShort(throwable.getMessage() + "");
                    LogUtils.dTag("hessian", throwable.getMessage());
                });

    }


    //设置当前坐标
    public void setLatLng(LatLng text) {
        latLng = text;
        if (text != null) {
            LogUtils.d(text.longitude + "," + text.latitude);
        }
    }

    //获取当前坐标
    public LatLng getLatLng() {
        return latLng;
    }

    //根据当前乘客的上下车地点设置导航坐标
    public void setNavLatLng(ItineraryDetailsBeanData data) {
        if (data.getItineraryStatus() != 2) {
            setLatLng(null);
            return;
        }
        int pickUptType = data.getPickUpType();
        String currentPassengerName = data.getCurrentPassengerName();
        if (currentPassengerName.isEmpty()) {
            setLatLng(null);
            return;
        }
        for (ItineraryDetailsBeanData.ItineraryPlanningListBean bean : data.getItineraryPlanningList()) {
            if (bean.getPickUpType() == pickUptType && bean.getPassengerName().equals(currentPassengerName)
                    && bean.getComplete() != 2) {
                setLatLng(BaiduNaviUtils.coordinateConverter(new LatLng(Double.parseDouble(bean.getLatitude()),
                        Double.parseDouble(bean.getLongitude()))));
            }
        }
    }


    //设置行程状态
    public void setItineraryStatus(int text) {
        getItineraryStatus().b(text);
    }

    public q<Integer> getItineraryStatus() {
        if (itineraryStatus == null) {
            itineraryStatus = new q<>();
            itineraryStatus.b(-1);
        }
        return itineraryStatus;
    }

    private q<Integer> itineraryStatus; //行程状态

    public q<List<ItineraryMatchOrderVO>> getPassengerList() {
        if (passengerList == null) {
            passengerList = new q<>();
            passengerList.b(null);
        }
        return passengerList;
    }

    public void setPassengerList(List<ItineraryMatchOrderVO> text) {
        setPassengerCount(text.size());
        getPassengerList().b(text);
        if (passengerOrderStatusMap == null) {
            passengerOrderStatusMap = new HashMap<>();
        }
        int finish = 0;
        for (int i = 0; i < text.size(); i++) {
            if (text.get(i).getOrderStatus() >= 5) {
                finish++;
            }
            passengerOrderStatusMap.put(text.get(i).getPassengerName(), text.get(i).getOrderStatus());
        }
        if (finish == text.size()) {
            setRequestResult(ItineraryDetailsViewModel.ON_FINISH);
        }
    }

    private q<List<ItineraryMatchOrderVO>> passengerList; //拼入订单

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public void setItineraryId(String itineraryId) {
        setIsLoading(true);
        this.itineraryId = itineraryId;
        getItineraryDetails();
    }

    public void getItineraryDetails() {
        ItineraryDetailsDTO detailsDTO = new ItineraryDetailsDTO();
        detailsDTO.setItineraryId(itineraryId);
        FengPaiAPI.itineraryPlanService()
                .itineraryDetails(detailsDTO)
                .b(a.a.g.a_2.a())
                .a(a_2.a())
                .a(new ApiProcessor<DriverItineraryDetailsVO>() {
                    @Override
                    public void onResponse(DriverItineraryDetailsVO result) {
                        setIsLoading(false);
                        setmDriverItineraryDetailsVO(result);
                        setItineraryName(result.getItineraryName());
                        if (TextUtils.isEmpty(result.getWaypoint())) {
                            setApproachPoint("");
                        } else {
                            setApproachPoint("途经：" + result.getWaypoint());
                        }
                        setItineraryStatus(result.getItineraryStatus());
                        switch (result.getItineraryStatus()) {
                            case 1:
                                if (result.getOrderList() != null && result.getOrderList().size() > 0) {
                                    setDepartureReminder("请于" + result.getEarliestDepartureTime() + "前出发，避免迟到");
                                } else {
                                    setDepartureReminder("预计" + result.getEarliestDepartureTime() + "出发，请合理安排行程");
                                }
                                break;
                            case 2:
                                if (!TextUtils.isEmpty(itineraryId)) {
                                    BaseEvent msgEvent = new BaseEvent();
                                    msgEvent.setType(50001);
                                    PollingService.entityName = itineraryId;
                                    c_2.a().d(msgEvent);
                                }
                                break;
                            case 3:
                                String income;
                                if (!TextUtils.isEmpty(result.getIncomeAmount())) {
                                    income = "总收益：" + result.getIncomeAmount() + "元";
                                } else {
                                    income = "总收益：0 元";
                                }
                                setTotalIncome(income);
                                if (!TextUtils.isEmpty(result.getIncomeDetails())) {
                                    income = " . 包含" + result.getIncomeDetails();
                                } else {
                                    income = "";
                                }
                                setIncomeDetail(income);
                                setDepartureReminder(result.getStartAndEndTime());
                                break;
                            default:
                                break;
                        }
                        if (result.getOrderList() == null) {
                            return;
                        }
                        setPassengerList(result.getOrderList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                        LogUtils.dTag("hessian", "onError = " + Thread.currentThread().getName());
                        setIsLoading(false);
                    }
                });
    }


    /**
     * 构建多个路线点对象
     */
    public List<PlanNode> getPlanNodeList(List<LatLng> latLngList) {
        List<PlanNode> planNodeLst = new ArrayList<>();
        for (int i = 0; i < latLngList.size(); i++) {
            planNodeLst.add(PlanNode.withLocation(latLngList.get(i)));
        }
        return planNodeLst;
    }

}
