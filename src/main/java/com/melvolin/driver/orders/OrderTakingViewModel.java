package com.melvolin.driver.orders;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.q;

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

    private q<String> avatar;
    private q<String> baseInfo;
    private q<String> contactName;
    private q<Long> countDownTime;
    private q<Integer> countDownTimeIsVisible;
    private q<String> departure;
    private q<String> destination;
    private q<Integer> extraCostFlag;
    private q<Integer> grabButtonIsVisible;
    private q<Integer> isCarpool;
    private q<Integer> isGroupFlag;
    private q<List<LatLng>> latLngList;
    private q<OrderTakingInfoVO> orderInfo;
    private String itineraryOrderId;

    private q<Integer> orderStatus;

    private q<SpannableStringBuilder> passengerNotes;
    private q<String> price;
    private q<String> rideNum;
    private q<String> subsidyPrice;
    private q<Integer> verifiedFlag;

    private SpannableStringBuilder convertNotesStr(String lable, String remarks) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#ffcc21"));
        if (!lable.isEmpty()) {
            if (lable.contains(",")) {
                String[] split = lable.split(",");
                for (String s : split) {
                    spannableString.append("#").append(s).append("#").append(" ");
                }
            } else spannableString.append("#").append(lable).append("#").append(" ");

            spannableString.setSpan(foregroundSpan, 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        spannableString.append(remarks);
        return spannableString;
    }


    public q<String> getAvatar() {
        if (avatar == null) {
            avatar = new q<>();
            avatar.b("");
        }
        return avatar;
    }

    public q<String> getBaseInfo() {
        if (baseInfo == null) {
            baseInfo = new q<>();
            baseInfo.b("");
        }
        return baseInfo;
    }

    public q<String> getContactName() {
        if (contactName == null) {
            contactName = new q<>();
            contactName.b("");
        }
        return contactName;
    }

    public q<Long> getCountDownTime() {
        if (countDownTime == null) {
            countDownTime = new q<>();
            countDownTime.b(0L);
        }
        return countDownTime;
    }

    public q<Integer> getCountDownTimeIsVisible() {
        if (countDownTimeIsVisible == null) {
            countDownTimeIsVisible = new q<>();
            countDownTimeIsVisible.b(View.GONE);
        }
        return countDownTimeIsVisible;
    }

    public q<String> getDeparture() {
        if (departure == null) {
            departure = new q<>();
            departure.b("");
        }
        return departure;
    }

    public q<String> getDestination() {
        if (destination == null) {
            destination = new q<>();
            destination.b("");
        }
        return destination;
    }

    public q<Integer> getExtraCostFlag() {
        if (extraCostFlag == null) {
            extraCostFlag = new q<>();
            extraCostFlag.b(View.GONE);
        }
        return extraCostFlag;
    }

    public q<Integer> getGrabButtonIsVisible() {
        if (grabButtonIsVisible == null) {
            grabButtonIsVisible = new q<>();
            grabButtonIsVisible.b(View.GONE);
        }
        return grabButtonIsVisible;
    }

    public q<Integer> getIsCarpool() {
        if (isCarpool == null) {
            isCarpool = new q<>();
            isCarpool.b(View.GONE);
        }
        return isCarpool;
    }

    public q<Integer> getIsGroupFlag() {
        if (isGroupFlag == null) {
            isGroupFlag = new q<>();
            isGroupFlag.b(View.GONE);
        }
        return isGroupFlag;
    }

    public q<List<LatLng>> getLatLngList() {
        if (latLngList == null) {
            latLngList = new q<>();
            latLngList.b(null);
        }
        return latLngList;
    }

    public q<OrderTakingInfoVO> getOrderInfo() {
        if (orderInfo == null) {
            orderInfo = new q<>();
            orderInfo.b(null);
        }
        return orderInfo;
    }

    public q<Integer> getOrderStatus() {
        if (orderStatus == null) {
            orderStatus = new q<>();
            orderStatus.b(-1);
        }
        return orderStatus;
    }

    public q<SpannableStringBuilder> getPassengerNotes() {
        if (passengerNotes == null) {
            passengerNotes = new q<>();
            passengerNotes.b(null);
        }
        return passengerNotes;
    }

    public q<String> getPrice() {
        if (price == null) {
            price = new q<>();
            price.b("");
        }
        return price;
    }

    public q<String> getRideNum() {
        if (rideNum == null) {
            rideNum = new q<>();
            rideNum.b("");
        }
        return rideNum;
    }

    public q<String> getSubsidyPrice() {
        if (subsidyPrice == null) {
            subsidyPrice = new q<>();
            subsidyPrice.b("");
        }
        return subsidyPrice;
    }

    public q<Integer> getVerifiedFlagStatus() {
        if (verifiedFlag == null) {
            verifiedFlag = new q<>();
            verifiedFlag.b(View.GONE);
        }
        return verifiedFlag;
    }

    public void queryOrdersDetail(String orderId) {
        OrderTakingModel.queryOrdersDetail(orderId, new IResultListener() {
            @Override
            public void error(@org.jetbrains.annotations.Nullable Object data) {
                ToastUtils.showShort(data.toString());
                setRequestResult(40000);
            }

            @Override
            public void success(@org.jetbrains.annotations.Nullable Object data) {
                OrderTakingInfoVO pushOrderVO = (OrderTakingInfoVO) data;

                if (pushOrderVO != null) {
                    LogUtils.d("queryOrdersDetail: " + pushOrderVO);
                    setOrderInfo(pushOrderVO);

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
                    String subsidyPriceStr = platformSubsidyAmount == 0 ? "抢单" : "抢单（含平台补贴¥" + platformSubsidyAmount + "）";
                    setSubsidyPrice(subsidyPriceStr);

                    //倒计时
                    setCountDownTimeIsVisible(pushOrderVO.getGroupOrderNum().intValue() > 1 ? View.GONE : View.VISIBLE);
                    setCountDownTime(pushOrderVO.getReOrderTime().longValue());

                    setGrabButtonIsVisible(pushOrderVO.getGroupOrderNum().intValue());
                }
            }
        });
    }

    //头像
    public void setAvatar(String avatar) {
        if (avatar == null) avatar = "";
        getAvatar().b(avatar);
    }

    //其它信息
    public void setBaseInfo(String baseInfo) {
        getBaseInfo().b(baseInfo);
    }

    @Override
    public void setBundle(@Nullable Bundle bundle) {
        if (bundle == null)
            return;
        itineraryOrderId = bundle.getString("orderId", "");
        queryOrdersDetail(itineraryOrderId);
    }

    //联系人
    public void setContactName(String contactName) {
        getContactName().b(contactName);
    }

    //倒计时
    public void setCountDownTime(long ut) {
        getCountDownTime().b(ut);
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
        getCountDownTimeIsVisible().b(countDownTimeIsVisible);
    }

    //出发地
    public void setDeparture(String departure) {
        getDeparture().b(departure);
    }

    //目的地
    public void setDestination(String destination) {
        getDestination().b(destination);
    }

    //开启多补
    public void setExtraCostFlag(int extraCostFlag) {
        getExtraCostFlag().b(extraCostFlag);
    }

    //抢单按钮
    public void setGrabButtonIsVisible(int groupOrderNum) {
        if (groupOrderNum > 1)
            getGrabButtonIsVisible().b(View.GONE);
        else getGrabButtonIsVisible().b(groupOrderNum);
    }

    //单承或拼乘
    public void setIsCarpool(int isCarpool) {
        getIsCarpool().b(isCarpool);
    }

    //是否团单
    public void setIsGroupFlag(int isGroupFlag) {
        getIsGroupFlag().b(isGroupFlag);
    }

    //地图添加起始点
    public void setLatLngList(LatLng start_latLng, LatLng end_latLng) {
        List<LatLng> summitList = new ArrayList<>();
        summitList.add(start_latLng);
        summitList.add(end_latLng);
        getLatLngList().b(summitList);
    }

    //订单信息
    public void setOrderInfo(OrderTakingInfoVO orderInfo) {
        getOrderInfo().b(orderInfo);
    }

    //订单状态
    public void setOrderStatus(int orderStatus) {
        getOrderStatus().b(orderStatus);
    }

    //备注留言
    public void setPassengerNotes(SpannableStringBuilder passengerNotes) {
        getPassengerNotes().b(passengerNotes);
    }

    //乘车费用
    public void setPrice(String price) {
        getPrice().b(price);
    }

    //乘坐次数
    public void setRideNum(String rideNum) {
        getRideNum().b(rideNum);
    }

    //抢单平台补贴
    public void setSubsidyPrice(String subsidyPrice) {
        getSubsidyPrice().b(subsidyPrice);
    }

    //实名认证标志
    public void setVerifiedFlagStatus(int verifiedFlag) {
        getVerifiedFlagStatus().b(verifiedFlag);
    }
}
