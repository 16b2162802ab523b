/*
 * Holds the state of one shift's detail screen in lazily created LiveData holders. Each getter
 * builds its holder with a placeholder ("-", "", "0" or null) on first call, and each setter goes
 * through that getter, so no field is read before it exists. getShiftDetails fetches a shift and
 * fans the result out into line name, departure time and date, passenger count and passenger list
 * before notifying its listener. The action methods forward to ScheduleModel with the shared
 * Retrofit and the application token; several also send the value of getShiftId, which stays ""
 * until setShiftId is called.
 */
package com.melvolin.driver.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.home.bean.ScheduleDetailsBeanData.DataBean;
import com.melvolin.driver.home.model.ScheduleModel;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;

import java.util.List;

public class ScheduleDetailsViewModel extends ViewModel {
    /**
     * Created once in the constructor and handed to every ScheduleModel call made by this view
     * model.
     */
    private Retrofit retrofit;
    private MutableLiveData<String> shiftId;
    private MutableLiveData<String[]> titles;
    private MutableLiveData<String> dedicatedLineName;
    private MutableLiveData<String> departureTime;
    private MutableLiveData<String> passengerCount;
    private MutableLiveData<List<DataBean.OrdersResDTOListBean>> passengerList;
    private MutableLiveData<DataBean> shiftInfo;

    private MutableLiveData<String> departureDate;
    private MutableLiveData<String> className;

    public ScheduleDetailsViewModel() {
        if (retrofit == null)
            retrofit = new Retrofit();
    }

    /**
     * Stores the bean as is; unlike getShiftDetails, it does not refresh the derived fields such
     * as line name or passenger count.
     */
    public void setShiftInfo(DataBean shiftInfo) {
        getShiftInfo().setValue(shiftInfo);
    }

    /**
     * @return 班次详情
     */
    public MutableLiveData<DataBean> getShiftInfo() {
        if (shiftInfo == null) {
            shiftInfo = new MutableLiveData<>();
            shiftInfo.setValue(null);
        }
        return this.shiftInfo;
    }

    /**
     * 获取班次详情
     *
     * @param shiftId 班次id
     */
    public void getShiftDetails(String shiftId, ShiftDetailsListener listener) {
        // The callback runs only with a received bean, and the fields are set before
        // listener.onSuccess fires, so observers already hold them. Example: departure A and
        // destination B give the line name "A-B".
        ScheduleModel.getShiftDetails(retrofit, DriverApplication.token, shiftId, dataBean -> {
            setDedicatedLineName(dataBean.getDeparture() + "-" + dataBean.getDestination());
            setDepartureTime(getDepartureTime(dataBean.getDepartureTime()));
            // Concatenating with "" turns the date value into its string form for the LiveData.
            setDepartureDate(dataBean.getDepartureDate() + "");
            // The passenger count is the size of the order list, so each order counts as one
            // entry.
            setPassengerCount(dataBean.getOrdersResDTOList().size());
            setPassengerList(dataBean.getOrdersResDTOList());
            listener.onSuccess(dataBean);
        });
    }

    /**
     * @return title参数
     */
    public MutableLiveData<String[]> getTitles() {
        if (this.titles == null) {
            titles = new MutableLiveData<>();
            titles.setValue(null);
        }
        return titles;
    }

    /**
     * Builds one title per passenger from the seat name plus "座", e.g. seat 3 gives "3座"; an empty
     * list yields an empty array.
     */
    public void setTitles(List<DataBean.OrdersResDTOListBean> passengerList) {
        String[] titles1 = new String[passengerList.size()];
        for (int i = 0, length = passengerList.size(); i < length; i++) {
            titles1[i] = passengerList.get(i).getSeatName() + "座";
        }
        getTitles().setValue(titles1);
    }

    /**
     * @return 班次id
     */
    public MutableLiveData<String> getShiftId() {
        if (shiftId == null) {
            shiftId = new MutableLiveData<>();
            // Defaults to "", which drivingStatusChange, orderStatusChange and routePlanning send
            // if no id was set.
            shiftId.setValue("");
        }
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        getShiftId().setValue(shiftId);
    }

    /**
     * @return 专线名称
     */
    public MutableLiveData<String> getDedicatedLineName() {
        if (dedicatedLineName == null) {
            dedicatedLineName = new MutableLiveData<>();
            // The "-" placeholder is what observers show before getShiftDetails fills in real
            // values.
            dedicatedLineName.setValue("-");
        }
        return this.dedicatedLineName;
    }

    public void setDedicatedLineName(String dedicatedLineName) {
        getDedicatedLineName().setValue(dedicatedLineName);
    }

    /**
     * @return 发车时间
     */
    public MutableLiveData<String> getDepartureTime() {
        if (departureTime == null) {
            departureTime = new MutableLiveData<>();
            departureTime.setValue("-");
        }
        return this.departureTime;
    }

    // 去掉日期前缀，只保留前5个字符（时:分）
    public String getDepartureTime(String departureTime) {
        // Example: "1970-01-01 08:30:00" loses its date prefix to become "08:30:00", and the loop
        // keeps "08:30". Only that exact prefix is removed, so any other date stays in front of
        // the time.
        String replaceAll = departureTime.replaceAll("1970-01-01 ", "");
        String substring = "";
        // Copies only the characters at indexes 0 to 4; a remainder shorter than five characters
        // is returned whole.
        for (int i = 0, length = replaceAll.length(); i < length; i++) {
            if (i < 5) {
                substring += replaceAll.charAt(i);
            }
        }
        return substring;
    }

    public void setDepartureTime(String departureTime) {
        getDepartureTime().setValue(departureTime);
    }

    /**
     * @return 总乘坐人数
     */
    public MutableLiveData<String> getPassengerCount() {
        if (passengerCount == null) {
            passengerCount = new MutableLiveData<>();
            passengerCount.setValue("0");
        }
        return this.passengerCount;
    }

    /**
     * Stored as a decimal string, e.g. 4 becomes "4", matching the "0" default.
     */
    public void setPassengerCount(int passengerCount) {
        getPassengerCount().setValue(passengerCount + "");
    }

    /**
     * @return 乘客列表
     */
    public MutableLiveData<List<DataBean.OrdersResDTOListBean>> getPassengerList() {
        if (passengerList == null) {
            passengerList = new MutableLiveData<>();
            passengerList.setValue(null);
        }
        return this.passengerList;
    }

    /**
     * 设置乘客列表
     */
    public void setPassengerList(List<DataBean.OrdersResDTOListBean> passengerList) {
        getPassengerList().setValue(passengerList);
    }

    /**
     * @return 班次日期
     */
    public MutableLiveData<String> getDepartureDate() {
        if (departureDate == null) {
            departureDate = new MutableLiveData<>();
            departureDate.setValue("");
        }
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        getDepartureDate().setValue(departureDate);
    }

    /**
     * @return 班次等级
     */
    public MutableLiveData<String> getClassName() {
        if (className == null) {
            className = new MutableLiveData<>();
            className.setValue("-");
        }
        return className;
    }

    public void setClassName(String className) {
        getClassName().setValue(className);
    }

    /**
     * 到达协议地点
     */
    public void arrivedAgreedAddress(String remark, RetrofitListener listener) {
        ScheduleModel.arrivedAgreedAddress(retrofit, DriverApplication.token, remark, listener);
    }

    /**
     * 车辆状态变动
     */
    public void drivingStatusChange(int operational, RetrofitListener listener) {
        // The shift id is read from the LiveData at call time, not from the bean.
        ScheduleModel.drivingStatusChange(retrofit, DriverApplication.token, getShiftId().getValue(), operational, listener);
    }

    /**
     * 车辆待命下到达接驾点
     *
     * @param orderId  订单id
     * @param listener 结果监听
     */
    public void waitingTimeoutChangeOrder(String orderId, RetrofitListener listener) {
        ScheduleModel.waitingTimeoutChangeOrder(retrofit, DriverApplication.token, orderId, listener);
    }

    /**
     * 车辆接驾
     *
     * @param orderId    订单id
     * @param ordersType 班次类型
     * @param listener   结果监听
     */
    public void orderStatusChange(String orderId, String id, String ordersType, RetrofitListener listener) {
        // orderId and id are passed as separate arguments alongside the current shift id.
        ScheduleModel.orderStatusChange(retrofit, DriverApplication.token
                , orderId, getShiftId().getValue(), id, ordersType, listener);
    }

    /**
     * 路线规划
     */
    public void routePlanning(String amapNavigationType, RetrofitListener listener) {
        // Sends "" as the second-station argument; the overload below passes the caller's value
        // instead.
        ScheduleModel.routePlanning(retrofit, DriverApplication.token
                , getShiftId().getValue(), amapNavigationType, "", listener);
    }

    /**
     * 路线规划 到达第一站要去第二站的路线
     */
    public void routePlanning(String amapNavigationType, String secondStationInfo, RetrofitListener listener) {
        ScheduleModel.routePlanning(retrofit, DriverApplication.token
                , getShiftId().getValue(), amapNavigationType, secondStationInfo, listener);
    }

    public interface ShiftDetailsListener {

        /**
         * getShiftDetails invokes this only from its result callback; no failure path reaches it.
         */
        void onSuccess(DataBean dataBean);
    }
}
