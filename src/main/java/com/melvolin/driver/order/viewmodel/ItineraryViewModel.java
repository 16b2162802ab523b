/*
 * Holds the form state for viewing, editing, deleting and publishing a driver itinerary and
 * exposes it to the UI as lazily created LiveData. Address picks arrive as
 * "province-city-county-town" strings that the two-argument setDeparture/setDestination split into
 * dep/des and pair with an administrative code, while the three- and four-argument setTime fill
 * depDate and the time window; each of these marks its part as chosen and re-evaluates the button
 * color and clickability. The submit methods check that shared state, show a toast and return at
 * the first gap, then call ItineraryModel, whose callbacks clear the loading flag and publish a
 * success flag or code, or a parsed conflict. The query methods pre-fill the same state from the
 * server, so they must complete before a submit can pass validation.
 */
package com.melvolin.driver.order.viewmodel;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.order.bean.ConflictingItineraryBeanData;
import com.melvolin.driver.order.bean.ItineraryInformationBeanData;
import com.melvolin.driver.order.bean.ReleaseItineraryBeanData;
import com.melvolin.driver.order.model.ItineraryModel;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.ToastUtils;

/**
 * ViewModel built on BaseViewModel, whose retrofit, getToken, setIsLoading, setResult and
 * setRequestResult it uses to send requests and report outcomes.
 */
public class ItineraryViewModel extends BaseViewModel {
    /**
     * Count of orders tied to this itinerary, read from the deleteItinerary response; stays 0
     * until that call succeeds.
     */
    private int linkedOrders = 0;
    /**
     * Set only through setOrderId; releaseItineraryByOrder requires it and the submit callbacks
     * copy it into conflict data, so it may be "" there when no order was given.
     */
    private String orderId = "";
    /**
     * Last departure date read by queryOrderInfoBeforeRelease; an empty value there means the time
     * is left unset.
     */
    private String departureDate = "";
    /**
     * 行程起点省、市、区、镇
     */
    private String[] dep = {"", "", "", ""};
    /**
     * 行程起点行政编码，此字段由于上传服务器
     */
    private String depCode = "";
    /**
     * 行程终点省、市、区、镇
     */
    private String[] des = {"", "", "", ""};
    /**
     * 行程终点行政编码，此字段由于上传服务器
     */
    private String desCode = "";
    /**
     * 出发日期
     */
    private String depDate = "";
    /**
     * 出发时间起
     */
    private String depTimeStart = "";
    /**
     * 出发时间止
     */
    private String depTimeStop = "";

    //出行频率
    private String tripFrequency = "";

    /**
     * 行程id
     */
    private MutableLiveData<String> id;

    /**
     * Created on first access and seeded with "", so callers can call getValue().isEmpty() without
     * a null check as long as they go through this getter; the other lazy getters follow the same
     * pattern with their own defaults.
     */
    public MutableLiveData<String> getId() {
        if (id == null) {
            id = new MutableLiveData<>();
            id.setValue("");
        }
        return id;
    }

    /**
     * Goes through getId so the LiveData exists before the value is set.
     */
    public void setId(String mId) {
        getId().setValue(mId);
    }

    /**
     * 行程名称
     */
    private MutableLiveData<String> itineraryName;

    public MutableLiveData<String> getItineraryName() {
        if (itineraryName == null) {
            itineraryName = new MutableLiveData<>();
            itineraryName.setValue("");
        }
        return itineraryName;
    }

    public void setItineraryName(String mItineraryName) {
        getItineraryName().setValue(mItineraryName);
    }

    /**
     * 出行频率
     */
    private MutableLiveData<String> frequency;

    public MutableLiveData<String> getFrequency() {
        if (frequency == null) {
            frequency = new MutableLiveData<>();
            frequency.setValue("");
        }
        return frequency;
    }

    public void setFrequency(String mFrequency) {
        getFrequency().setValue(mFrequency);
    }

    /**
     * 行程起点城市
     */
    private MutableLiveData<String> departure;

    /**
     * Starts with a "choose a city" placeholder that stays until a city is set; the placeholder
     * never reaches dep or depCode.
     */
    public MutableLiveData<String> getDeparture() {
        if (departure == null) {
            departure = new MutableLiveData<>();
            departure.setValue("请选择城市");
        }
        return departure;
    }

    /**
     * Changes only the displayed text; dep, depCode and the selection flag are left as they were,
     * so the button state does not change.
     */
    public void setDeparture(String mDeparture) {
        getDeparture().setValue(mDeparture);
    }

    /**
     * 行程起点城市和城市对应的行政编码
     */
    public void setDeparture(String mDeparture, String code) {
        getDeparture().setValue(mDeparture);
        // The -1 limit keeps trailing empty parts, so "A-B-C-" gives ["A","B","C",""]; the empty
        // town then fails the per-level checks in the submit methods instead of disappearing.
        dep = mDeparture.split("-", -1);
        this.depCode = code;
        // The flag is set before judgeButtonStatus so this pick counts toward enabling the button.
        this.isDepSelected = true;
        judgeButtonStatus();
    }

    /**
     * 行程终点城市
     */
    private MutableLiveData<String> destination;

    /**
     * Starts with a "choose an end point" placeholder that stays until a destination is set.
     */
    public MutableLiveData<String> getDestination() {
        if (destination == null) {
            destination = new MutableLiveData<>();
            destination.setValue("请选择行程终点");
        }
        return destination;
    }

    /**
     * Display-only counterpart of the two-argument setter; des, desCode and isDesSelected stay
     * unchanged.
     */
    public void setDestination(String mDestination) {
        getDestination().setValue(mDestination);
    }

    /**
     * 终点城市和城市对应的行政编码
     */
    public void setDestination(String mDestination, String code) {
        // Same steps as the two-argument setDeparture, filling des and desCode and marking the
        // destination as chosen.
        getDestination().setValue(mDestination);
        des = mDestination.split("-", -1);
        this.desCode = code;
        this.isDesSelected = true;
        judgeButtonStatus();
    }

    /**
     * 行程出发时间
     */
    private MutableLiveData<String> time;

    /**
     * Starts with a "choose a departure time" placeholder; only the setTime overloads replace it.
     */
    public MutableLiveData<String> getTime() {
        if (time == null) {
            time = new MutableLiveData<>();
            time.setValue("请选择行程出发时间");
        }
        return time;
    }

    /**
     * Sets only the displayed range; depDate, the stored times and isTimeSelected are untouched.
     */
    public void setTime(String mTimeStart, String mTimeStop) {
        getTime().setValue(mTimeStart + " - " + mTimeStop);
    }

    /**
     * Stored times gain seconds while the display keeps the input, e.g. "08:30" and "09:30" give
     * depTimeStart "08:30:00", depTimeStop "09:30:00" and the text "08:30 - 09:30". An empty date
     * is stored as is, which later stops updateItineraryRoute and releaseItinerary at their date
     * check.
     */
    public void setTime(String date, String mTimeStart, String mTimeStop) {
        this.depDate = date;
        this.depTimeStart = mTimeStart + ":00";
        this.depTimeStop = mTimeStop + ":00";
        getTime().setValue(mTimeStart + " - " + mTimeStop);
        this.isTimeSelected = true;
        judgeButtonStatus();
    }

    /**
     * Prefixes the displayed range with a relative-day label for day 0, 1 or 2; any other value,
     * negatives included, gets no prefix. For example day 1 with "08:00" and "10:00" shows "明天
     * 08:00 - 10:00", while the stored fields get the same ":00" suffix as the three-argument
     * overload.
     */
    public void setTime(int day, String date, String mTimeStart, String mTimeStop) {
        String afterDay = "";
        if (day == 0) {
            afterDay = "今天 ";
        } else if (day == 1) {
            afterDay = "明天 ";
        } else if (day == 2) {
            afterDay = "后天 ";
        }
        this.depDate = date;
        this.depTimeStart = mTimeStart + ":00";
        this.depTimeStop = mTimeStop + ":00";
        getTime().setValue(afterDay + mTimeStart + " - " + mTimeStop);
        this.isTimeSelected = true;
        judgeButtonStatus();
    }

    /**
     * 常用行程的出发时间，由于修改行程前展示原出发时间
     */
    private MutableLiveData<String> oldTime;

    /**
     * Holds the text showing the itinerary's previous time; filled only by the Handler overload of
     * queryItineraryRouteBeforeUpdate.
     */
    public MutableLiveData<String> getOldTime() {
        if (oldTime == null) {
            oldTime = new MutableLiveData<>();
            oldTime.setValue("");
        }
        return oldTime;
    }

    public void setOldTime(String mOldTime) {
        getOldTime().setValue(mOldTime);
    }

    /**
     * 按钮颜色
     */
    private MutableLiveData<Integer> buttonColor;

    /**
     * Defaults to the grey color, which matches the initial state where nothing is selected;
     * judgeButtonStatus switches it.
     */
    public MutableLiveData<Integer> getButtonColor() {
        if (buttonColor == null) {
            buttonColor = new MutableLiveData<>();
            buttonColor.setValue(R.color.grey_700);
        }
        return buttonColor;
    }

    public void setButtonColor(int mButtonColor) {
        getButtonColor().setValue(mButtonColor);
    }

    /**
     * 判断行程起点、终点、出发时间是否被选中
     */
    private boolean isDepSelected = false, isDesSelected = false, isTimeSelected = false;

    /**
     * 是否绑定订单
     */
    private MutableLiveData<Boolean> relatedItinerary;

    /**
     * Starts false; changed only through setRelatedItinerary.
     */
    public MutableLiveData<Boolean> getRelatedItinerary() {
        if (relatedItinerary == null) {
            this.relatedItinerary = new MutableLiveData<>();
            relatedItinerary.setValue(false);
        }
        return relatedItinerary;
    }

    public void setRelatedItinerary(boolean mRelatedItinerary) {
        getRelatedItinerary().setValue(mRelatedItinerary);
    }

    /**
     * 删除行程确认弹窗内容
     */
    private MutableLiveData<String> isDeleteItinerary;

    /**
     * Text for the delete confirmation dialog; deleteItinerary fills it and a change in value is
     * the UI's cue to show the prompt.
     */
    public MutableLiveData<String> getIsDeleteItinerary() {
        if (isDeleteItinerary == null) {
            isDeleteItinerary = new MutableLiveData<>();
            isDeleteItinerary.setValue("");
        }
        return isDeleteItinerary;
    }

    public void setIsDeleteItinerary(String mIsDeleteItinerary) {
        getIsDeleteItinerary().setValue(mIsDeleteItinerary);
    }

    /**
     * 是否有关联订单
     */
    public boolean getLinkedOrders() {
        // Depends on deleteItinerary having succeeded; before that linkedOrders is 0 and this
        // returns false.
        return linkedOrders != 0;
    }

    /**
     * First step of deletion: the response is read as the number of linked orders and turned into
     * the confirmation text, while deleteItineraryConfirm is the call whose success sets
     * deleteItineraryIsSuccess.
     */
    public void deleteItinerary() {
        setIsLoading(true);
        ItineraryModel.deleteItinerary(retrofit, getToken().getValue(), getId().getValue(), new IResultListener() {
            @Override
            public void success(Object result) {
                setIsLoading(false);
                // The result must be an integer string, since parseInt throws on anything else.
                linkedOrders = Integer.parseInt(result.toString());
                String mStr = "确定删除此次行程吗？";
                // A count of 2 produces a prompt warning that the 2 linked orders will also be
                // cancelled; 0 keeps the plain confirmation.
                if (linkedOrders != 0) {
                    mStr = "删除行程将同时取消关联的" + linkedOrders + " 个订单，确认要删除吗？";
                }
                setIsDeleteItinerary(mStr);
            }

            // On failure only the loading flag is cleared; the confirmation text keeps its
            // previous value, so no new prompt appears.
            public void error(Object error) {
                setIsLoading(false);
            }
        });
    }

    /**
     * 删除行程确认
     */
    private MutableLiveData<Boolean> deleteItineraryIsSuccess;

    /**
     * Starts false; set to true only by deleteItineraryConfirm on success.
     */
    public MutableLiveData<Boolean> getDeleteItineraryIsSuccess() {
        if (deleteItineraryIsSuccess == null) {
            deleteItineraryIsSuccess = new MutableLiveData<>();
            deleteItineraryIsSuccess.setValue(false);
        }
        return deleteItineraryIsSuccess;
    }

    public void setDeleteItineraryIsSuccess(boolean mDeleteItineraryIsSuccess) {
        getDeleteItineraryIsSuccess().setValue(mDeleteItineraryIsSuccess);
    }

    /**
     * Sends the itinerary id with two empty extra arguments; success flips
     * deleteItineraryIsSuccess and failure only ends the loading state.
     */
    public void deleteItineraryConfirm() {
        setIsLoading(true);
        ItineraryModel.deleteItineraryConfirm(retrofit, getToken().getValue(), id.getValue(), "", "", new IResultListener() {
            @Override
            public void success(Object result) {
                setIsLoading(false);
                setDeleteItineraryIsSuccess(true);
            }

            public void error(Object error) {
                setIsLoading(false);
            }
        });
    }

    /**
     * 获取行程发布间隔
     */

    public void getReleaseInterval() {
        // The response string is parsed as an integer and stored in intervals before loading is
        // cleared.
        setIsLoading(true);
        ItineraryModel.getReleaseInterval(retrofit, DriverApplication.token, new IResultListener() {
            @Override
            public void success(Object result) {
                setIntervals(Integer.valueOf(result.toString()));
                setIsLoading(false);
            }

            public void error(Object error) {
                setIsLoading(false);
            }
        });
    }

    /**
     * 判断行程时间间隔，设置行程发布，展示时间
     */

    private MutableLiveData<Integer> intervals;

    /**
     * Defaults to 30 until getReleaseInterval or queryOrderInfoBeforeRelease supplies a value from
     * the server.
     */
    public MutableLiveData<Integer> getIntervals() {
        if (intervals == null) {
            intervals = new MutableLiveData<>();
            intervals.setValue(30);
        }
        return intervals;
    }

    public void setIntervals(int mIntervals) {
        getIntervals().setValue(mIntervals);
    }

    /**
     * 行程冲突信息
     */
    private MutableLiveData<ConflictingItineraryBeanData> itineraryConflict;

    /**
     * Starts null; a non-null value means the last submit returned a conflict payload that the UI
     * should present.
     */
    public MutableLiveData<ConflictingItineraryBeanData> getItineraryConflict() {
        if (itineraryConflict == null) {
            itineraryConflict = new MutableLiveData<>();
            itineraryConflict.setValue(null);
        }
        return itineraryConflict;
    }

    public void setItineraryConflict(ConflictingItineraryBeanData mItineraryConfiguration) {
        getItineraryConflict().setValue(mItineraryConfiguration);
    }

    /**
     * 修改常用行程时，查询修改前常用行程信息
     */
    public void queryItineraryRouteBeforeUpdate() {
        // Fills the form from a saved itinerary through the selection-aware setters, so departure,
        // destination and time are all marked chosen and the button is enabled. The date is passed
        // as "", so depDate stays empty and only updateCommonItinerary, which does not check the
        // date, can submit afterward.
        ItineraryModel.queryItineraryRouteBeforeUpdate(retrofit, getToken().getValue(), getId().getValue(), new IResultListener() {
            @Override
            public void success(Object result) {
                ItineraryInformationBeanData data = (ItineraryInformationBeanData) result;
                setDeparture(data.getData().getDepProvince() + "-" + data.getData().getDepCity() + "-" + data.getData().getDepCounty() + "-" + data.getData().getDepTown(), data.getData().getDepTownCode());
                setDestination(data.getData().getDestProvince() + "-" + data.getData().getDestCity() + "-" + data.getData().getDestCounty() + "-" + data.getData().getDestTown(), data.getData().getDestTownCode());
                setTime("", data.getData().getDepTimeStart(), data.getData().getDepTimeStop());
                setFrequency(data.getData().getFrequency());
            }

            // Failures are ignored, so the form keeps its placeholders and the button stays
            // disabled.
            @Override
            public void error(Object msg) {

            }
        });
    }

    /**
     * Variant for a given id that also fills depDate and oldTime but not frequency; it sends
     * message 1 on both success and failure so that whatever waits on the Handler continues either
     * way.
     */
    public void queryItineraryRouteBeforeUpdate(String id, Handler myHandler) {
        ItineraryModel.queryItineraryRouteBeforeUpdate(retrofit, getToken().getValue(), id, new IResultListener() {
            @Override
            public void success(Object result) {
                ItineraryInformationBeanData data = (ItineraryInformationBeanData) result;
                String departure = data.getData().getDepProvince() + "-" + data.getData().getDepCity() + "-" + data.getData().getDepCounty() + "-" + data.getData().getDepTown();
                String destination = data.getData().getDestProvince() + "-" + data.getData().getDestCity() + "-" + data.getData().getDestCounty() + "-" + data.getData().getDestTown();
                setDeparture(departure, data.getData().getDepTownCode());
                setDestination(destination, data.getData().getDestTownCode());

                String date = data.getData().getDepDate();
                String oldTime = data.getData().getDepCorrespondingDate();
                String startTime = data.getData().getDepTimeStart();
                String stopTime = data.getData().getDepTimeStop();

                // The old-time text uses a bare dash, e.g. corresponding date D with "08:00" and
                // "10:00" gives "D 08:00-10:00", unlike the spaced " - " used by setTime.
                setOldTime(oldTime + " " + startTime + "-" + stopTime);
                setTime(date, startTime, stopTime);

                myHandler.sendEmptyMessage(1);
            }

            @Override
            public void error(Object msg) {
                myHandler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * 修改常用行程
     */
    public void updateCommonItinerary(String frequency) {
        // The frequency is stored before any check, so it is kept even when validation rejects the
        // call.
        this.tripFrequency = frequency;
        // Checks run in a fixed order and stop at the first failure; the date is not among them,
        // because this request always sends an empty date.
        if (getItineraryName().getValue().isEmpty()) {
            ToastUtils.showShort("行程名称为空");
            return;
        }

        if (getId().getValue().isEmpty()) {
            ToastUtils.showShort("行程id为空");
            return;
        }
        if (depCode.isEmpty()) {
            ToastUtils.showShort("请选择行程起点");
            return;
        }
        if (desCode.isEmpty()) {
            ToastUtils.showShort("请选择行程终点");
            return;
        }
        if (depTimeStart.isEmpty()) {
            ToastUtils.showShort("出发时间起不能为空");
            return;
        }
        if (depTimeStop.isEmpty()) {
            ToastUtils.showShort("出发时间止不能为空");
            return;
        }
        if (tripFrequency.isEmpty()) {
            ToastUtils.showShort("请选择出行频率");
            return;
        }
        // The index in the message is zero-based, so an empty province reports level 0 and an
        // empty town reports level 3.
        for (int i = 0; i < dep.length; i++) {
            if (dep[i].isEmpty()) {
                ToastUtils.showShort("出发地" + i + "级为空");
                return;
            }
        }
        for (int i = 0; i < des.length; i++) {
            if (des[i].isEmpty()) {
                ToastUtils.showShort("目的地" + i + "级为空");
                return;
            }
        }

        // Logs every field about to be sent.
        LogUtils.d("出发日期 " + depDate
                + "\n出发时间起 " + depTimeStart
                + "\n出发时间止 " + depTimeStop
                + "\n出发地省 " + dep[0]
                + "\n出发地市 " + dep[1]
                + "\n出发地县 " + dep[2]
                + "\n出发地镇 " + dep[3]
                + "\n出发地行政编码 " + depCode
                + "\n目的地省 " + des[0]
                + "\n目的地市 " + des[1]
                + "\n目的地县 " + des[2]
                + "\n目的地镇 " + des[3]
                + "\n目的地行政编码 " + desCode
                + "\n出行频率 " + tripFrequency);

        setIsLoading(true);
        // Sends "" as the departure date, along with the name from itineraryName and the frequency
        // stored above.
        ItineraryModel.updateItineraryRoute(retrofit,
                DriverApplication.token,
                getId().getValue() + "",//行程Id
                "",//出发日期
                depTimeStart + "",//出发时间起
                depTimeStop + "",//出发时间止
                dep[0] + "",//出发地省
                dep[1] + "",//出发地市
                dep[2] + "",//出发地县
                dep[3] + "",//出发地镇
                depCode,//出发地行政编码
                des[0] + "",//目的地省
                des[1] + "",//目的地市
                des[2] + "",//目的地县
                des[3] + "",//目的地镇
                desCode + "",//目的地行政编码
                itineraryName.getValue() + "",
                tripFrequency + "",//出行频率
                new IResultListener() {
                    @Override
                    public void success(Object result) {
                        setIsLoading(false);
                        // An empty body counts as success; any other body is treated as conflict
                        // JSON.
                        if (result.toString().isEmpty()) {
                            setResult(true);
                            return;
                        }
                        try {
                            ConflictingItineraryBeanData data = JSON.parseObject(result.toString(), ConflictingItineraryBeanData.class);
                            // Tags the conflict with the current orderId so later handling can
                            // refer to the order.
                            data.setOrderId(orderId);
                            setItineraryConflict(data);
                        } catch (JSONException mE) {
                            LogUtils.e("json解析失败：" + result.toString());
                            ToastUtils.showShort("根据订单信息发布偏好行程和抢单失败，网络错误请重新发布！");
                            mE.printStackTrace();
                        }
                    }

                    // Failure only ends the loading state; the callback shows no message of its
                    // own.
                    public void error(Object error) {
                        setIsLoading(false);
                    }
                });
    }

    /**
     * Unlike updateCommonItinerary, this checks for a non-empty depDate, so the time must have
     * come from a setTime overload that takes a date.
     */
    public void updateItineraryRoute() {
        if (getId().getValue().isEmpty()) {
            ToastUtils.showShort("行程id为空");
            return;
        }
        if (depCode.isEmpty()) {
            ToastUtils.showShort("请选择行程起点");
            return;
        }
        if (desCode.isEmpty()) {
            ToastUtils.showShort("请选择行程终点");
            return;
        }
        if (depDate.isEmpty()) {
            ToastUtils.showShort("请选择行程出发时间");
            return;
        }
        if (depTimeStart.isEmpty()) {
            ToastUtils.showShort("出发时间起不能为空");
            return;
        }
        if (depTimeStop.isEmpty()) {
            ToastUtils.showShort("出发时间止不能为空");
            return;
        }
        for (int i = 0; i < dep.length; i++) {
            if (dep[i].isEmpty()) {
                ToastUtils.showShort("出发地" + i + "级为空");
                return;
            }
        }
        for (int i = 0; i < des.length; i++) {
            if (des[i].isEmpty()) {
                ToastUtils.showShort("目的地" + i + "级为空");
                return;
            }
        }

        LogUtils.d("出发日期 " + depDate
                + "\n出发时间起 " + depTimeStart
                + "\n出发时间止 " + depTimeStop
                + "\n出发地省 " + dep[0]
                + "\n出发地市 " + dep[1]
                + "\n出发地县 " + dep[2]
                + "\n出发地镇 " + dep[3]
                + "\n出发地行政编码 " + depCode
                + "\n目的地省 " + des[0]
                + "\n目的地市 " + des[1]
                + "\n目的地县 " + des[2]
                + "\n目的地镇 " + des[3]
                + "\n目的地行政编码 " + desCode
                + "\n");

        setIsLoading(true);
        // Sends the chosen date, and "" for both the itinerary name and the frequency.
        ItineraryModel.updateItineraryRoute(retrofit,
                DriverApplication.token,
                getId().getValue() + "",//行程Id
                depDate + "",//出发日期
                depTimeStart + "",//出发时间起
                depTimeStop + "",//出发时间止
                dep[0] + "",//出发地省
                dep[1] + "",//出发地市
                dep[2] + "",//出发地县
                dep[3] + "",//出发地镇
                depCode,//出发地行政编码
                des[0] + "",//目的地省
                des[1] + "",//目的地市
                des[2] + "",//目的地县
                des[3] + "",//目的地镇
                desCode + "", "", "",
                new IResultListener() {
                    @Override
                    public void success(Object result) {
                        // Same outcome handling as updateCommonItinerary: an empty body gives
                        // setResult(true), anything else is parsed as a conflict tagged with
                        // orderId.
                        setIsLoading(false);
                        if (result.toString().isEmpty()) {
                            setResult(true);
                            return;
                        }
                        try {
                            ConflictingItineraryBeanData data = JSON.parseObject(result.toString(), ConflictingItineraryBeanData.class);
                            data.setOrderId(orderId);
                            setItineraryConflict(data);
                        } catch (JSONException mE) {
                            LogUtils.e("json解析失败：" + result.toString());
                            ToastUtils.showShort("根据订单信息发布偏好行程和抢单失败，网络错误请重新发布！");
                            mE.printStackTrace();
                        }
                    }

                    public void error(Object error) {
                        setIsLoading(false);
                    }
                });
    }

    /**
     * Codes passed to setRequestResult: saveRoute reports success or failure with the first two.
     */
    public static final int SAVE_SUCCESS = 30000;//"行程保存成功!";
    public static final int SAVE_FAILED = 30001;//"行程保存失败!";
    /**
     * Sent by releaseItineraryByOrder when its response body is empty.
     */
    public static final int GRAB_SUCCESS = 30002;

    /**
     * 保存常用行程
     */
    public void saveRoute(String title, String mFrequency) {
        // "".equals is used for the checks, so only an exact empty string stops the call.
        if ("".equals(getId().getValue())) {
            ToastUtils.showShort("线路id为空");
            return;
        }
        if ("".equals(title)) {
            ToastUtils.showShort("请输入线路名称");
            return;
        }
        if ("".equals(mFrequency)) {
            ToastUtils.showShort("请选择出行频率");
            return;
        }

        setIsLoading(true);
        // Unlike the other submits, both outcomes go through requestResult, so the UI learns about
        // failures as well as successes.
        ItineraryModel.saveRoute(retrofit, DriverApplication.token, getId().getValue(), title, mFrequency, new IResultListener() {
            @Override
            public void success(Object result) {
                setIsLoading(false);
                setRequestResult(SAVE_SUCCESS);
            }

            public void error(Object error) {
                setIsLoading(false);
                setRequestResult(SAVE_FAILED);
            }
        });
    }


    /**
     * Publishes a new itinerary without an id; the same field checks apply as in
     * updateItineraryRoute except the id check.
     */
    public void releaseItinerary() {
        if (depCode.isEmpty()) {
            ToastUtils.showShort("请选择行程起点");
            return;
        }
        if (desCode.isEmpty()) {
            ToastUtils.showShort("请选择行程终点");
            return;
        }
        if (depDate.isEmpty()) {
            ToastUtils.showShort("请选择行程出发时间");
            return;
        }
        if (depTimeStart.isEmpty()) {
            ToastUtils.showShort("出发时间起不能为空");
            return;
        }
        if (depTimeStop.isEmpty()) {
            ToastUtils.showShort("出发时间止不能为空");
            return;
        }
        for (int i = 0; i < dep.length; i++) {
            if (dep[i].isEmpty()) {
                ToastUtils.showShort("出发地" + i + "级为空");
                return;
            }
        }
        for (int i = 0; i < des.length; i++) {
            if (des[i].isEmpty()) {
                ToastUtils.showShort("目的地" + i + "级为空");
                return;
            }
        }

        LogUtils.d("出发日期 " + depDate
                + "\n出发时间起 " + depTimeStart
                + "\n出发时间止 " + depTimeStop
                + "\n出发地省 " + dep[0]
                + "\n出发地市 " + dep[1]
                + "\n出发地县 " + dep[2]
                + "\n出发地镇 " + dep[3]
                + "\n出发地行政编码 " + depCode
                + "\n目的地省 " + des[0]
                + "\n目的地市 " + des[1]
                + "\n目的地县 " + des[2]
                + "\n目的地镇 " + des[3]
                + "\n目的地行政编码 " + desCode
                + "\n");

        setIsLoading(true);
        ItineraryModel.releaseItinerary(retrofit,
                DriverApplication.token,
                depDate + "",//出发日期
                depTimeStart + "",//出发时间起
                depTimeStop + "",//出发时间止
                dep[0] + "",//出发地省
                dep[1] + "",//出发地市
                dep[2] + "",//出发地县
                dep[3] + "",//出发地镇
                depCode,//出发地行政编码
                des[0] + "",//目的地省
                des[1] + "",//目的地市
                des[2] + "",//目的地县
                des[3] + "",//目的地镇
                desCode + "",
                new IResultListener() {
                    @Override
                    public void success(Object result) {
                        setIsLoading(false);
                        // An empty body means the release went through; otherwise the body is
                        // parsed as a conflict, here without tagging an orderId.
                        if (result.toString().isEmpty()) {
                            setResult(true);
                            return;
                        }
                        try {
                            ConflictingItineraryBeanData data = JSON.parseObject(result.toString(), ConflictingItineraryBeanData.class);
                            setItineraryConflict(data);
                        } catch (JSONException mE) {
                            // Logs the raw body and shows a release-specific failure toast; state
                            // stays unchanged.
                            LogUtils.e("json解析失败：" + result.toString());
                            ToastUtils.showShort("发布偏好行程失败，网络错误！");
                            mE.printStackTrace();
                        }
                    }

                    // Failure clears only the loading state.
                    public void error(Object error) {
                        setIsLoading(false);
                    }
                });
    }

    /**
     * Pre-fills the form from an order: both addresses with their codes and the release interval,
     * plus the time when the order has a departure date.
     */
    public void queryOrderInfoBeforeRelease(String orderId) {
        if (orderId.isEmpty()) {
            ToastUtils.showShort("订单id为空");
            return;
        }
        ItineraryModel.queryOrderInfoBeforeRelease(retrofit, getToken().getValue(), orderId, new IResultListener() {
            @Override
            public void success(Object result) {
                ReleaseItineraryBeanData data = (ReleaseItineraryBeanData) result;

                String depAdmCode = data.getDepartureProvince() + "-" + data.getDepartureCity() + "-" + data.getDepartureCounty() + "-" + data.getDepartureTown();
                String destAdmCode = data.getDestinationProvince() + "-" + data.getDestinationCity() + "-" + data.getDestinationCounty() + "-" + data.getDestinationTown();
                String depAC = data.getDepAdministrativeCode();
                String destAC = data.getDestAdministrativeCode();
                setDeparture(depAdmCode, depAC);
                setDestination(destAdmCode, destAC);
                setIntervals(data.getReleaseInterval());

                departureDate = data.getDepartureDate();
                // With an empty date the time is not set, so isTimeSelected stays as it was and
                // the button may remain disabled.
                if (!departureDate.isEmpty()) {
                    //距出发日期的天数
                    int dayAfter = DateUtils.getDaysAway(departureDate);
                    // Days under 3 use the labelled overload; e.g. 1 gives a "tomorrow" prefix, -1
                    // also goes there but gets no label, and 5 uses the plain overload.
                    if (dayAfter < 3) {
                        setTime(dayAfter, departureDate, data.getDepartureTimeStart(), data.getDepartureTimeEnd());
                    } else {
                        setTime(departureDate, data.getDepartureTimeStart(), data.getDepartureTimeEnd());
                    }
                }
            }

            // Failures are ignored; the form keeps whatever it held before.
            @Override
            public void error(Object msg) {

            }
        });
    }

    //根据订单信息，发布偏好行程
    public void releaseItineraryByOrder() {
        // orderId must come from setOrderId; the remaining checks match releaseItinerary up to the
        // time fields.
        if (orderId.isEmpty()) {
            ToastUtils.showShort("订单id为空");
            return;
        }
        if (depCode.isEmpty()) {
            ToastUtils.showShort("请选择行程起点");
            return;
        }
        if (desCode.isEmpty()) {
            ToastUtils.showShort("请选择行程终点");
            return;
        }
        if (depDate.isEmpty()) {
            ToastUtils.showShort("请选择行程出发时间");
            return;
        }
        if (depTimeStart.isEmpty()) {
            ToastUtils.showShort("出发时间起不能为空");
            return;
        }
        if (depTimeStop.isEmpty()) {
            ToastUtils.showShort("出发时间止不能为空");
            return;
        }

        LogUtils.d("出发日期 " + depDate
                + "\n出发时间起 " + depTimeStart
                + "\n出发时间止 " + depTimeStop
                + "\n出发地省 " + dep[0]
                + "\n出发地市 " + dep[1]
                + "\n出发地县 " + dep[2]
                + "\n出发地镇 " + dep[3]
                + "\n出发地行政编码 " + depCode
                + "\n目的地省 " + des[0]
                + "\n目的地市 " + des[1]
                + "\n目的地县 " + des[2]
                + "\n目的地镇 " + des[3]
                + "\n目的地行政编码 " + desCode
                + "\n");

        setIsLoading(true);
        // Sends the order id first, followed by the same date, time and address fields as
        // releaseItinerary.
        ItineraryModel.releaseItineraryByOrder(retrofit,
                getToken().getValue(),
                orderId + "",//订单
                depDate + "",//出发日期
                depTimeStart + "",//出发时间起
                depTimeStop + "",//出发时间止
                dep[0] + "",//出发地省
                dep[1] + "",//出发地市
                dep[2] + "",//出发地县
                dep[3] + "",//出发地镇
                depCode,//出发地行政编码
                des[0] + "",//目的地省
                des[1] + "",//目的地市
                des[2] + "",//目的地县
                des[3] + "",//目的地镇
                desCode + "",
                new IResultListener() {
                    @Override
                    public void success(Object result) {
                        setIsLoading(false);
                        // An empty body reports GRAB_SUCCESS through setRequestResult rather than
                        // setResult, so the UI watches a different LiveData for this flow.
                        if (result.toString().isEmpty()) {
                            setRequestResult(GRAB_SUCCESS);
                            return;
                        }
                        try {
                            ConflictingItineraryBeanData data = JSON.parseObject(result.toString(), ConflictingItineraryBeanData.class);
                            // Conflicts are tagged with orderId for follow-up handling.
                            data.setOrderId(orderId);
                            setItineraryConflict(data);
                        } catch (JSONException mE) {
                            LogUtils.e("json解析失败：" + result.toString());
                            ToastUtils.showShort("根据订单信息发布偏好行程和抢单失败，网络错误请重新发布！");
                            mE.printStackTrace();
                        }
                    }

                    public void error(Object error) {
                        setIsLoading(false);
                    }
                });
    }

    /**
     * Stores the id and queries the order at once; with an empty id the query shows a toast and
     * returns, but orderId is still set to "".
     */
    public void setOrderId(String mOrderId) {
        this.orderId = mOrderId;
        queryOrderInfoBeforeRelease(mOrderId);
    }

    /**
     * updateCommonItinerary overwrites this with its own parameter, so it matters only to code
     * that reads tripFrequency before then.
     */
    public void setTripFrequency(String mTripFrequency) {
        this.tripFrequency = mTripFrequency;
    }

    //判断行程起点、终点、出发时间是否被选中，三者都被选中则按钮可点击
    private void judgeButtonStatus() {
        // The three flags are only ever set to true in this class, so once all are set the button
        // stays enabled for the life of the ViewModel.
        boolean isClickable = false;
        if (isDepSelected && isDesSelected && isTimeSelected) {
            // Color and clickability are updated together so the look of the button always matches
            // whether it responds.
            setButtonColor(R.color.baseColor);
            isClickable = true;
        } else {
            setButtonColor(R.color.grey_700);
            isClickable = false;
        }
        setButtonIsClickable(isClickable);
    }

    //按钮是否可以点击
    private MutableLiveData<Boolean> buttonIsClickable;

    /**
     * Starts false, matching the grey default of buttonColor.
     */
    public MutableLiveData<Boolean> getButtonIsClickable() {
        if (buttonIsClickable == null) {
            buttonIsClickable = new MutableLiveData<>();
            buttonIsClickable.setValue(false);
        }
        return buttonIsClickable;
    }

    /**
     * Writes through getButtonIsClickable so the LiveData exists; the parameter shadows the field
     * of the same name.
     */
    public void setButtonIsClickable(boolean buttonIsClickable) {
        getButtonIsClickable().setValue(buttonIsClickable);
    }

}
