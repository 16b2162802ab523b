/*
 * Holds the state of an itinerary details screen as LiveData fields and fills them from the
 * itinerary details service. Setting an itinerary id starts getItineraryDetails. Its response sets
 * the name, the waypoint line and the status, then per status the departure reminder, a polling
 * event or the income lines, and last the passenger list. setPassengerList records each
 * passenger's order status and posts ON_FINISH through setRequestResult once every order has
 * status 5 or more; a confirmed deletion posts the same result. Deletion takes two steps:
 * deleteItinerary fetches the linked-order count and publishes a confirmation prompt, then the
 * two-argument setIsDeleteItinerary sends the confirmation. Helper methods turn a details bean
 * into button text, voice text, a navigation target and a Baidu driving-route option.
 */
package com.melvolin.driver.menu.plan.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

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

import org.greenrobot.eventbus.EventBus;

/**
 * Each LiveData here is created by its getter on first access and seeded with a default (empty
 * string, View.GONE, -1 or null). Every setter goes through its getter, so no setter meets a null
 * field. Observers that attach before any data arrives first receive that default.
 */
public class ItineraryDetailsViewModel extends BaseViewModel {


    private Map<String, Integer> passengerGetOffStatusMap;
    private Map<String, Integer> passengerNoticeStatusMap;
    //乘客订单状态
    private Map<String, Integer> passengerOrderStatusMap;
    /**
     * Starts as an empty string until setItineraryId stores the real id. getItineraryDetails,
     * deleteItinerary and itineraryInProgress all read it, so it must be set before any of them
     * run.
     */
    private String itineraryId = "";
    /**
     * Filled only by the delete pre-check, from the count the server returns, and used only to
     * word the confirmation prompt.
     */
    private int linkedOrders = 0;
    /**
     * Mirrors the size of the last list given to setPassengerList and is not reset when a later
     * response has no orders.
     */
    private int passengerCount = 0;
    /**
     * Plain field, not LiveData, so nothing is notified when it changes. It holds the current
     * navigation target, or null when setNavLatLng finds none.
     */
    private LatLng latLng = null;
    private MutableLiveData<String> itineraryName;
    private MutableLiveData<String> approachPoint;


    /**
     * Result code passed to setRequestResult in two cases: after a confirmed deletion succeeds,
     * and when every passenger order in a list counts as finished.
     */
    public static final int ON_FINISH = 30000;

    /**
     * First step of deletion. It only asks the server how many orders are linked; the itinerary is
     * removed later by the two-argument setIsDeleteItinerary. The loading flag is cleared in both
     * callbacks so the spinner cannot stick on failure.
     */
    public void deleteItinerary() {
        setIsLoading(true);
        ItineraryModel.deleteItinerary(retrofit, getToken().getValue(), itineraryId, new IResultListener() {
            @Override
            public void success(Object data) {
                setIsLoading(false);
                // Expects the success payload's string form to be an integer count. A non-numeric
                // payload makes parseInt throw inside the callback.
                linkedOrders = Integer.parseInt(data.toString());
                String msg;
                // A count of 0 gives the plain confirmation. A count of 3 gives the variant that
                // warns 3 linked orders will be cancelled, with the number placed inside the text.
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

    /**
     * Holds the delete-confirmation prompt. It is empty until deleteItinerary succeeds, and each
     * success sets a new value.
     */
    private MutableLiveData<String> isDeleteItinerary;

    //获取路线调整文字
    public MutableLiveData<String> getAdjustmentRoute() {
        if (adjustmentRoute == null) {
            adjustmentRoute = new MutableLiveData<>();
            adjustmentRoute.setValue("调整路线");
        }
        return adjustmentRoute;
    }

    //设置路线调整文字
    public void setAdjustmentRoute(String text) {
        getAdjustmentRoute().setValue(text);
    }

    private MutableLiveData<String> adjustmentRoute;


    public MutableLiveData<String> getApproachPoint() {
        if (approachPoint == null) {
            approachPoint = new MutableLiveData<>();
            approachPoint.setValue("");
        }
        return approachPoint;
    }

    public void setApproachPoint(String text) {
        getApproachPoint().setValue(text);
    }

    /**
     * Defaults to -1. itineraryInProgress writes the success code 20000 here. LiveData.setValue
     * notifies observers even when the value does not change, so every successful progress step
     * reaches observers again.
     */
    public MutableLiveData<Integer> getBtnOnclick() {
        if (btnOnclick == null) {
            btnOnclick = new MutableLiveData<>();
            btnOnclick.setValue(-1);
        }
        return btnOnclick;
    }

    public void setBtnOnclick(int text) {
        getBtnOnclick().setValue(text);
    }

    private MutableLiveData<Integer> btnOnclick;


    //获取路线规划
    public MutableLiveData<List<ItineraryPlanVO>> getItineraryPlanningList() {
        if (itineraryPlanningList == null) {
            itineraryPlanningList = new MutableLiveData<>();
            itineraryPlanningList.setValue(null);
        }
        return itineraryPlanningList;
    }

    //设置路线规划
    public void setItineraryPlanningList(List<ItineraryPlanVO> text) {
        // The raw list is published before the route is built, so observers get it even when no
        // route option follows.
        getItineraryPlanningList().setValue(text);
        List<PlanNode> planNodeLst = new ArrayList<>();
        List<LatLng> latLngList = new ArrayList<>();
        // Builds plan nodes from the stops whose completeStatus is not 2, in list order. Latitude
        // and longitude are used as given, with no coordinate conversion.
        for (int i = 0; i < text.size(); i++) {
            ItineraryPlanVO planVO = text.get(i);
            // 当前节点已完成，不需要进行地图规划
            if (planVO.getCompleteStatus() == 2) {
                continue;
            }
            planNodeLst.add(PlanNode.withLocation(new LatLng(planVO.getLatitude(), planVO.getLongitude())));
        }
        // When every stop is skipped, the method returns early and the previous
        // DrivingRoutePlanOption stays in place unchanged.
        if (planNodeLst.size() == 0) {
            return;
        }
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        // The last remaining node becomes the destination, and the whole list, that last node
        // included, is passed as pass-by points. Example: stops A (status 2), B, C give nodes [B,
        // C], destination C and pass-by [B, C]. No start node is set here.
        drivingRoutePlanOption.to(planNodeLst.get(planNodeLst.size() - 1))
                .passBy(planNodeLst);

        //设置路线规划
        setDrivingRoutePlanOption(drivingRoutePlanOption);
    }

    //变量路线规划
    private MutableLiveData<List<ItineraryPlanVO>> itineraryPlanningList;

    private ItineraryDetailsBeanData prevData;


    /**
     * 根据行程状态更新出发提示
     *
     * @param data 行程数据
     */
    private void setTip(ItineraryDetailsBeanData data) {
        // A null bean returns before the reminder is touched, so the previous reminder text stays
        // in place.
        if (data == null) {
            //数据未解析成功，提前返回
            return;
        }
        String text = "";

        int itineraryStatus = data.getItineraryStatus();
        int pickUptType; //1 上车 2 下车
        pickUptType = data.getPickUpType();
        String currentPassengerName = data.getCurrentPassengerName();
        // Status 1 builds the reminder from the departure date and time. Status 3 shows only the
        // date and time. Any other status leaves text empty, so the reminder is cleared.
        if (itineraryStatus == 1) {    //1：未出发
            text = "请于" + data.getDepartureDate() + " " + data.getDepartureTime() + "前出发，避免迟到";

        } else if (itineraryStatus == 3) { //3：已结束
            String departureDate = data.getDepartureDate();
            // The two relative day words are turned into real dates with DateUtils.getDate offsets
            // 0 and -1 in yyyy-MM-dd form. Any other value is used as received.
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
        // Returns the text for the action button. In the matching branch it also updates the
        // departure reminder and the current coordinates as side effects, so calling it changes
        // more than the returned string.
        String btnText = "";
        String currentPassengerName = data.getCurrentPassengerName();
        int pickUptType; //1 上车 2 下车
        pickUptType = data.getPickUpType();
        // Status 1 returns the fixed pick-up-and-notify text without looking at the planning list,
        // so the reminder and coordinates stay unchanged.
        if (data.getItineraryStatus() == 1) {
            btnText = "去接「" + currentPassengerName + "」并通知Ta";
        } else {
            // Looks for a stop whose passenger name and pick-up type match the current ones. Only
            // complete values 0 and 1 produce text. If no stop matches, the result stays an empty
            // string.
            for (ItineraryDetailsBeanData.ItineraryPlanningListBean bean : data.getItineraryPlanningList()) {
                if (bean.getPassengerName().equals(currentPassengerName)
                        && bean.getPickUpType() == pickUptType) {
                    int complete = bean.getComplete();
                    // Both handled cases point the reminder and coordinates at the same stop. They
                    // differ only in button wording: 0 means the stop is still ahead, 1 means the
                    // passenger is on or off.
                    switch (complete) {
                        case 0:
                            if (pickUptType == 1) {
                                btnText = "去接「" + currentPassengerName + "」";
                            } else if (pickUptType == 2) {
                                btnText = "去送「" + currentPassengerName + "」";
                            }
                            setDepartureReminder("正在前往「" + bean.getAddress() + "」");
                            // BaiduMapUtils.coordinateConverter takes the bean's latitude and
                            // longitude as two separate values. setNavLatLng instead parses them
                            // into a LatLng and uses the navigation converter.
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
                        // Here continue skips to the next stop in the for loop, not out of the
                        // switch. Example: stops [X type 1 complete 2, X type 1 complete 0] give
                        // the pick-up text from the second stop.
                        default:
                            continue;
                    }
                    // Reached only after case 0 or 1, so the first stop that produces text ends
                    // the search.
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
        // Returns the spoken prompt for the current stop. It returns an empty string when no stop
        // matches, or when the pick-up type or complete value has no wording.
        String text = "";
        String currentPassengerName = data.getCurrentPassengerName();
        // An empty current name falls back to the first order's passenger name. This needs a
        // non-empty order list.
        if (currentPassengerName.equals("")) {
            currentPassengerName = data.getOrderInfoList().get(0).getPassengerName();
        }
        int pickUptType; //1 上车 2 下车
        pickUptType = data.getPickUpType();

        LogUtils.d("setVoice: itineraryStatus: " + data.getItineraryStatus());
        // The loop has no break, so when several stops match, the last matching stop decides the
        // text.
        for (ItineraryDetailsBeanData.ItineraryPlanningListBean bean : data.getItineraryPlanningList()) {
            if (bean.getPassengerName().equals(currentPassengerName)
                    && bean.getPickUpType() == pickUptType) {
                int complete = bean.getComplete();
                String voiceName = currentPassengerName;
                // A name with a digit is voiced differently: its first two characters are dropped,
                // the rest goes through StringUtils.numberChinese, and the result is prefixed with
                // the Chinese word for passenger.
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
    private MutableLiveData<String> voiceText;

    //变量出发提示
    private MutableLiveData<String> departureReminder;

    //设置出发提示
    public void setDepartureReminder(String text) {
        getDepartureReminder().setValue(text);
    }

    //设置当前语音文字
    public void setVoiceText(String text) {
        getVoiceText().setValue(text);
    }

    /**
     * The navigation button starts hidden (View.GONE) and changes only through setFabNavIsVisible.
     */
    public MutableLiveData<Integer> getFabNavIsVisible() {
        if (fabNavIsVisible == null) {
            fabNavIsVisible = new MutableLiveData<>();
            fabNavIsVisible.setValue(View.GONE);
        }
        return fabNavIsVisible;
    }

    public void setFabNavIsVisible(int text) {
        getFabNavIsVisible().setValue(text);
    }

    private MutableLiveData<Integer> fabNavIsVisible;

    public MutableLiveData<String> getDepartureReminder() {
        if (departureReminder == null) {
            departureReminder = new MutableLiveData<>();
            departureReminder.setValue("");
        }
        return departureReminder;
    }

    //获取当前语音文字
    public MutableLiveData<String> getVoiceText() {
        if (voiceText == null) {
            voiceText = new MutableLiveData<>();
            voiceText.setValue("");
        }
        return voiceText;
    }

    //变量按钮文字
    private MutableLiveData<String> btnText;

    //获取按钮文字
    public MutableLiveData<String> getBtnText() {
        if (btnText == null) {
            btnText = new MutableLiveData<>();
            btnText.setValue("");
        }
        return btnText;
    }

    //设置按钮文字
    public void setBtnText(String text) {
        getBtnText().setValue(text);
    }

    //变量按钮是否显示
    private MutableLiveData<Integer> buttonIsVisible;

    //获取按钮是否显示
    public MutableLiveData<Integer> getButtonIsVisible() {
        if (buttonIsVisible == null) {
            buttonIsVisible = new MutableLiveData<>();
            buttonIsVisible.setValue(View.GONE);
        }
        return buttonIsVisible;
    }

    //变量是否显示删除图标
    private MutableLiveData<Integer> deleteIconIsVisible;

    //获取是否显示删除图标
    public MutableLiveData<Integer> getDeleteIconIsVisible() {
        if (deleteIconIsVisible == null) {
            deleteIconIsVisible = new MutableLiveData<>();
            deleteIconIsVisible.setValue(View.GONE);
        }
        return deleteIconIsVisible;
    }

    //设置是否显示删除图标
    public void setDeleteIconIsVisible(int text) {
        getDeleteIconIsVisible().setValue(text);
    }

    //设置删除提示
    public void setIsDeleteItinerary(String text) {
        getIsDeleteItinerary().setValue(text);
    }

    //确认删除行程(删除原因),成功后关闭页面
    public void setIsDeleteItinerary(String reason, String itineraryId) {
        setIsLoading(true);
        // Uses the id passed in, not the itineraryId field, so the caller decides which itinerary
        // is confirmed. The reason goes in the last string slot, and an empty string goes in the
        // slot before it.
        ItineraryModel.deleteItineraryConfirm(retrofit, getToken().getValue(), itineraryId, "", reason, new IResultListener() {
            @Override
            public void success(Object data) {
                setIsLoading(false);
                // ON_FINISH is posted only on success. On error the loading flag is cleared and
                // nothing else happens.
                setRequestResult(ON_FINISH);
            }

            @Override
            public void error(Object error) {
                setIsLoading(false);
            }
        });
    }

    //获取删除提示
    public MutableLiveData<String> getIsDeleteItinerary() {
        if (isDeleteItinerary == null) {
            isDeleteItinerary = new MutableLiveData<>();
            isDeleteItinerary.setValue("");
        }
        return isDeleteItinerary;
    }

    //变量目的地区域
    private MutableLiveData<String> destinationArea;

    //获取目的地区域
    public MutableLiveData<String> getDestinationArea() {
        if (destinationArea == null) {
            destinationArea = new MutableLiveData<>();
            destinationArea.setValue("");
        }
        return destinationArea;
    }

    //设置目的地区域
    public void setDestinationArea(String text) {
        getDestinationArea().setValue(text);
    }


    //变量目的地城镇
    private MutableLiveData<String> destinationTown;

    //获取目的地城镇
    public MutableLiveData<String> getDestinationTown() {
        if (destinationTown == null) {
            destinationTown = new MutableLiveData<>();
            destinationTown.setValue("");
        }
        return destinationTown;
    }

    //设置目的地城镇
    public void setDestinationTown(String text) {
        getDestinationTown().setValue(text);
    }

    //设置行程名称
    public void setItineraryName(String text) {
        getItineraryName().setValue(text);
    }

    //获取行程名称
    public MutableLiveData<String> getItineraryName() {
        if (itineraryName == null) {
            itineraryName = new MutableLiveData<>();
            itineraryName.setValue("");
        }
        return itineraryName;
    }

    //变量总收益
    private MutableLiveData<String> totalIncome;

    //获取总收益
    public MutableLiveData<String> getTotalIncome() {
        if (totalIncome == null) {
            totalIncome = new MutableLiveData<>();
            totalIncome.setValue("");
        }
        return totalIncome;
    }

    //设置总收益
    public void setTotalIncome(String text) {
        getTotalIncome().setValue(text);
    }


    //变量收益明细
    private MutableLiveData<String> incomeDetail;

    //获取收益明细
    public MutableLiveData<String> getIncomeDetail() {
        if (incomeDetail == null) {
            incomeDetail = new MutableLiveData<>();
            incomeDetail.setValue("");
        }
        return incomeDetail;
    }

    //设置收益明细
    public void setIncomeDetail(String text) {
        getIncomeDetail().setValue(text);
    }

    //设置行车路线规划
    public void setDrivingRoutePlanOption(DrivingRoutePlanOption text) {
        getDrivingRoutePlanOption().setValue(text);
    }

    public MutableLiveData<DrivingRoutePlanOption> getDrivingRoutePlanOption() {
        if (drivingRoutePlanOption == null) {
            drivingRoutePlanOption = new MutableLiveData<>();
            drivingRoutePlanOption.setValue(null);
        }
        return drivingRoutePlanOption;
    }

    private MutableLiveData<DrivingRoutePlanOption> drivingRoutePlanOption;  //行车路线规划

    /**
     * Stores the whole last details response. getItineraryDetails sets it before any field derived
     * from it.
     */
    public MutableLiveData<DriverItineraryDetailsVO> getmDriverItineraryDetailsVO() {
        if (mDriverItineraryDetailsVO == null) {
            mDriverItineraryDetailsVO = new MutableLiveData<>();
            mDriverItineraryDetailsVO.setValue(null);
        }
        return mDriverItineraryDetailsVO;
    }

    public void setmDriverItineraryDetailsVO(DriverItineraryDetailsVO text) {
        getmDriverItineraryDetailsVO().setValue(text);
    }

    private MutableLiveData<DriverItineraryDetailsVO> mDriverItineraryDetailsVO; //行程详情

    //获取纬经度坐标
    public MutableLiveData<List<LatLng>> getLatLngList() {
        if (latLngList == null) {
            latLngList = new MutableLiveData<>();
            latLngList.setValue(null);
        }
        return latLngList;
    }

    //设置纬经度坐标
    public void setLatLngList(List<LatLng> mLatLngList) {
        getLatLngList().setValue(mLatLngList);
    }

    private MutableLiveData<List<LatLng>> latLngList; //纬经度坐标

    /**
     * buttonStatus is used as an index into the passenger list, and it selects which order's
     * itineraryOrderId is sent as the progress step.
     */
    public void itineraryInProgress(int buttonStatus) {
        // Returns without a request when there is no list, the list is empty, or the index is at
        // or past its end. In those cases the loading flag is not set.
        if (getPassengerList().getValue() == null || getPassengerList().getValue().size() <= 0 || buttonStatus >= getPassengerList().getValue().size()) {
            return;
        }
        setIsLoading(true);
        ItineraryMatchOrderVO vo = getPassengerList().getValue().get(buttonStatus);
        ItineraryChangeDTO changeDTO = new ItineraryChangeDTO();
        changeDTO.setItineraryId(itineraryId);
        changeDTO.setItineraryOrderId(vo.getItineraryOrderId());
        // The request runs on the io scheduler, and its results are observed on the main thread.
        // This matters because LiveData.setValue, used by every setter here, must be called on the
        // main thread.
        FengPaiAPI.itineraryPlanService().itineraryProgress(changeDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    setIsLoading(false);
                    // Only code 20000 counts as success. Any other code shows the server message
                    // as a toast, and the details are not reloaded.
                    if (results.getCode() == 20000) {
                        setBtnOnclick(results.getCode());
                        // Reloading after a successful step refreshes the status, the reminder and
                        // the passenger list. The loading flag is already cleared, so the reload
                        // shows no spinner.
                        getItineraryDetails();
                    } else {
                        ToastUtils.showShort(results.getMsg() + "");
                    }
                }, throwable -> {
                    // On failure, the throwable's message goes to both a toast and the log, and
                    // the loading flag is cleared.
                    setIsLoading(false);
                    ToastUtils.showShort(throwable.getMessage() + "");
                    LogUtils.dTag("hessian", throwable.getMessage());
                });

    }


    //设置当前坐标
    public void setLatLng(LatLng text) {
        // Stores the value as given, null included. Only a non-null value is logged, in
        // longitude-then-latitude order.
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
        // A navigation target exists only for status 2. Every other status, and status 2 with an
        // empty current passenger name, clears it to null.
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
        // The loop has no break, so the last stop that matches name and pick-up type with complete
        // other than 2 becomes the target. If nothing matches, the previous target is kept.
        for (ItineraryDetailsBeanData.ItineraryPlanningListBean bean : data.getItineraryPlanningList()) {
            if (bean.getPickUpType() == pickUptType && bean.getPassengerName().equals(currentPassengerName)
                    && bean.getComplete() != 2) {
                // Latitude and longitude arrive as strings and are parsed here, so a non-numeric
                // value throws NumberFormatException.
                setLatLng(BaiduNaviUtils.coordinateConverter(new LatLng(Double.parseDouble(bean.getLatitude()),
                        Double.parseDouble(bean.getLongitude()))));
            }
        }
    }


    //设置行程状态
    public void setItineraryStatus(int text) {
        getItineraryStatus().setValue(text);
    }

    public MutableLiveData<Integer> getItineraryStatus() {
        if (itineraryStatus == null) {
            itineraryStatus = new MutableLiveData<>();
            // -1 stands for status not yet loaded. Real values arrive only from a details
            // response.
            itineraryStatus.setValue(-1);
        }
        return itineraryStatus;
    }

    private MutableLiveData<Integer> itineraryStatus; //行程状态

    public MutableLiveData<List<ItineraryMatchOrderVO>> getPassengerList() {
        if (passengerList == null) {
            passengerList = new MutableLiveData<>();
            passengerList.setValue(null);
        }
        return passengerList;
    }

    public void setPassengerList(List<ItineraryMatchOrderVO> text) {
        // The count and the published list are updated before the status map, so observers see the
        // new list even if finishing is detected further down.
        setPassengerCount(text.size());
        getPassengerList().setValue(text);
        if (passengerOrderStatusMap == null) {
            passengerOrderStatusMap = new HashMap<>();
        }
        int finish = 0;
        for (int i = 0; i < text.size(); i++) {
            // An order counts as finished at status 5 or above. The map is keyed by passenger
            // name, so passengers with the same name overwrite each other, and entries from
            // earlier lists are never removed.
            if (text.get(i).getOrderStatus() >= 5) {
                finish++;
            }
            passengerOrderStatusMap.put(text.get(i).getPassengerName(), text.get(i).getOrderStatus());
        }
        // When all orders are finished, ON_FINISH is posted. An empty list would also match
        // because 0 equals 0, but getItineraryDetails never passes one.
        if (finish == text.size()) {
            setRequestResult(ItineraryDetailsViewModel.ON_FINISH);
        }
    }

    private MutableLiveData<List<ItineraryMatchOrderVO>> passengerList; //拼入订单

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    /**
     * Turns on loading, stores the id, then fetches. The order matters because getItineraryDetails
     * reads the field when it builds the request.
     */
    public void setItineraryId(String itineraryId) {
        setIsLoading(true);
        this.itineraryId = itineraryId;
        getItineraryDetails();
    }

    /**
     * Setters run in a fixed order: full response, name, waypoint, status, then the
     * status-specific fields, and the passenger list last. Observers of the list therefore already
     * see the other fields updated.
     */
    public void getItineraryDetails() {
        ItineraryDetailsDTO detailsDTO = new ItineraryDetailsDTO();
        detailsDTO.setItineraryId(itineraryId);
        FengPaiAPI.itineraryPlanService()
                .itineraryDetails(detailsDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<DriverItineraryDetailsVO>() {
                    @Override
                    public void onResponse(DriverItineraryDetailsVO result) {
                        setIsLoading(false);
                        setmDriverItineraryDetailsVO(result);
                        setItineraryName(result.getItineraryName());
                        // An empty or null waypoint clears the line. Otherwise the text is
                        // prefixed with the Chinese label for waypoint.
                        if (TextUtils.isEmpty(result.getWaypoint())) {
                            setApproachPoint("");
                        } else {
                            setApproachPoint("途经：" + result.getWaypoint());
                        }
                        setItineraryStatus(result.getItineraryStatus());
                        switch (result.getItineraryStatus()) {
                            case 1:
                                // Status 1 wording depends on whether orders are attached: with
                                // orders it warns against being late, without orders it only gives
                                // the expected departure time.
                                if (result.getOrderList() != null && result.getOrderList().size() > 0) {
                                    setDepartureReminder("请于" + result.getEarliestDepartureTime() + "前出发，避免迟到");
                                } else {
                                    setDepartureReminder("预计" + result.getEarliestDepartureTime() + "出发，请合理安排行程");
                                }
                                break;
                            case 2:
                                // For status 2 with a known id, the polling service's static
                                // entityName is set before the 50001 event is posted. A subscriber
                                // that reads it when the event arrives therefore already sees this
                                // itinerary.
                                if (!TextUtils.isEmpty(itineraryId)) {
                                    BaseEvent msgEvent = new BaseEvent();
                                    msgEvent.setType(50001);
                                    PollingService.entityName = itineraryId;
                                    EventBus.getDefault().post(msgEvent);
                                }
                                break;
                            case 3:
                                String income;
                                // A missing income amount shows as 0 yuan. Income details are
                                // appended only when present, and otherwise the detail line is
                                // cleared.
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
                                // For status 3 the reminder shows the server's start and end time
                                // string instead of a departure prompt.
                                setDepartureReminder(result.getStartAndEndTime());
                                break;
                            default:
                                break;
                        }
                        // A response with no orders returns here. setPassengerList is not called,
                        // so the previous list, count and status map stay as they were.
                        if (result.getOrderList() == null || result.getOrderList().isEmpty()) {
                            return;
                        }
                        setPassengerList(result.getOrderList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike deletion errors, details errors are shown to the user as a toast,
                        // and loading is cleared last.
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
        // Wraps each point in a PlanNode in the same order. An empty input returns an empty list.
        List<PlanNode> planNodeLst = new ArrayList<>();
        for (int i = 0; i < latLngList.size(); i++) {
            planNodeLst.add(PlanNode.withLocation(latLngList.get(i)));
        }
        return planNodeLst;
    }

}
