/*
 * Holds the display state of one order's detail screen as lazily created LiveData fields that a
 * view observes. A caller first hands over the matched order with setOrderInfo, which sets the
 * grab-button and countdown visibility from its re-order time and then fetches the details.
 * queryOrdersDetailNew posts the order id, parses the Gson response and pushes each field through
 * the matching setter, while queryOrdersDetail fills the same fields from the older model call.
 * The order bean is shared state: both network paths read its id, the new path writes server
 * values back into it, and the visibility setters consult its group flag and order count.
 */
package com.melvolin.driver.order.viewmodel;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONException;
import com.baidu.mapapi.model.LatLng;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.bean.BaseBean;
import com.melvolin.driver.bean.OrderMatchingInfoBean;
import com.melvolin.driver.constants.URL;
import com.melvolin.driver.map.BaiduMapUtils;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.order.bean.NewOrdersBeanData;
import com.melvolin.driver.order.bean.OrdersBeanData;
import com.melvolin.driver.order.model.OrderModel;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.utils.OkGoUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrdersViewModel extends BaseViewModel {

    /**
     * The order being shown. It is set by setOrderInfo and read without a null check by both query
     * methods, so it must be set before either runs; the new detail request also writes carpool,
     * group and re-order values back into it.
     */
    private OrderMatchingInfoBean orderInfo;
    /**
     * Plain value with no observers, reached only through its getter and setter; it starts as an
     * empty string.
     */
    private String departureDate = "";
    private MutableLiveData<String> avatar;
    private MutableLiveData<String> baseInfo;
    private MutableLiveData<String> contactName;
    private MutableLiveData<String> departure;
    private MutableLiveData<String> destination;
    /**
     * Holds the styled notes built by the private getPassengerNotes helper; it starts as null
     * until details arrive.
     */
    private MutableLiveData<SpannableStringBuilder> passengerNotes;
    private MutableLiveData<String> price;
    private MutableLiveData<String> rideNum;
    private MutableLiveData<String> subsidyPrice;
    private MutableLiveData<String> similarItinerary;
    /**
     * The Integer fields from here carry View visibility constants (GONE or VISIBLE), except
     * carpoolLogo and groupFlag, which carry server flags.
     */
    private MutableLiveData<Integer> countDownTimeIsVisible;
    private MutableLiveData<Integer> certificateStatus;
    private MutableLiveData<Integer> extraCostFlag;
    private MutableLiveData<Integer> grabButtonIsVisible;
    private MutableLiveData<Integer> carpoolLogo;
    /**
     * Two points, departure then destination, after passing through the map coordinate converter;
     * null until details load.
     */
    private MutableLiveData<List<LatLng>> latLngList;
    private MutableLiveData<String> orderType;
    private MutableLiveData<String> orderStatus;
    /**
     * Seeded from the order's re-order time in setOrderInfo when that time is positive.
     */
    private MutableLiveData<Long> countDownTime;
    private MutableLiveData<Integer> groupFlag;

    /**
     * 设置乘车人备注
     */
    private SpannableStringBuilder getPassengerNotes(String label, String content) {
        // Builds "#tag# " for each comma-separated label, colors the tag block and appends the
        // content after it. For label "a,b" and content "x" the text becomes "#a# #b# x". The
        // label must be non-null; an empty label yields just the content with no span.
        SpannableStringBuilder passengerNotes = new SpannableStringBuilder();
        ForegroundColorSpan foreColor = new ForegroundColorSpan(Color.parseColor("#ffcc21"));
        if (!label.isEmpty()) {
            if (label.contains(",")) {
                String[] labels = label.split(",");
                for (String s : labels) {
                    passengerNotes.append("#").append(s).append("#").append(" ");
                }
            } else {
                passengerNotes.append("#").append(label).append("#").append(" ");
            }
            // The end is exclusive and set to length minus one, so in "#a# #b# " the span covers
            // indexes 0 to 6 and leaves out the trailing space at index 7. The content appended
            // after that space stays uncolored.
            passengerNotes.setSpan(foreColor, 0, passengerNotes.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        passengerNotes.append(content);
        return passengerNotes;
    }

    /**
     * Each getter creates its LiveData on first call and seeds a default, and every setter goes
     * through its getter, so no setter meets a null field. Defaults are empty text, GONE, zero, or
     * null for the notes and the map points.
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

    public MutableLiveData<Integer> getCertificateStatus() {
        if (certificateStatus == null) {
            certificateStatus = new MutableLiveData<>();
            certificateStatus.setValue(View.GONE);
        }
        return certificateStatus;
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

    public String getDepartureDate() {
        return departureDate;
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

    /**
     * The carpool flag starts at 1, the same value setIsCarpool substitutes for 0.
     */
    public MutableLiveData<Integer> getIsCarpool() {
        if (carpoolLogo == null) {
            carpoolLogo = new MutableLiveData<>();
            carpoolLogo.setValue(1);
        }
        return carpoolLogo;
    }

    public MutableLiveData<Integer> getIsGroupFlag() {
        if (groupFlag == null) {
            groupFlag = new MutableLiveData<>();
            groupFlag.setValue(0);
        }
        return groupFlag;
    }

    public MutableLiveData<List<LatLng>> getLatLngList() {
        if (latLngList == null) {
            latLngList = new MutableLiveData<>();
            latLngList.setValue(null);
        }
        return latLngList;
    }

    public OrderMatchingInfoBean getOrderInfo() {
        return orderInfo;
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

    public MutableLiveData<String> getSimilarItinerary() {
        if (similarItinerary == null) {
            similarItinerary = new MutableLiveData<>();
            similarItinerary.setValue("");
        }
        return similarItinerary;
    }

    public MutableLiveData<String> getSubsidyPrice() {
        if (subsidyPrice == null) {
            subsidyPrice = new MutableLiveData<>();
            subsidyPrice.setValue("");
        }
        return subsidyPrice;
    }

    /**
     * Older detail fetch through OrderModel, using the shared retrofit instance and application
     * token and sending the order id and browse history. On success the response is cast to
     * OrdersBeanData and formatted into the LiveData fields; the error callback leaves the current
     * values as they are.
     */
    public void queryOrdersDetail() {
        OrderModel.queryOrdersDetail(retrofit, DriverApplication.token, orderInfo.getItineraryOrderId(),
                orderInfo.getBrowseHistory(), new IResultListener() {
                    @Override
                    public void success(Object o) {
                        OrdersBeanData data = (OrdersBeanData) o;
                        setAvatar(data.getPassengerPhoto());
                        // A zero certificate status hides the badge; any other value shows it.
                        setCertificateStatus(data.getCertificateStatus() == 0 ? View.GONE : View.VISIBLE);
                        setContactName(data.getContactName());
                        setRideNum("已出行" + data.getRideNum() + "次");
                        setPrice("￥" + data.getPrice() + "起");
                        // Flag 0 maps to 0, which equals View.VISIBLE, so a zero flag shows the
                        // extra-cost view and any other value hides it.
                        setExtraCostFlag(data.getExtraCostFlag() == 0 ? 0 : View.GONE);
                        // Joins date, time, head count and ride type. For example, 2 people with
                        // carpooling 0 gives "<date> <time> · 2人 · 合乘", and any non-zero
                        // carpooling value gives 独享.
                        String baseInfo = data.getDepartureDate() + " " + data.getDepartureTime() + " · " + data.getPeopleNumber() +
                                "人 · " + (data.getCarpooling() == 0 ? "合乘" : "独享");
                        setBaseInfo(baseInfo);
                        setDeparture(data.getDeparture());
                        setDestination(data.getDestination());
                        setPassengerNotes(getPassengerNotes(data.getPassengerNotesLabel(), data.getPassengerNotes()));
                        double subsidyPrice = data.getSubsidyPrice();
                        // A subsidy of exactly zero shows the plain label. Otherwise the double is
                        // appended as Java prints it, so a subsidy of 5 becomes "抢单（含平台补贴¥5.0）".
                        setSubsidyPrice(subsidyPrice == 0 ? "抢单" : "抢单（含平台补贴¥" + subsidyPrice +
                                "）");
                        LatLng depCoordinate = BaiduMapUtils.coordinateConverter(data.getDepLatitude(), data.getDepLongitude());
                        LatLng destCoordinate = BaiduMapUtils.coordinateConverter(data.getDestLatitude(), data.getDestLongitude());
                        setLatLngList(depCoordinate, destCoordinate);
                        OrdersBeanData.SimilarItineraryBean similarItineraryBean = data.getSimilarItinerary();
                        // An empty itinerary id means no similar trip and clears the text.
                        // Otherwise the text reads "已有1条相似行程," followed by the time and
                        // "depCounty-destCounty". The similar itinerary object and its id must be
                        // non-null here.
                        String similarItinerary = similarItineraryBean.getItineraryId().isEmpty() ? "" :
                                "已有1条相似行程," + similarItineraryBean.getDepartureTime() + " " + similarItineraryBean.getDepCounty() +
                                        "-" + similarItineraryBean.getDestCounty();
                        setSimilarItinerary(similarItinerary);
                    }

                    @Override
                    public void error(Object o) {
                    }
                });
    }

    /**
     * Returns at once, without touching the loading state, when the order id is empty. Otherwise
     * it shows loading and posts the id as JSON to the order-details URL.
     */
    public void queryOrdersDetailNew() {
        if (TextUtils.isEmpty(orderInfo.getItineraryOrderId())) return;

        setIsLoading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("itineraryOrderId", orderInfo.getItineraryOrderId());

        OkGoUtils.postJsonStringCallback(params, URL.ORDER_DETAILS, new OkGoUtils.OkGoUtilsCallback() {
            @Override
            public void onSuccess(String json) {
                // Loading is cleared and success recorded before parsing. If parsing raises a
                // JSONException, onError then shows the toast and overwrites the result with
                // REQUEST_FAILED.
                setIsLoading(false);
                setRequestResult(REQUEST_SUCCESS);

                try {
                    Gson gson = new Gson();
                    BaseBean<NewOrdersBeanData> result = gson.fromJson(json, new TypeToken<BaseBean<NewOrdersBeanData>>() {
                    }.getType());
                    NewOrdersBeanData data = result.getData();

                    // These values are copied into the shared order bean first, so getOrderInfo
                    // and the visibility setters, which read its group flag and order count, see
                    // the server values.
                    orderInfo.setCarpoolLogo(data.getCarpoolLogo());
                    orderInfo.setGroupFlag(data.getGroupFlag());
                    orderInfo.setReOrderTime(data.getReOrderTime());

                    setAvatar(data.getPassengerAvatar());
                    setCertificateStatus(data.getVerifiedFlag() == 0 ? View.GONE : View.VISIBLE);
                    setContactName(data.getPassengerName());
                    setRideNum("已出行" + data.getOrderNum() + "次");
                    setPrice("￥" + data.getOrderAmount() + "起");
                    setExtraCostFlag(data.getExtraCostFlag() == 0 ? 0 : View.GONE);
                    // Here the ride type comes from carpoolLogo: 1 gives 独享 and every other value,
                    // including 0, gives 合乘. The older method instead tests its carpooling field
                    // for 0.
                    String baseInfo = data.getDepDate() + " " + data.getDepTime() + " · " + data.getPeopleNum() +
                            "人 · " + ((data.getCarpoolLogo() == 1) ? "独享" : "合乘");
                    setBaseInfo(baseInfo);
                    setDeparture(data.getDeparture());
                    setDestination(data.getDestination());
                    setPassengerNotes(getPassengerNotes(data.getRemarksLabel(), data.getRemarksContent()));
                    double subsidyPrice = data.getPlatformSubsidyAmount();
                    setSubsidyPrice(subsidyPrice == 0 ? "抢单" : "抢单（含平台补贴¥" + subsidyPrice +
                            "）");
                    LatLng depCoordinate = BaiduMapUtils.coordinateConverter(data.getDepLatitude(), data.getDepLongitude());
                    LatLng destCoordinate = BaiduMapUtils.coordinateConverter(data.getDestLatitude(), data.getDestLongitude());
                    setLatLngList(depCoordinate, destCoordinate);
                    setIsCarpool(data.getCarpoolLogo());
                    setIsGroupFlag(data.getGroupFlag());
                } catch (JSONException e) {
                    onError("服务器开了小差 请稍后刷新重试！");
                }
            }

            @Override
            public void onError(String msg) {
                // Handles both network errors and the parse-failure message passed from onSuccess,
                // so loading is cleared on every path.
                ToastUtils.showShort(msg);
                setIsLoading(false);
                setRequestResult(REQUEST_FAILED);
            }
        });
    }

    public void setAvatar(String avatar) {
        // Only the avatar setter replaces null with an empty string; the other text setters store
        // whatever they receive.
        if (avatar == null) avatar = "";
        getAvatar().setValue(avatar);
    }

    public void setBaseInfo(String baseInfo) {
        getBaseInfo().setValue(baseInfo);
    }

    public void setCertificateStatus(int certificateStatus) {
        getCertificateStatus().setValue(certificateStatus);
    }

    public void setContactName(String contactName) {
        getContactName().setValue(contactName);
    }

    public void setCountDownTime(long countDownTime) {
        getCountDownTime().setValue(countDownTime);
    }

    public void setCountDownTimeIsVisible(int countDownTimeIsVisible) {
        // A group order (flag 1) always hides the countdown, whatever value is requested. With no
        // order set, or with any other flag, the requested value is applied.
        if (orderInfo == null || orderInfo.getGroupFlag() != 1) {
            getCountDownTimeIsVisible().setValue(countDownTimeIsVisible);
        } else {
            getCountDownTimeIsVisible().setValue(View.GONE);
        }
    }

    public void setDeparture(String departure) {
        getDeparture().setValue(departure);
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDestination(String destination) {
        getDestination().setValue(destination);
    }

    public void setExtraCostFlag(int extraCostFlag) {
        getExtraCostFlag().setValue(extraCostFlag);
    }

    /**
     * 设置抢单按钮是否可见
     */
    public void setGrabButtonIsVisible(int visibility) {
        // A group order with an order count above one hides the grab button regardless of the
        // request. For example, groupFlag 1 with orderNum 2 gives GONE, while orderNum 1 applies
        // the requested value.
        if (orderInfo != null && orderInfo.getGroupFlag() == 1 && orderInfo.getOrderNum() > 1) {
            getGrabButtonIsVisible().setValue(View.GONE);
        } else {
            getGrabButtonIsVisible().setValue(visibility);
        }
    }

    public void setIsCarpool(int isCarpool) {
        // Zero is stored as 1, so this setter never stores a carpool flag of 0.
        if (isCarpool == 0) isCarpool = 1;
        getIsCarpool().setValue(isCarpool);
    }

    public void setIsGroupFlag(int groupFlag) {
        if (groupFlag == 0) groupFlag = 0;
        getIsGroupFlag().setValue(groupFlag);
    }

    /**
     * Builds a new two-element list each time, with departure at index 0 and destination at index
     * 1, so observers receive a fresh reference on every update.
     */
    public void setLatLngList(LatLng depCoordinate, LatLng destCoordinate) {
        List<LatLng> list = new ArrayList<>();
        list.add(depCoordinate);
        list.add(destCoordinate);
        getLatLngList().setValue(list);
    }

    public void setOrderInfo(OrderMatchingInfoBean orderInfo, boolean isAlreadyGrab) {
        // Assigned before the visibility calls so they apply the order's group rules;
        // queryOrdersDetailNew then reads it, so it must be non-null. An already-grabbed order
        // only hides the grab button. Otherwise the re-order time, cast to int, decides: 0 shows
        // the button and hides the countdown; a positive value such as 30 hides the button, shows
        // the countdown and seeds it with the uncast time; a negative value changes neither.
        this.orderInfo = orderInfo;
        if (isAlreadyGrab) {
            setGrabButtonIsVisible(View.GONE);
        } else {
            int reOrderTime = (int) orderInfo.getReOrderTime();
            if (reOrderTime == 0) {
                setGrabButtonIsVisible(View.VISIBLE);
                setCountDownTimeIsVisible(View.GONE);
            } else if (reOrderTime > 0) {
                setGrabButtonIsVisible(View.GONE);
                setCountDownTimeIsVisible(View.VISIBLE);
                setCountDownTime(orderInfo.getReOrderTime());
            }
        }
        queryOrdersDetailNew();
    }

    public void setPassengerNotes(SpannableStringBuilder passengerNotes) {
        getPassengerNotes().setValue(passengerNotes);
    }

    public void setPrice(String price) {
        getPrice().setValue(price);
    }

    public void setRideNum(String rideNum) {
        getRideNum().setValue(rideNum);
    }

    public void setSimilarItinerary(String similarItinerary) {
        getSimilarItinerary().setValue(similarItinerary);
    }

    public void setSubsidyPrice(String subsidyPrice) {
        getSubsidyPrice().setValue(subsidyPrice);
    }

}
