/*
 * Holds the display state for the order-taking screen as lazily created LiveData and fills it from
 * a single order-detail request. setBundle reads the order id and calls queryOrdersDetail. On
 * success the response object becomes view-ready values: visibility constants for the flags,
 * formatted text for price, ride count, base info and subsidy, a coloured notes string, and a
 * two-point coordinate list for the map. Every setter goes through its getter, so a field is
 * created on demand and is never null when written. The countdown and grab-button visibilities are
 * written in several steps, and their final state depends on the order of those steps.
 */
package com.melvolin.driver.orders;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.baidu.mapapi.model.LatLng;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.map.BaiduMapUtils;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.response.OrderTakingInfoVO;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderTakingViewModel extends BaseViewModel {

    /**
     * Each LiveData field stays null until its getter first runs, and the getter then creates it
     * with a default. The Integer fields other than orderStatus hold View visibility constants
     * (VISIBLE or GONE), not booleans or counts.
     */
    private MutableLiveData<String> avatar;
    private MutableLiveData<String> baseInfo;
    private MutableLiveData<String> contactName;
    private MutableLiveData<Long> countDownTime;
    private MutableLiveData<Integer> countDownTimeIsVisible;
    private MutableLiveData<String> departure;
    private MutableLiveData<String> destination;
    private MutableLiveData<Integer> extraCostFlag;
    private MutableLiveData<Integer> grabButtonIsVisible;
    private MutableLiveData<Integer> isCarpool;
    private MutableLiveData<Integer> isGroupFlag;
    private MutableLiveData<List<LatLng>> latLngList;
    private MutableLiveData<OrderTakingInfoVO> orderInfo;
    /**
     * Holds the order id read by setBundle, which is the same id passed to queryOrdersDetail.
     */
    private String itineraryOrderId;

    /**
     * Starts at -1 and changes only through setOrderStatus; queryOrdersDetail never writes it.
     */
    private MutableLiveData<Integer> orderStatus;

    private MutableLiveData<SpannableStringBuilder> passengerNotes;
    private MutableLiveData<String> price;
    private MutableLiveData<String> rideNum;
    private MutableLiveData<String> subsidyPrice;
    private MutableLiveData<Integer> verifiedFlag;

    /**
     * Builds the notes text by wrapping each comma-separated label as #label# followed by a space,
     * colouring the label part, then appending the remarks unstyled. For labels "A,B" and remarks
     * "hi" the result is "#A# #B# hi", with the colour covering "#A# #B#".
     */
    private SpannableStringBuilder convertNotesStr(String lable, String remarks) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#ffcc21"));
        // With an empty label no span is set and the result is just the remarks.
        if (!lable.isEmpty()) {
            if (lable.contains(",")) {
                String[] split = lable.split(",");
                for (String s : split) {
                    spannableString.append("#").append(s).append("#").append(" ");
                }
            } else spannableString.append("#").append(lable).append("#").append(" ");

            // The span ends at length - 1, so the trailing separator space stays uncoloured. The
            // remarks are appended after that space, which keeps them outside the span.
            spannableString.setSpan(foregroundSpan, 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        spannableString.append(remarks);
        return spannableString;
    }


    /**
     * Creates the LiveData with an empty string, so observers see text rather than null before the
     * request returns. The getters below follow the same create-on-first-call pattern, each with
     * its own default.
     */
    public MutableLiveData<String> getAvatar() {
        if (avatar == null) {
            avatar = new MutableLiveData<>();
            avatar.setValue("");
        }
        return avatar;
    }

    public MutableLiveData<String> getBaseInfo() {
        if (baseInfo == null) {
            baseInfo = new MutableLiveData<>();
            baseInfo.setValue("");
        }
        return baseInfo;
    }

    public MutableLiveData<String> getContactName() {
        if (contactName == null) {
            contactName = new MutableLiveData<>();
            contactName.setValue("");
        }
        return contactName;
    }

    public MutableLiveData<Long> getCountDownTime() {
        if (countDownTime == null) {
            countDownTime = new MutableLiveData<>();
            countDownTime.setValue(0L);
        }
        return countDownTime;
    }

    /**
     * Hidden by default; setCountDownTime and queryOrdersDetail switch it later.
     */
    public MutableLiveData<Integer> getCountDownTimeIsVisible() {
        if (countDownTimeIsVisible == null) {
            countDownTimeIsVisible = new MutableLiveData<>();
            countDownTimeIsVisible.setValue(View.GONE);
        }
        return countDownTimeIsVisible;
    }

    public MutableLiveData<String> getDeparture() {
        if (departure == null) {
            departure = new MutableLiveData<>();
            departure.setValue("");
        }
        return departure;
    }

    public MutableLiveData<String> getDestination() {
        if (destination == null) {
            destination = new MutableLiveData<>();
            destination.setValue("");
        }
        return destination;
    }

    public MutableLiveData<Integer> getExtraCostFlag() {
        if (extraCostFlag == null) {
            extraCostFlag = new MutableLiveData<>();
            extraCostFlag.setValue(View.GONE);
        }
        return extraCostFlag;
    }

    public MutableLiveData<Integer> getGrabButtonIsVisible() {
        if (grabButtonIsVisible == null) {
            grabButtonIsVisible = new MutableLiveData<>();
            grabButtonIsVisible.setValue(View.GONE);
        }
        return grabButtonIsVisible;
    }

    public MutableLiveData<Integer> getIsCarpool() {
        if (isCarpool == null) {
            isCarpool = new MutableLiveData<>();
            isCarpool.setValue(View.GONE);
        }
        return isCarpool;
    }

    public MutableLiveData<Integer> getIsGroupFlag() {
        if (isGroupFlag == null) {
            isGroupFlag = new MutableLiveData<>();
            isGroupFlag.setValue(View.GONE);
        }
        return isGroupFlag;
    }

    /**
     * Starts as null rather than an empty list; a non-null value appears only once setLatLngList
     * runs.
     */
    public MutableLiveData<List<LatLng>> getLatLngList() {
        if (latLngList == null) {
            latLngList = new MutableLiveData<>();
            latLngList.setValue(null);
        }
        return latLngList;
    }

    public MutableLiveData<OrderTakingInfoVO> getOrderInfo() {
        if (orderInfo == null) {
            orderInfo = new MutableLiveData<>();
            orderInfo.setValue(null);
        }
        return orderInfo;
    }

    public MutableLiveData<Integer> getOrderStatus() {
        if (orderStatus == null) {
            orderStatus = new MutableLiveData<>();
            orderStatus.setValue(-1);
        }
        return orderStatus;
    }

    public MutableLiveData<SpannableStringBuilder> getPassengerNotes() {
        if (passengerNotes == null) {
            passengerNotes = new MutableLiveData<>();
            passengerNotes.setValue(null);
        }
        return passengerNotes;
    }

    public MutableLiveData<String> getPrice() {
        if (price == null) {
            price = new MutableLiveData<>();
            price.setValue("");
        }
        return price;
    }

    public MutableLiveData<String> getRideNum() {
        if (rideNum == null) {
            rideNum = new MutableLiveData<>();
            rideNum.setValue("");
        }
        return rideNum;
    }

    public MutableLiveData<String> getSubsidyPrice() {
        if (subsidyPrice == null) {
            subsidyPrice = new MutableLiveData<>();
            subsidyPrice.setValue("");
        }
        return subsidyPrice;
    }

    public MutableLiveData<Integer> getVerifiedFlagStatus() {
        if (verifiedFlag == null) {
            verifiedFlag = new MutableLiveData<>();
            verifiedFlag.setValue(View.GONE);
        }
        return verifiedFlag;
    }

    /**
     * Fetches order details through OrderTakingModel and maps the response into the LiveData
     * fields. On error the payload is shown through String.valueOf, so a null payload still yields
     * text, and REQUEST_FAILED is posted. A successful call with null data sets nothing and posts
     * no result.
     */
    public void queryOrdersDetail(String orderId) {
        OrderTakingModel.queryOrdersDetail(orderId, new IResultListener() {
            @Override
            public void error(@org.jetbrains.annotations.Nullable Object data) {
                ToastUtils.showShort(String.valueOf(data));
                setRequestResult(REQUEST_FAILED);
            }

            @Override
            public void success(@org.jetbrains.annotations.Nullable Object data) {
                OrderTakingInfoVO pushOrderVO = (OrderTakingInfoVO) data;

                if (pushOrderVO != null) {
                    LogUtils.d("queryOrdersDetail: " + pushOrderVO);
                    // The raw response object is published first, and the fields after it are
                    // derived from it. The flag mappings below differ. verifiedFlag and groupFlag
                    // show their badge when nonzero, and carpoolLogo only when exactly 1.
                    // extraCostFlag is the reverse: it is visible only when it is 0. The price
                    // uses the amount's double form, so 30 becomes "￥30.0起".
                    setOrderInfo(pushOrderVO);

                    // Both endpoints go through BaiduMapUtils.coordinateConverter before reaching
                    // the map list.
                    LatLng start_LatLng = BaiduMapUtils.coordinateConverter(pushOrderVO.getDepLatitude(), pushOrderVO.getDepLongitude());
                    LatLng end_LatLng = BaiduMapUtils.coordinateConverter(pushOrderVO.getDestLatitude(), pushOrderVO.getDestLongitude());
                    setLatLngList(start_LatLng, end_LatLng);
                    //头像
                    setAvatar(pushOrderVO.getPassengerAvatar());
                    //联系人
                    setContactName(pushOrderVO.getPassengerName());
                    //实名认证标志
                    setVerifiedFlagStatus(pushOrderVO.getVerifiedFlag().intValue() == 0 ? View.GONE : View.VISIBLE);
                    //乘坐次数
                    setRideNum("已出行" + pushOrderVO.getOrderNum() + "次");
                    //乘车费用
                    setPrice("￥" + pushOrderVO.getOrderAmount().doubleValue() + "起");
                    //开启多补
                    setExtraCostFlag(pushOrderVO.getExtraCostFlag().intValue() == 0 ? View.VISIBLE : View.GONE);
                    //是否团单
                    setIsGroupFlag(pushOrderVO.getGroupFlag().intValue() == 0 ? View.GONE : View.VISIBLE);
                    //单承或拼乘
                    setIsCarpool(pushOrderVO.getCarpoolLogo().intValue() == 1 ? View.VISIBLE : View.GONE);
                    //其它信息：日期 时间 · 人数 · 独享或合乘
                    String baseInfo = pushOrderVO.getDepDate() + " " + pushOrderVO.getDepTime() + " · " +
                            pushOrderVO.getPeopleNum() + "人" + " · " + (pushOrderVO.getCarpoolLogo().intValue() == 1 ? "独享" : "合乘");
                    // With depDate D, depTime T, peopleNum 2 and carpoolLogo 1 the text is "D T ·
                    // 2人 · 独享"; any other carpoolLogo value gives 合乘 instead.
                    setBaseInfo(baseInfo);

                    //行程信息
                    //出发地
                    setDeparture(pushOrderVO.getDeparture());
                    //目的地
                    setDestination(pushOrderVO.getDestination());
                    //给乘客留言
                    setPassengerNotes(convertNotesStr(pushOrderVO.getRemarksLabel(), pushOrderVO.getRemarksContent()));

                    //抢单平台补贴
                    double platformSubsidyAmount = pushOrderVO.getPlatformSubsidyAmount().doubleValue();
                    // A zero subsidy yields the bare label. Otherwise the amount is appended in
                    // double form, so 5 gives "抢单（含平台补贴¥5.0）".
                    String subsidyPriceStr = platformSubsidyAmount == 0 ? "抢单" : "抢单（含平台补贴¥" + platformSubsidyAmount + "）";
                    setSubsidyPrice(subsidyPriceStr);

                    //倒计时
                    setCountDownTimeIsVisible(pushOrderVO.getGroupOrderNum().intValue() > 1 ? View.GONE : View.VISIBLE);
                    // setCountDownTime overrides the visibility just set. A value of 0 shows the
                    // grab button and hides the countdown, a positive value does the opposite, and
                    // a negative value leaves both as they were.
                    setCountDownTime(pushOrderVO.getReOrderTime().longValue());

                    // Runs after setCountDownTime so that, for a group of more than one order,
                    // both the countdown and the grab button end hidden whatever the remaining
                    // time. Placed earlier, the countdown branch would re-show one of them.
                    if (pushOrderVO.getGroupOrderNum().intValue() > 1) {
                        setCountDownTimeIsVisible(View.GONE);
                        // The group count here is above 1, so setGrabButtonIsVisible stores GONE.
                        setGrabButtonIsVisible(pushOrderVO.getGroupOrderNum().intValue());
                    }
                }
            }
        });
    }

    //头像
    public void setAvatar(String avatar) {
        // Only the avatar setter replaces null with an empty string; the other setters pass values
        // through unchanged.
        if (avatar == null) avatar = "";
        getAvatar().setValue(avatar);
    }

    //其它信息
    public void setBaseInfo(String baseInfo) {
        getBaseInfo().setValue(baseInfo);
    }

    /**
     * A null bundle does nothing. A bundle without orderId still triggers a request, using an
     * empty id.
     */
    public void setBundle(@Nullable Bundle bundle) {
        if (bundle == null)
            return;
        itineraryOrderId = bundle.getString("orderId", "");
        queryOrdersDetail(itineraryOrderId);
    }

    //联系人
    public void setContactName(String contactName) {
        getContactName().setValue(contactName);
    }

    //倒计时
    public void setCountDownTime(long ut) {
        // The time is stored as given. Negative values are kept but change neither visibility.
        getCountDownTime().setValue(ut);
        //ut为零的时候才显示抢单按钮
        if (ut == 0) {
            setGrabButtonIsVisible(View.VISIBLE);
            setCountDownTimeIsVisible(View.GONE);
        } else if (ut > 0) {
            setGrabButtonIsVisible(View.GONE);
            setCountDownTimeIsVisible(View.VISIBLE);
        }
    }

    public void setCountDownTimeIsVisible(int countDownTimeIsVisible) {
        getCountDownTimeIsVisible().setValue(countDownTimeIsVisible);
    }

    //出发地
    public void setDeparture(String departure) {
        getDeparture().setValue(departure);
    }

    //目的地
    public void setDestination(String destination) {
        getDestination().setValue(destination);
    }

    //开启多补
    public void setExtraCostFlag(int extraCostFlag) {
        getExtraCostFlag().setValue(extraCostFlag);
    }

    //抢单按钮
    public void setGrabButtonIsVisible(int groupOrderNum) {
        // Accepts either a visibility constant or a count. Anything above 1, including View.GONE
        // (8), stores GONE, while View.VISIBLE (0) is stored as is, so queryOrdersDetail can pass
        // the group order count directly.
        if (groupOrderNum > 1)
            getGrabButtonIsVisible().setValue(View.GONE);
        else getGrabButtonIsVisible().setValue(groupOrderNum);
    }

    //单承或拼乘
    public void setIsCarpool(int isCarpool) {
        getIsCarpool().setValue(isCarpool);
    }

    //是否团单
    public void setIsGroupFlag(int isGroupFlag) {
        getIsGroupFlag().setValue(isGroupFlag);
    }

    //地图添加起始点
    public void setLatLngList(LatLng start_latLng, LatLng end_latLng) {
        // Builds a fresh two-element list each time, with the start at index 0 and the end at
        // index 1. Null points are stored as they are.
        List<LatLng> summitList = new ArrayList<>();
        summitList.add(start_latLng);
        summitList.add(end_latLng);
        getLatLngList().setValue(summitList);
    }

    //订单信息
    public void setOrderInfo(OrderTakingInfoVO orderInfo) {
        getOrderInfo().setValue(orderInfo);
    }

    //订单状态
    public void setOrderStatus(int orderStatus) {
        getOrderStatus().setValue(orderStatus);
    }

    //备注留言
    public void setPassengerNotes(SpannableStringBuilder passengerNotes) {
        getPassengerNotes().setValue(passengerNotes);
    }

    //乘车费用
    public void setPrice(String price) {
        getPrice().setValue(price);
    }

    //乘坐次数
    public void setRideNum(String rideNum) {
        getRideNum().setValue(rideNum);
    }

    //抢单平台补贴
    public void setSubsidyPrice(String subsidyPrice) {
        getSubsidyPrice().setValue(subsidyPrice);
    }

    //实名认证标志
    public void setVerifiedFlagStatus(int verifiedFlag) {
        getVerifiedFlagStatus().setValue(verifiedFlag);
    }
}
