/*
 * Backs a screen that pages through the driver's order-receiving records, shows the details of one
 * order, and cancels an order or an itinerary. Each value the view shows sits in its own
 * MutableLiveData, made lazily by its getter with a default. Network callbacks fill those values
 * through the matching setters. refresh and loadMore move pageNo and call orderReceivingRecord,
 * whose results processList merges into ordersRecordList. setOrderId triggers queryOrdersDetail,
 * which fills the detail fields. cancelOrderCount stores the id and loads the reason lists that
 * driverCancelOrder or driverCancelItinerary later rely on, together with cancelLabel and
 * cancelNote.
 */
package com.melvolin.driver.menu.order.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONException;
import com.baidu.mapapi.model.LatLng;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.bean.BaseBean;
import com.melvolin.driver.constants.URL;
import com.melvolin.driver.map.BaiduMapUtils;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.CancelOrderDTO;
import com.melvolin.driver.network.api.request.ReceiveRecordListDTO;
import com.melvolin.driver.network.api.response.CancelOrderReasonVO;
import com.melvolin.driver.network.api.response.OrderReceivingInfoListVO;
import com.melvolin.driver.network.api.response.OrderReceivingRecordApiVO;
import com.melvolin.driver.order.bean.NewOrdersBeanData;
import com.melvolin.driver.order.model.PublishItineraryModel;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.utils.OkGoUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds on BaseViewModel, which supplies setIsLoading, setRequestResult and the REQUEST_SUCCESS
 * and REQUEST_FAILED codes used below. LiveData.setValue must run on the main thread, so every
 * setter here is expected to be called there.
 */
public class OrdersViewModel extends BaseViewModel {
    /**
     * Extra result codes for setRequestResult, so the view can tell a first load, a refresh, an
     * appended page and an empty further page apart.
     */
    public static final int REFRESH_SUCCESS = 30000;
    public static final int LOAD_MORE = 30001;
    public static final int LOAD_MORE_BUT_NO_DATA = 30002;
    private int page = 1;
    /**
     * Sent as the page size with every list request made by orderReceivingRecord.
     */
    private int pageSize = 10;
    /**
     * One-based page index that is actually sent to the server. refresh resets it, loadMore
     * advances it, and a failed request past page 1 rolls it back.
     */
    private int pageNo = 1;

    private MutableLiveData<Integer> orderStatus, cancelButtonIsVisible, extraCostFlag, carpoolLogo,groupFlag;
    private MutableLiveData<Boolean> cancelOrderIsSuccess,deleteItineraryIsSuccess;
    private MutableLiveData<String> avatar, baseInfo, rideNum, price, contactName, departure, destination, similarItinerary, similarItineraryId;
    private MutableLiveData<Integer> isChargeDetailsVisible, certificateStatus;
    private MutableLiveData<SpannableStringBuilder> chargeDetails, passengerNotes, cancelOrderCount;
    private MutableLiveData<List<LatLng>> latLngList;


    /**
     * Cancel-reason choices. Each getter fills in built-in defaults on first use, and each setter
     * replaces the contents only when the server sends a non-empty list.
     */
    private List<String> driverCause, passengerCause, platformCause, otherCause;

    /**
     * orderId is read by driverCancelOrder and queryOrdersDetail, and itineraryId by
     * driverCancelItinerary. cancelLabel starts with a preset value, so only cancelNote must be
     * chosen before an order can be cancelled.
     */
    private String orderId = "", itineraryId = "", cancelLabel = "个人原因", cancelNote = "";

    private MutableLiveData<List<OrderReceivingRecordApiVO>> ordersRecordList;


    /**
     * Merges one page of records into ordersRecordList. Page 1 replaces the whole list, while
     * later pages are appended to the list already held by the LiveData.
     */
    private void processList(int pageNo, List<OrderReceivingRecordApiVO> list) {
        if (pageNo == 1) {
            // If the list has never held a value this is a first load and reports REQUEST_SUCCESS.
            // Otherwise it is a pull-to-refresh and reports REFRESH_SUCCESS.
            setRequestResult(getOrdersRecordList().getValue() == null ? REQUEST_SUCCESS : REFRESH_SUCCESS);
            setOrdersRecordList(list);
        } else {
            if (list != null && list.size() > 0) {
                // Appends in place to the same list object the LiveData holds, then sets it again
                // so observers are notified.
                List newList = getOrdersRecordList().getValue();
                if (newList == null) {
                    newList = new ArrayList();
                }
                newList.addAll(list);
                setOrdersRecordList(newList);
                setRequestResult(LOAD_MORE);
            } else {
                // An empty or null later page leaves the list unchanged and only signals that
                // nothing more came back.
                setRequestResult(LOAD_MORE_BUT_NO_DATA);
            }
        }
    }


    /**
     * Lazily created with a null value until setLatLngList stores the route endpoints.
     */
    public MutableLiveData<List<LatLng>> getLatLngList() {
        if (null == latLngList) {
            latLngList = new MutableLiveData<>();
            latLngList.setValue(null);
        }
        return latLngList;
    }

    /**
     * Stores a two-element list in fixed order: index 0 is the start and index 1 is the end.
     */
    public void setLatLngList(LatLng start, LatLng end) {
        List<LatLng> list = new ArrayList<>();
        list.add(start);
        list.add(end);
        getLatLngList().setValue(list);
    }

    public MutableLiveData<SpannableStringBuilder> getChargeDetails() {
        if (null == chargeDetails) {
            chargeDetails = new MutableLiveData<>();
            chargeDetails.setValue(null);
        }
        return chargeDetails;
    }

    /**
     * Highlights the first segment of the income text, the part before the first full-width comma,
     * and keeps the rest plain. details must be non-null. Example: "A，B，C" becomes "A，B，C" with
     * only "A" coloured.
     */
    private void processChargeDetails(String details) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (details.contains("，")) {
            String[] str = details.split("，");
            spannableStringBuilder.append(str[0]).append("，");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ffcc21"));
            // The span ends at length - 1, so it covers the first segment but not the comma just
            // appended after it.
            spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // Re-joins the remaining parts with the full-width comma. String.split drops trailing
            // empty strings, so an input of "A，" yields only "A" and ends up as "A，".
            for (int i = 1, length = str.length; i < length; i++) {
                spannableStringBuilder.append(str[i]);
                if (i != length - 1)
                    spannableStringBuilder.append("，");
            }
        } else {
            // Text with no full-width comma is coloured in full.
            spannableStringBuilder.append(details);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ffcc21"));
            spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        setChargeDetails(spannableStringBuilder);
    }

    public void setChargeDetails(SpannableStringBuilder str) {
        getChargeDetails().setValue(str);
    }

    /**
     * Starts as GONE. setOrderStatus shows it only for status 4 or 5.
     */
    public MutableLiveData<Integer> getIsChargeDetailsVisible() {
        if (null == isChargeDetailsVisible) {
            isChargeDetailsVisible = new MutableLiveData<>();
            isChargeDetailsVisible.setValue(View.GONE);
        }
        return isChargeDetailsVisible;
    }

    public void setIsChargeDetailsVisible(int visibility) {
        getIsChargeDetailsVisible().setValue(visibility);
    }


    /**
     * Starts as GONE. queryOrdersDetail sets VISIBLE when the verified flag is non-zero.
     */
    public MutableLiveData<Integer> getCertificateStatus() {
        if (null == certificateStatus) {
            certificateStatus = new MutableLiveData<>();
            certificateStatus.setValue(View.GONE);
        }
        return certificateStatus;
    }

    public void setCertificateStatus(int visibility) {
        getCertificateStatus().setValue(visibility);
    }

    public MutableLiveData<String> getAvatar() {
        if (null == avatar) {
            avatar = new MutableLiveData<>();
            avatar.setValue("");
        }
        return avatar;
    }

    /**
     * A null url becomes "", so observers always receive a non-null string.
     */
    public void setAvatar(String url) {
        if (null == url)
            url = "";
        getAvatar().setValue(url);
    }


    public MutableLiveData<String> getBaseInfo() {
        if (null == baseInfo) {
            baseInfo = new MutableLiveData<>();
            baseInfo.setValue("");
        }
        return baseInfo;
    }

    public void setBaseInfo(String info) {
        getBaseInfo().setValue(info);
    }


    public MutableLiveData<String> getRideNum() {
        if (null == rideNum) {
            rideNum = new MutableLiveData<>();
            rideNum.setValue("");
        }
        return rideNum;
    }


    public void setRideNum(String name) {
        getRideNum().setValue(name);
    }


    public MutableLiveData<String> getPrice() {
        if (null == price) {
            price = new MutableLiveData<>();
            price.setValue("");
        }
        return price;
    }

    public void setPrice(String price) {
        getPrice().setValue(price);
    }

    public MutableLiveData<Integer> getExtraCostFlag() {
        if (null == extraCostFlag) {
            extraCostFlag = new MutableLiveData<>();
            extraCostFlag.setValue(View.GONE);
        }
        return extraCostFlag;
    }

    public void setExtraCostFlag(int status) {
        getExtraCostFlag().setValue(status);
    }

    /**
     * Defaults to 1, and setIsCarpool maps 0 to 1, so this value is never 0.
     */
    public MutableLiveData<Integer> getIsCarpool() {
        if (null == carpoolLogo) {
            carpoolLogo = new MutableLiveData<>();
            carpoolLogo.setValue(1);
        }
        return carpoolLogo;
    }


    public void setIsCarpool(int isCarpool) {
        if (isCarpool == 0)isCarpool = 1;
        getIsCarpool().setValue(isCarpool);
    }


    public MutableLiveData<Integer> getIsGroupFlag() {
        if (null == groupFlag) {
            groupFlag = new MutableLiveData<>();
            groupFlag.setValue(0);
        }
        return groupFlag;
    }


    public void setIsGroupFlag(int isGroupFlag) {
        if (isGroupFlag == 0)isGroupFlag = 0;
        getIsGroupFlag().setValue(isGroupFlag);
    }

    public MutableLiveData<String> getContactName() {
        if (null == contactName) {
            contactName = new MutableLiveData<>();
            contactName.setValue("");
        }
        return contactName;
    }

    public void setContactName(String name) {
        getContactName().setValue(name);
    }


    public MutableLiveData<SpannableStringBuilder> getPassengerNotes() {
        if (null == passengerNotes) {
            passengerNotes = new MutableLiveData<>();
            passengerNotes.setValue(null);
        }
        return passengerNotes;
    }

    /**
     * Builds the notes text. Each label becomes "#label# " in the highlight colour, and desc
     * follows uncoloured. label must be non-null. Example: label "a,b" and desc "x" give "#a# #b#
     * x", with "#a# #b#" coloured.
     */
    private SpannableStringBuilder getPassengerNotes(String label, String desc) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ffcc21"));
        if (!label.isEmpty()) {
            // Labels are split on an ASCII comma. This differs from the full-width comma that
            // processChargeDetails splits on.
            if (label.contains(",")) {
                String[] str = label.split(",");
                for (String str1 : str)
                    spannableString.append("#").append(str1).append("#").append(" ");
            } else {
                spannableString.append("#").append(label).append("#").append(" ");
            }
            // Ending at length - 1 leaves the trailing space after the last tag out of the
            // coloured range. An empty label skips both the tags and the span.
            spannableString.setSpan(span, 0, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        spannableString.append(desc);

        return spannableString;
    }

    public void setPassengerNotes(SpannableStringBuilder str) {
        getPassengerNotes().setValue(str);
    }


    public MutableLiveData<String> getDeparture() {
        if (null == departure) {
            departure = new MutableLiveData<>();
            departure.setValue("");
        }
        return departure;
    }

    public void setDeparture(String departure) {
        getDeparture().setValue(departure);
    }


    public MutableLiveData<String> getDestination() {
        if (null == destination) {
            destination = new MutableLiveData<>();
            destination.setValue("");
        }
        return destination;
    }

    public void setDestination(String destination) {
        getDestination().setValue(destination);
    }


    /**
     * Before any server value arrives, this shows the sentence with a count of 0 and no colouring.
     */
    public MutableLiveData<SpannableStringBuilder> getCancelOrderCount() {
        if (null == cancelOrderCount) {
            cancelOrderCount = new MutableLiveData<>();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("今天剩余 0 次取消机会，频繁取消订单将会视为违规行为");
            cancelOrderCount.setValue(spannableStringBuilder);
        }
        return cancelOrderCount;
    }

    /**
     * Rebuilds the sentence with the given count and colours only the digits.
     */
    public void setCancelOrderCount(int count) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F44336"));
        spannableStringBuilder.append("今天剩余 ").append("" + count).append(" 次取消机会，频繁取消订单将会视为违规行为");
        // The prefix "今天剩余 " is 5 characters, so the number starts at index 5. For count 3 the
        // span is [5, 6), and for count 12 it is [5, 7).
        spannableStringBuilder.setSpan(span, 5, count>9 ? 7 : 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        getCancelOrderCount().setValue(spannableStringBuilder);
    }

    public MutableLiveData<List<OrderReceivingRecordApiVO>> getOrdersRecordList() {
        if (null == ordersRecordList) {
            ordersRecordList = new MutableLiveData<>();
            ordersRecordList.setValue(null);
        }
        return ordersRecordList;
    }

    public void setOrdersRecordList(List<OrderReceivingRecordApiVO> list) {
        getOrdersRecordList().setValue(list);
    }


    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }


    /**
     * Resets to page 1. processList then replaces the list rather than appending to it.
     */
    public void refresh() {
        pageNo = 1;
        orderReceivingRecord();
    }

    /**
     * Advances before requesting. If the request fails, onError steps pageNo back so the same page
     * is asked for again next time.
     */
    public void loadMore() {
        pageNo++;
        orderReceivingRecord();
    }

    /**
     * Requests page pageNo with pageSize on the IO scheduler and handles the result on the main
     * thread. The loading flag stays set until one of the two callbacks clears it.
     */
    public void orderReceivingRecord() {
        setIsLoading(true);
        ReceiveRecordListDTO receiveRecordListDTO = new ReceiveRecordListDTO();
        receiveRecordListDTO.setPageNo(pageNo);
        receiveRecordListDTO.setPageSize(pageSize);
        FengPaiAPI
                .orderReceiveRecordService()
                .list(receiveRecordListDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<OrderReceivingInfoListVO>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Page 1 is never rolled back, because a failed refresh must still leave
                        // pageNo at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        setIsLoading(false);
                    }

                    @Override
                    public void onResponse(OrderReceivingInfoListVO response) {
                        // Reads the field pageNo when the response arrives, which tells
                        // processList whether to replace or append.
                        processList(pageNo, response.getDataList());
                        setIsLoading(false);
                    }
                });
    }


    /**
     * Stores the id as both orderId and itineraryId, so either cancel path can follow. It then
     * loads the reason lists and the remaining cancel count.
     */
    public void cancelOrderCount(String orderId) {
        this.itineraryId = this.orderId = orderId;
        setIsLoading(true);

        FengPaiAPI
                .orderReceiveRecordService()
                .cancelOrderReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<CancelOrderReasonVO>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setIsLoading(false);
                    }

                    @Override
                    public void onResponse(CancelOrderReasonVO response) {
                        setIsLoading(false);
                        // Each cause setter ignores a null or empty list, so the existing or
                        // default entries stay in place in that case.
                        setDriverCause(response.getCancelReasonDriverListVO().getDriverReason());
                        setPassengerCause(response.getCancelReasonDriverListVO().getPassengerReason());
                        setPlatformCause(response.getCancelReasonDriverListVO().getPlatformReason());
                        setOtherCause(response.getCancelReasonDriverListVO().getOthersReason());

                        setCancelOrderCount(response.getDriverCancelOrderLimit());
                    }
                });
    }

    public MutableLiveData<Boolean> getCancelOrderIsSuccess() {
        if (cancelOrderIsSuccess == null) {
            cancelOrderIsSuccess = new MutableLiveData<>();
            cancelOrderIsSuccess.setValue(false);
        }
        return cancelOrderIsSuccess;
    }

    public void setCancelOrderIsSuccess(boolean b) {
        getCancelOrderIsSuccess().setValue(b);
    }

    public MutableLiveData<Boolean> getDeleteItineraryIsSuccess() {
        if (deleteItineraryIsSuccess == null) {
            deleteItineraryIsSuccess = new MutableLiveData<>();
            deleteItineraryIsSuccess.setValue(false);
        }
        return deleteItineraryIsSuccess;
    }

    public void setDeleteItineraryIsSuccess(boolean b) {
        getDeleteItineraryIsSuccess().setValue(b);
    }

    /**
     * On a non-empty input the list is cleared and refilled in place. On null or empty input
     * nothing changes, and the getter later supplies defaults if the list was never set.
     */
    public void setDriverCause(List<String> strings) {
        if (null != strings && strings.size() > 0) {
            if (null == driverCause)
                driverCause = new ArrayList<>();
            else
                driverCause.clear();

            driverCause.addAll(strings);
        }
    }

    /**
     * The first call without server data creates the default entries. Later calls return the same
     * list object.
     */
    public List<String> getDriverCause() {
        if (null == driverCause) {
            driverCause = new ArrayList<>();
            driverCause.add("临时更换了行程");
            driverCause.add("换了一个更顺路的订单");
        }
        return driverCause;
    }

    public void setPassengerCause(List<String> strings) {
        if (null != strings && strings.size() > 0) {
            if (null == passengerCause)
                passengerCause = new ArrayList<>();
            else
                passengerCause.clear();

            passengerCause.addAll(strings);
        }
    }

    public List<String> getPassengerCause() {
        if (null == passengerCause) {
            passengerCause = new ArrayList<>();
            passengerCause.add("联系不上乘客");
            passengerCause.add("乘客更换上下车地点");
            passengerCause.add("乘客不愿意上车");
        }
        return passengerCause;
    }

    public void setPlatformCause(List<String> strings) {
        if (null != strings && strings.size() > 0) {
            if (null == platformCause)
                platformCause = new ArrayList<>();
            else
                platformCause.clear();
            platformCause.addAll(strings);
        }
    }

    public List<String> getPlatformCause() {
        if (null == platformCause) {
            platformCause = new ArrayList<>();
            platformCause.add("合乘乘客顺路程度不高");
        }
        return platformCause;
    }

    public void setOtherCause(List<String> strings) {
        if (null != strings && strings.size() > 0) {
            if (null == otherCause)
                otherCause = new ArrayList<>();
            else
                otherCause.clear();

            otherCause.addAll(strings);
        }
    }

    public List<String> getOtherCause() {
        if (null == otherCause) {
            otherCause = new ArrayList<>();
            otherCause.add("其他原因");
        }
        return otherCause;
    }


    public MutableLiveData<String> getSimilarItinerary() {
        if (null == similarItinerary) {
            similarItinerary = new MutableLiveData<>();
            similarItinerary.setValue("");
        }
        return similarItinerary;
    }

    public void setSimilarItinerary(String similarItinerary) {
        getSimilarItinerary().setValue(similarItinerary);
    }

    public MutableLiveData<String> getSimilarItineraryId() {
        if (null == similarItineraryId) {
            similarItineraryId = new MutableLiveData<>();
            similarItineraryId.setValue("");
        }
        return similarItineraryId;
    }

    public void setSimilarItineraryId(String similarItineraryId) {
        getSimilarItineraryId().setValue(similarItineraryId);
    }

    public void setCancelLabel(String label) {
        this.cancelLabel = label;
    }

    public void setCancelNote(String desc) {
        this.cancelNote = desc;
    }


    /**
     * Cancels the order held in orderId using cancelLabel as the reason type and cancelNote as the
     * reason text. With an empty note it shows a prompt and sends nothing.
     */
    public void driverCancelOrder() {
        if (cancelNote.isEmpty()) {
            ToastUtils.showShort("请选择取消原因");
            return;
        }
        setIsLoading(true);

        CancelOrderDTO dto = new CancelOrderDTO();
        // orderId is the value last stored by cancelOrderCount or setOrderId.
        dto.setItineraryOrderId(this.orderId);
        dto.setCancelReasonType(cancelLabel);
        dto.setCancelReason(cancelNote);
        FengPaiAPI
                .orderReceiveRecordService()
                .cancelOrder(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        results -> {
                            setIsLoading(false);
                            // Only result code 20000 marks success. Any other code shows the
                            // server's message and sets the flag to false. A transport error only
                            // clears loading and leaves the flag unchanged.
                            if (results.getCode() == 20000)
                                setCancelOrderIsSuccess(true);
                            else {
                                ToastUtils.showShort(results.getMsg());
                                setCancelOrderIsSuccess(false);
                            }
                        },
                        throwable -> setIsLoading(false)
                );
    }

    /**
     * Deletes the itinerary in itineraryId instead of the order. Both label and note must be
     * non-empty before anything is sent.
     */
    public void driverCancelItinerary() {
        if (cancelLabel.isEmpty()) {
            ToastUtils.showShort("请选择取消标签");
            return;
        }
        if (cancelNote.isEmpty()) {
            ToastUtils.showShort("请选择取消原因");
            return;
        }
        setIsLoading(true);
        // itineraryId is set only by cancelOrderCount, so that call must happen before this one.
        PublishItineraryModel.deletePreferredItinerary(itineraryId, 1, cancelLabel, cancelNote, new IResultListener() {
            @Override
            public void success(Object result) {
                setIsLoading(false);
                setDeleteItineraryIsSuccess(true);
            }

            @Override
            public void error(Object result) {
                setIsLoading(false);
            }
        });
    }


    /**
     * Setting the id immediately reloads the order details. An empty id makes queryOrdersDetail
     * return without a request.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
        queryOrdersDetail();
    }

    public String getOrderId() {
        return orderId;
    }


    public MutableLiveData<Integer> getOrderStatus() {
        if (orderStatus == null) {
            orderStatus = new MutableLiveData<>();
            orderStatus.setValue(View.GONE);
        }
        return orderStatus;
    }

    /**
     * Status 2 or lower shows orderStatus, and higher values hide it. Separately, status 4 or 5
     * shows the charge details and every other status hides them. Example: status 4 hides
     * orderStatus and shows the charge details.
     */
    public void setOrderStatus(int status) {
        if (status <= 2) {
            getOrderStatus().setValue(View.VISIBLE);
        } else {
            getOrderStatus().setValue(View.GONE);
        }
        switch (status) {
            case 4:
            case 5:
                setIsChargeDetailsVisible(View.VISIBLE);
                break;
            default:
                setIsChargeDetailsVisible(View.GONE);
                break;
        }
    }

    public MutableLiveData<Integer> getCancelButtonIsVisible() {
        if (cancelButtonIsVisible == null) {
            cancelButtonIsVisible = new MutableLiveData<>();
            cancelButtonIsVisible.setValue(View.GONE);
        }
        return cancelButtonIsVisible;
    }

    public void setCancelButtonIsVisible(int visibility) {
        getCancelButtonIsVisible().setValue(visibility);
    }



    /**
     * Posts the order id as JSON, parses the reply into NewOrdersBeanData, and pushes each field
     * into its LiveData. A JSONException is routed to the callback's own onError.
     */
    public void queryOrdersDetail() {
        // Without an id there is nothing to query, so neither the loading flag nor the request
        // result is touched.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        setIsLoading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("itineraryOrderId", orderId);
        OkGoUtils.postJsonStringCallback(map, URL.ORDER_DETAILS, new OkGoUtils.OkGoUtilsCallback() {
            @Override
            public void onSuccess(String data) {
                setIsLoading(false);
                // REQUEST_SUCCESS is reported before parsing. If parsing then throws
                // JSONException, onError replaces it with REQUEST_FAILED.
                setRequestResult(REQUEST_SUCCESS);
                try {
                    com.google.gson.Gson gson = new Gson();
                    BaseBean<NewOrdersBeanData> baseBean = gson.fromJson(data, new com.google.gson.reflect.TypeToken<BaseBean<NewOrdersBeanData>>() {
                    }.getType());

                    NewOrdersBeanData bean = baseBean.getData();

                    setOrderStatus(bean.getOrderStatus());
                    setAvatar(bean.getPassengerAvatar());
                    // A verified flag of 0 hides the badge, and any other value shows it.
                    setCertificateStatus((bean.getVerifiedFlag()==0)? View.GONE : View.VISIBLE);
                    setContactName(bean.getPassengerName());
                    setRideNum("已出行" + bean.getOrderNum() + "次");
                    // Status 4 or higher shows the bare amount. Lower statuses append "起" to the
                    // amount. Example: amount 25 at status 2 becomes "¥25起".
                    setPrice("¥"+ (bean.getOrderStatus() >= 4 ? bean.getOrderAmount() : (bean.getOrderAmount()+"起")));
                    // The mapping is inverted here: a flag of 0 makes the view VISIBLE, and any
                    // other value makes it GONE.
                    setExtraCostFlag((bean.getExtraCostFlag() == 0) ? View.VISIBLE : View.GONE);

                    // The income text is only processed for status 4 or 5, the same statuses for
                    // which setOrderStatus shows the charge details.
                    if (bean.getOrderStatus() == 4 || bean.getOrderStatus() == 5) {
                        String incomeDetail = bean.getIncomeDetail();
                        processChargeDetails(incomeDetail);
                    }

                    // Joins date, time and people count, for example "date time · 3人".
                    String list_base_info = bean.getDepDate() + " " + bean.getDepTime() + " · " + bean.getPeopleNum() + "人";
                    setBaseInfo(list_base_info);

                    setDeparture(bean.getDeparture());
                    setDestination(bean.getDestination());
                    setPassengerNotes(getPassengerNotes(bean.getRemarksLabel(), bean.getRemarksContent()));
                    // The cancel button is only ever set to VISIBLE here, for status below 3. For
                    // other statuses it keeps whatever value it already had.
                    if (bean.getOrderStatus() < 3) {
                        setCancelButtonIsVisible(View.VISIBLE);
                    }

                    // Both endpoints go through BaiduMapUtils.coordinateConverter before being
                    // stored as the route's start and end.
                    LatLng startLatLng = BaiduMapUtils.coordinateConverter(bean.getDepLatitude(), bean.getDepLongitude());
                    LatLng endLatLng = BaiduMapUtils.coordinateConverter(bean.getDestLatitude(), bean.getDestLongitude());

                    setLatLngList(startLatLng, endLatLng);

                    // An empty itinerary id leaves tripName empty. A match count other than 1
                    // shows the count, for example 3 gives "已关联3个订单,<time> <name>", and exactly 1
                    // uses the "查看行程," prefix.
                    String tripName = "";
                    String itineraryId = bean.getItineraryId();
                    if (!TextUtils.isEmpty(itineraryId)) {
                        if (bean.getItineraryMatchOrderNum() != 1) {
                            tripName = "已关联" + bean.getItineraryMatchOrderNum() + "个订单," + bean.getItineraryDepTime() + " " + bean.getItineraryName();
                        } else {
                            tripName = "查看行程," + bean.getItineraryDepTime() + " " + bean.getItineraryName();
                        }
                    }
                    setSimilarItinerary(tripName);
                    setSimilarItineraryId(itineraryId);
                    // setIsCarpool maps a server value of 0 to 1 before storing it.
                    setIsCarpool(bean.getCarpoolLogo());
                    setIsGroupFlag(bean.getGroupFlag());
                } catch (JSONException e) {
                    onError("服务器开了小差 请稍后刷新重试！");
                }

            }

            @Override
            public void onError(String data) {
                ToastUtils.showShort(data);
                setIsLoading(false);
                setRequestResult(REQUEST_FAILED);
            }
        });
    }

}
