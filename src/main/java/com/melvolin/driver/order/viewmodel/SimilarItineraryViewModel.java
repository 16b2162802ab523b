/*
 * Holds the state behind a screen where the driver links an order to one of several candidate
 * itineraries. setOrderInfo stores the order and at once calls querySimilarItineraryNew, which
 * fills similarItineraryListNew and posts UPDATE_THE_LIST_WITH_ANIMATION. The view then sets
 * itemPosition, and orderRelatedItineraryNew sends the itinerary at that index. The older pair,
 * querySimilarItinerary and orderRelatedItinerary, goes through OrderModel with callback listeners
 * and uses the other list. Loading state and outcome codes are reported through the BaseViewModel
 * setters.
 */
package com.melvolin.driver.order.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.bean.OrderMatchingInfoBean;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.ItineraryDTO;
import com.melvolin.driver.network.api.request.RelatableItineraryDTO;
import com.melvolin.driver.order.bean.AssociationListBean;
import com.melvolin.driver.order.bean.SimilarItineraryBeanData;
import com.melvolin.driver.order.model.OrderModel;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

public class SimilarItineraryViewModel extends BaseViewModel {

    /**
     * Request-result code that tells the view to refresh the list with animation; it is sent
     * through setRequestResult like REQUEST_SUCCESS and REQUEST_FAILED.
     */
    public static final int UPDATE_THE_LIST_WITH_ANIMATION = 30000;

    private MutableLiveData<List<SimilarItineraryBeanData.DataBean> > similarItineraryList;

    private MutableLiveData<List<AssociationListBean>> similarItineraryListNew;

    /**
     * A value of -1 means no row is chosen, and both relate methods then show a toast and send
     * nothing; any other value is used as an index into the list that the relate method reads.
     */
    private int itemPosition = -1;

    private OrderMatchingInfoBean orderInfo;

    public int getItemPosition() {
        return itemPosition;
    }

    public OrderMatchingInfoBean getOrderInfo() {
        return orderInfo;
    }

    /**
     * Creates the LiveData on first access with a null value, so an observer attached before the
     * first query receives null and has to handle it.
     */
    public MutableLiveData<List<SimilarItineraryBeanData.DataBean> > getSimilarItineraryList() {
        if (similarItineraryList == null) {
            similarItineraryList = new MutableLiveData<>();
            similarItineraryList.setValue(null);
        }
        return similarItineraryList;
    }

    public MutableLiveData<List< AssociationListBean> > getSimilarItineraryListNew() {
        if (similarItineraryListNew == null) {
            similarItineraryListNew = new MutableLiveData<>();
            similarItineraryListNew.setValue(null);
        }
        return similarItineraryListNew;
    }


    /**
     * Reads orderInfo and the current value of similarItineraryList directly, so setOrderInfo must
     * have run and that list must be loaded before the selected index can be looked up.
     */
    public void orderRelatedItinerary() {
        if (itemPosition == -1) {
            ToastUtils.showShort("请选择需要关联的行程");
            return;
        }
        setIsLoading(true);
        OrderModel.orderRelatedItinerary(retrofit, DriverApplication.token,
                orderInfo.getItineraryOrderId(),
                getSimilarItineraryList().getValue().get(itemPosition).getItineraryId(),
                new IResultListener() {
                    @Override
                    public void error(Object data) {
                        setIsLoading(false);
                        setRequestResult(REQUEST_FAILED);
                    }

                    @Override
                    public void success(Object data) {
                        setIsLoading(false);
                        setRequestResult(REQUEST_SUCCESS);
                    }
                });
    }

    public void orderRelatedItineraryNew() {

        if (itemPosition == -1) {
            ToastUtils.showShort("请选择需要关联的行程");
            return;
        }

        setIsLoading(true);
        RelatableItineraryDTO dto = new RelatableItineraryDTO();
        // An order count above 1 sends the request by group id; otherwise it sends the single
        // itinerary order id. For example, orderNum 3 sends groupId and orderNum 1 sends
        // itineraryOrderId.
        if (orderInfo.getOrderNum()>1){
            dto.setGroupId(orderInfo.getGroupId());
        }else {
            dto.setItineraryOrderId(orderInfo.getItineraryOrderId()+"");
        }
        // Concatenating with an empty string turns the id into the text form that the DTO setter
        // takes.
        dto.setItineraryId(getSimilarItineraryListNew().getValue().get(itemPosition).getItineraryId()+"");
        FengPaiAPI.orderHallService().relatingToItinerary(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    setIsLoading(false);
                    // Only code 20000 counts as success. Any other code shows the server message,
                    // clears loading and posts no request result.
                    if (results.getCode()==20000){
                        setRequestResult(REQUEST_SUCCESS);
                    }else {
                        ToastUtils.showShort(results.getMsg()+"");
                    }
                },throwable -> {
                    // Appending an empty string turns a null message into the text "null" before
                    // it is shown.
                    ToastUtils.showShort(throwable.getMessage()+"");
                    setIsLoading(false);
                    setRequestResult(REQUEST_FAILED);
                });
    }

    /**
     * On error this path only clears loading and posts no result code. On success the list is
     * stored before UPDATE_THE_LIST_WITH_ANIMATION is posted.
     */
    public void querySimilarItinerary() {
        setIsLoading(true);

        OrderModel.querySimilarItinerary(retrofit, DriverApplication.token,
                orderInfo.getItineraryOrderId(), "",
                new IResultListener() {
                    @Override
                    public void error(Object data) {
                        setIsLoading(false);
                    }

                    @Override
                    public void success(Object data) {
                        setSimilarItineraryList((List<SimilarItineraryBeanData.DataBean> ) data);
                        setIsLoading(false);
                        setRequestResult(UPDATE_THE_LIST_WITH_ANIMATION);
                    }
                });
    }

    public void querySimilarItineraryNew() {
        setIsLoading(true);
        ItineraryDTO dto = new ItineraryDTO();
        // When groupFlag is 1 the candidates are queried by group id; any other value queries by
        // itinerary order id. orderRelatedItineraryNew decides by order count instead.
        if (orderInfo.getGroupFlag() ==1){
            dto.setGroupId(orderInfo.getGroupId());
        }else {
            dto.setItineraryOrderId(orderInfo.getItineraryOrderId()+"");
        }
                // The request runs on the io scheduler and its results are observed on the main
                // thread, so the LiveData setValue calls in the callbacks run on the main thread,
                // which setValue requires.
                FengPaiAPI.orderHallService().relatableItinerary(dto)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiProcessor<List<AssociationListBean>>(){
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ToastUtils.showShort(e.getMessage());
                                setIsLoading(false);
                                setRequestResult(REQUEST_FAILED);
                            }

                            @Override
                            public void onResponse(List<AssociationListBean> list) {
                                setIsLoading(false);
                                setRequestResult(UPDATE_THE_LIST_WITH_ANIMATION);
                                setSimilarItineraryListNew(list);
                            }
                        });

    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    /**
     * Setting the order immediately starts the candidate query, so each call to this method
     * fetches the list again and replaces the previous result.
     */
    public void setOrderInfo(OrderMatchingInfoBean orderInfo) {
        this.orderInfo = orderInfo;
        querySimilarItineraryNew();
    }

    public void setSimilarItineraryList(List<SimilarItineraryBeanData.DataBean> rData) {
        getSimilarItineraryList().setValue(rData);
    }

    /**
     * setValue must run on the main thread; querySimilarItineraryNew calls this from its
     * main-thread callback.
     */
    public void setSimilarItineraryListNew(List<AssociationListBean> rData) {
        getSimilarItineraryListNew().setValue(rData);
    }
}
