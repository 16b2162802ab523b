/*
 * Holds the itinerary-matching screen's state as lazily created LiveData that the view observes:
 * header texts, the sort choice and two order lists. Loading starts when setItineraryRouteId
 * stores a route id and a type. queryItinerary then picks one of three OrderMatchingModel requests
 * by that type, and refresh or loadMore rerun it after resetting or advancing pageNo. The two
 * paged queries go through OrderModel and processList, which replaces or appends to
 * matchingOrderList, while the type-driven queries replace matchingOrderListNew. Each path toggles
 * the loading flag and sets a request-result code, either inherited from BaseViewModel or declared
 * here.
 */
package com.melvolin.driver.order.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.bean.OrderMatchingInfoBean;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.JudgmentrDTO;
import com.melvolin.driver.order.bean.ItineraryRouteBeanData;
import com.melvolin.driver.order.model.OrderMatchingModel;
import com.melvolin.driver.order.model.OrderModel;
import com.melvolin.driver.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 行程匹配的页面的viewModel
 *
 */
public class OrderMatchingViewModel extends BaseViewModel {
    /**
     * These are extra request-result codes beside the inherited REQUEST_SUCCESS and
     * REQUEST_FAILED. They mark a refresh over an existing list, an appended page, and a load-more
     * that returned nothing.
     */
    public static final int REFRESH_SUCCESS = 30000;
    public static final int LOAD_MORE = 30001;
    public static final int LOAD_MORE_BUT_NO_DATA = 30002;

    private MutableLiveData<String> itineraryName; //行程的名字
    private MutableLiveData<String> timeLimit; //时间限制
    private MutableLiveData<String> remainingSeats; //剩余的座位
    private MutableLiveData<String> departure; //出发
    private MutableLiveData<String> destination; //目的地
    private MutableLiveData<String> sortType;
    private MutableLiveData<List<ItineraryRouteBeanData.MatchingOrderVOListBean>> matchingOrderList; //匹配的订单列表
    /**
     * Filled by the three type-driven queries. Unlike matchingOrderList, it is replaced on each
     * success and never appended to.
     */
    private MutableLiveData<List<OrderMatchingInfoBean>> matchingOrderListnew; // 匹配订单的另外一个列表
    private MutableLiveData<String> itineraryRouteId; //线路Id

    /**
     * Page counter read by the two paged queries and by processList. A value of 1 means the first
     * page and a full replacement of the list.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    private MutableLiveData<Integer> orderVariable;

    private List<String> sortList;

    public void refresh() {
        // Resetting to 1 makes processList replace the list rather than append to it.
        pageNo = 1;
        queryItinerary();
    }

    public void loadMore() {
        // Advances before querying, so after a refresh the first loadMore asks for page 2 and the
        // next asks for page 3.
        pageNo += 1;
        queryItinerary();
    }

    //刷新/加载更多 都调用这个方法
    private void queryItinerary(){
        // Dispatches by type: 1 fetches orders matched to the id, 2 fetches departure addresses
        // and 3 fetches destinations. Any other value, including the initial -1, sends nothing.
        if (type == 1){ //偏好行程类型
            getOrderMatchingList(getItineraryRouteId().getValue());
        }else if (type == 2){
            getDepartureAddressList(getItineraryRouteId().getValue());
        }else if (type == 3){
            getDestinationList(getItineraryRouteId().getValue());
        }
    }

    /**
     * Stays -1 until setItineraryRouteId is called, so a refresh or loadMore before then issues no
     * request.
     */
    private int type = -1;

    public void setItineraryRouteId(int type,String itineraryRouteId) {
        // The id is stored and the type assigned before the query runs, because queryItinerary
        // reads both.
        getItineraryRouteId().setValue(itineraryRouteId);
        this.type = type;
        queryItinerary();
    }

    public void itineraryRouteOrdersQuery(){
        // The loading flag is raised only when isRefresh is false, so a refresh does not also set
        // the loading state.
        if (!getIsRefresh().getValue()){
            setIsLoading(true);
        }
        // Empty strings fill the two unnamed filter arguments. The sort type, the page number and
        // the page size of 10 come from this view model.
        OrderModel.itineraryRouteOrdersQuery(retrofit,DriverApplication.token,getItineraryRouteId().getValue(),"","", getSortType().getValue(),pageNo,pageSize,new IResultListener() {
            @Override
            public void success(Object data) {
                setIsLoading(false);
                ItineraryRouteBeanData beanData = (ItineraryRouteBeanData) data;
                setItineraryName(beanData.getItineraryRouteName() + "匹配中");
                setTimeLimit(beanData.getDepartureDate() + " " + beanData.getDepartureTime());
                setRemainingSeats("剩余" + beanData.getRemainingSeats() + "座");

                String depCounty = beanData.getDepartureCounty();
                // County names longer than four characters are cut to their first five and
                // followed by "...". For example, a six-character name keeps five characters plus
                // the ellipsis.
                if (depCounty.length() > 4) {
                    depCounty = depCounty.substring(0,5) + "...";
                }
                setDeparture(depCounty + " " + beanData.getDepartureTown());

                String destCounty = beanData.getDestinationCounty();
                if (destCounty.length() > 4) {
                    destCounty = destCounty.substring(0,5) + "...";
                }
                setDestination(destCounty + " " + beanData.getDestinationTown());
                //匹配的订单处理
                processList(pageNo,beanData.getMatchingOrderVOList());
                // setResult(true) is signalled after processList has already updated the list and
                // the request code.
                setResult(true);
            }

            @Override
            public void error(Object data) {
                setIsLoading(false);
                setResult(false);
            }
        });
    }

    //通用偏好行程
    public void commonRouteOrdersQuery(){
        if (!getIsRefresh().getValue()){
            setIsLoading(true);
        }

        // Sends the same request with the same arguments as itineraryRouteOrdersQuery. Only the
        // header texts and the error reporting differ.
        OrderModel.itineraryRouteOrdersQuery(retrofit,DriverApplication.token,getItineraryRouteId().getValue(),"","", getSortType().getValue(),pageNo,pageSize,new IResultListener() {
            @Override
            public void success(Object data) {
                setIsLoading(false);
                ItineraryRouteBeanData beanData = (ItineraryRouteBeanData) data;
                setItineraryName(beanData.getItineraryRouteName() + "的订单");
                setTimeLimit(beanData.getDepartureDate() + " " + beanData.getDepartureTime() + "出发");
                setRemainingSeats("剩余" + beanData.getRemainingSeats() + "座");
                // Unlike itineraryRouteOrdersQuery, county names are shown in full without
                // truncation.
                setDeparture(beanData.getDepartureCounty() + " " + beanData.getDepartureTown());
                setDestination(beanData.getDestinationCounty() + " " + beanData.getDestinationTown());
                //匹配的订单处理
                processList(pageNo,beanData.getMatchingOrderVOList());
            }

            @Override
            public void error(Object data) {
                setIsLoading(false);
                // Failure here is reported through the request-result code, not through setResult.
                setRequestResult(REQUEST_FAILED);
            }
        });
    }

    /**
     * 处理行程匹配列表
     * @param pageNo 页码，1为刷新
     * @param data 匹配的订单
     */
    private void processList(int pageNo,List<ItineraryRouteBeanData.MatchingOrderVOListBean> data){
        if (pageNo == 1){ //刷新
            // A non-null list means data was already shown, so a page-1 result counts as
            // REFRESH_SUCCESS; on the first load the list is still null and REQUEST_SUCCESS is
            // reported. This check must read the old list, so it comes before
            // setMatchingOrderList.
            setRequestResult(getMatchingOrderList().getValue() != null ? REFRESH_SUCCESS : REQUEST_SUCCESS);
            setMatchingOrderList(data);
        }else {//加载更多
            // A null or empty page leaves the list and its LiveData untouched and only reports
            // LOAD_MORE_BUT_NO_DATA.
            if (data == null || data.size() <= 0) {
                ToastUtils.showShort("没有更多的数据");
                setRequestResult(LOAD_MORE_BUT_NO_DATA);
                return;
            }

            List<ItineraryRouteBeanData.MatchingOrderVOListBean> list = getMatchingOrderList().getValue();
            if (list == null){
                list = new ArrayList<>();
            }
            // The page is appended to the list object the LiveData already holds, then set again
            // so observers are notified. For example, 10 items plus a page of 10 gives 20.
            list.addAll(data);
            setMatchingOrderList(list);
            setRequestResult(LOAD_MORE);
        }
    }

    public int getPageNo() {
        return pageNo;
    }

    public MutableLiveData<String> getItineraryName() {
        // Each getter creates its LiveData on first access with a placeholder value, so setters
        // and the view never meet a null LiveData.
        if (itineraryName == null){
            itineraryName = new MutableLiveData<>();
            itineraryName.setValue("");
        }
        return itineraryName;
    }

    public MutableLiveData<String> getTimeLimit() {
        if (timeLimit == null){
            timeLimit = new MutableLiveData<>();
            timeLimit.setValue("-");
        }
        return timeLimit;
    }

    public MutableLiveData<String> getRemainingSeats() {
        if (remainingSeats == null){
            remainingSeats = new MutableLiveData<>();
            remainingSeats.setValue("剩余-座");
        }
        return remainingSeats;
    }

    public MutableLiveData<String> getDeparture() {
        if (departure == null){
            departure = new MutableLiveData<>();
            departure.setValue("梅州市");
        }
        return departure;
    }

    public MutableLiveData<String> getDestination() {
        if (destination == null){
            destination = new MutableLiveData<>();
            destination.setValue("-区 -街道");
        }
        return destination;
    }

    public MutableLiveData<List<ItineraryRouteBeanData.MatchingOrderVOListBean>> getMatchingOrderList() {
        if (matchingOrderList == null){
            matchingOrderList = new MutableLiveData<>();
            // processList reads this null start value as "nothing loaded yet".
            matchingOrderList.setValue(null);
        }
        return matchingOrderList;
    }


    public MutableLiveData<List<OrderMatchingInfoBean>> getMatchingOrderListNew() {
        if (matchingOrderListnew == null){
            matchingOrderListnew = new MutableLiveData<>();
            matchingOrderListnew.setValue(null);
        }
        return matchingOrderListnew;
    }

    public MutableLiveData<String> getSortType() {
        if (sortType == null) {
            sortType = new MutableLiveData<>();
            // The default equals the first entry of getSortList.
            sortType.setValue("默认排序");
        }
        return sortType;
    }

    public MutableLiveData<Integer> getOrderVariable() {
        if (orderVariable == null) {
            orderVariable = new MutableLiveData<>();
            orderVariable.setValue(null);
        }
        return orderVariable;
    }

    public MutableLiveData<String> getItineraryRouteId() {
        if (itineraryRouteId == null){
            itineraryRouteId = new MutableLiveData<>();
            itineraryRouteId.setValue("");
        }
        return itineraryRouteId;
    }

    public void setItineraryName(String name){
        getItineraryName().setValue(name);
    }

    public void setTimeLimit(String time){
        getTimeLimit().setValue(time);
    }

    public void setRemainingSeats(String num){
        getRemainingSeats().setValue(num);
    }

    public void setDeparture(String departure){
        getDeparture().setValue(departure);
    }

    public void setDestination(String destination){
        getDestination().setValue(destination);
    }

    public void setMatchingOrderList(List<ItineraryRouteBeanData.MatchingOrderVOListBean> list){
        getMatchingOrderList().setValue(list);
    }

    public void setMatchingOrderListNew(List<OrderMatchingInfoBean> list) {
        getMatchingOrderListNew().setValue(list);
    }

    public void setSortType(String type) {
        // Concatenating with an empty string turns a null argument into the text "null" instead of
        // storing null.
        getSortType().setValue("" + type);
    }

    public void setOrderVariable(Integer num) {
        getOrderVariable().setValue(num);
    }

    public List<String> getSortList() {
        if (sortList == null) {
            sortList = new ArrayList<>();
            sortList.add("默认排序");
            sortList.add("最早出发");
            sortList.add("费用最高");
        }
        return sortList;
    }


    public void getDepartureAddressList(String mId) {
        // An empty or null id returns before any loading state is touched.
        if (TextUtils.isEmpty(mId)){
            return;
        }
        if (!getIsRefresh().getValue()) {
            setIsLoading(true);
        }
        OrderMatchingModel.getDepartureAddressList(mId, new IResultListener() {
            @Override
            public void success(Object data) {
                // The data must be an ArrayList at runtime. Passing through List<?> lets the cast
                // compile, and element types are not checked here.
                List<OrderMatchingInfoBean> mMatchingOrderInfoBeanList = (ArrayList<OrderMatchingInfoBean>) (List<?>) data;
                setIsLoading(false);
                setMatchingOrderListNew(mMatchingOrderInfoBeanList);
                setRequestResult(REQUEST_SUCCESS);
            }

            @Override
            public void error(Object data) {
                // OrderMatchingModel must pass a Throwable to error, because the value is cast
                // before its message is toasted.
                ToastUtils.showShort(((Throwable)data).getMessage());
                setIsLoading(false);
                setRequestResult(REQUEST_FAILED);
            }
        });
    }

    public void getDestinationList(String mId) {
        if (TextUtils.isEmpty(mId)) {
            return;
        }
        if (!getIsRefresh().getValue()) {
            setIsLoading(true);
        }
        OrderMatchingModel.getDestinationList(mId, new IResultListener() {
            @Override
            public void success(Object data) {
                List<OrderMatchingInfoBean> mMatchingOrderInfoBeanList = (ArrayList<OrderMatchingInfoBean>) (List<?>) data;
                setIsLoading(false);
                setMatchingOrderListNew(mMatchingOrderInfoBeanList);
                setRequestResult(REQUEST_SUCCESS);
            }

            @Override
            public void error(Object data) {
                ToastUtils.showShort(((Throwable)data).getMessage());
                setIsLoading(false);
                setRequestResult(REQUEST_FAILED);
            }
        });
    }

    //查询订单列表中的匹配行程
    public void getOrderMatchingList(String itineraryOrderId) {
        // The guard checks the application's adCode, not the order id, and skips the request when
        // adCode is empty. The loading flag is then raised unconditionally, even during a refresh.
        if (TextUtils.isEmpty(DriverApplication.adCode)) {
            return;
        }
        setIsLoading(true);
        OrderMatchingModel.getOrderMatchingList(itineraryOrderId, new IResultListener() {
            @Override
            public void success(Object data) {
                setIsLoading(false);
                setRequestResult(REQUEST_SUCCESS);
                // Here the result code is set before the list, which is the reverse of the two
                // address queries.
                List<OrderMatchingInfoBean> mMatchingOrderInfoBeanList = (List<OrderMatchingInfoBean>) data;
                setMatchingOrderListNew(mMatchingOrderInfoBeanList);
            }

            @Override
            public void error(Object data) {
                ToastUtils.showShort(((Throwable)data).getMessage());
                setIsLoading(false);
                setRequestResult(REQUEST_FAILED);
            }
        });
    }

    /**
     * Asks the order-hall service for a judgment on one itinerary order and hands the answer
     * straight to the caller's listener.
     */
    public void getOrderJudgment(String itineraryOrderId, IResultListener listener) {
        JudgmentrDTO judgmentrDTO = new JudgmentrDTO();
        judgmentrDTO.setItineraryOrderId(itineraryOrderId);
        FengPaiAPI.orderHallService().orderJudgment(judgmentrDTO).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setIsLoading(false);
                        // Errors also arrive through listener.success, as the throwable's toString
                        // text. The listener therefore gets an Integer on success and a String on
                        // failure, and must tell them apart by type.
                        listener.success(e.toString());
                    }

                    @Override
                    public void onResponse(Integer response) {
                        // The loading flag is cleared on both outcomes, though this method never
                        // raises it itself.
                        setIsLoading(false);
                        listener.success(response);
                    }
                });

    }
}
