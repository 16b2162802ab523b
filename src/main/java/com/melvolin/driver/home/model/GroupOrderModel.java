/*
 * Holds the screen state for one group order as lazily created LiveData fields and fills them from
 * a single network call. getDataInfo fetches the group info on an IO thread and switches to the
 * main thread. It keeps the raw bean, then pushes the countdown, order list and formatted header
 * and price texts through the setters, setting itinerary status last. Each setter goes through its
 * lazy getter, so a field's LiveData exists before its first value and observers attached earlier
 * keep receiving updates.
 */
package com.melvolin.driver.home.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.OrderGroupInfoDTO;
import com.melvolin.driver.order.bean.GroupOrderInfoBean;
import com.melvolin.driver.order.bean.GroupOrderItemBean;
import com.melvolin.driver.tools.ToastUtils;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupOrderModel extends BaseViewModel {
    //组团id
    private MutableLiveData<String> groupId;
    //组队行程状态
    private MutableLiveData<Integer> itineraryStatus;
    //总价
    private MutableLiveData<String> orderAmount;
    //总价下面的两价
    private MutableLiveData<String> orderAmounts;
    //组团订单列表
    private MutableLiveData<ArrayList<GroupOrderItemBean>> listMutableLiveData;
    //倒计时时间
    private MutableLiveData<Long> countDownTime;
    //出发时间
    private MutableLiveData<String> depTime;
    //途经
    private MutableLiveData<String> waypoint;
    /**
     * Last response bean. It is stored even when it is null or has no orders, so
     * getmGroupOrderInfoBean can differ from what the LiveData fields show.
     */
    private GroupOrderInfoBean mGroupOrderInfoBean;

    public MutableLiveData<Long> getCountDownTime() {
        if (countDownTime == null) {
            countDownTime = new MutableLiveData<>();
            // Starts at 0. LiveData.setValue must run on the main thread, so the first call of any
            // of these lazy getters must run there too.
            countDownTime.setValue(0L);
        }
        return countDownTime;
    }

    public MutableLiveData<String> getDepTime() {
        if (depTime == null) {
            depTime = new MutableLiveData<>();
            // Setting null explicitly gives the LiveData a value, so an observer attached later is
            // called once with null instead of not at all; the other getters follow the same
            // pattern.
            depTime.setValue(null);
        }
        return depTime;
    }

    public MutableLiveData<String> getGroupId() {
        if (groupId == null) {
            groupId = new MutableLiveData<>();
            groupId.setValue(null);
        }
        return groupId;
    }

    public MutableLiveData<Integer> getItineraryStatus() {
        if (itineraryStatus == null) {
            itineraryStatus = new MutableLiveData<>();
            itineraryStatus.setValue(0);
        }
        return itineraryStatus;
    }

    public MutableLiveData<ArrayList<GroupOrderItemBean>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
            listMutableLiveData.setValue(null);
        }
        return listMutableLiveData;
    }

    public MutableLiveData<String> getOrderAmount() {
        if (orderAmount == null) {
            orderAmount = new MutableLiveData<>();
            orderAmount.setValue(null);
        }
        return orderAmount;
    }

    public MutableLiveData<String> getOrderAmounts() {
        if (orderAmounts == null) {
            orderAmounts = new MutableLiveData<>();
            orderAmounts.setValue(null);
        }
        return orderAmounts;
    }

    public MutableLiveData<String> getWaypoint() {
        if (waypoint == null) {
            waypoint = new MutableLiveData<>();
            waypoint.setValue(null);
        }
        return waypoint;
    }

    public GroupOrderInfoBean getmGroupOrderInfoBean() {
        return mGroupOrderInfoBean;
    }

    public void setCountDownTime(long time) {
        getCountDownTime().setValue(time);
    }

    public void setDepTime(String time) {
        getDepTime().setValue(time);
    }

    public void setGroupId(String groupId) {
        getGroupId().setValue(groupId);
    }

    public void setItineraryStatus(int status) {
        getItineraryStatus().setValue(status);
    }

    /**
     * Replaces the LiveData object itself. Observers registered on the previous instance stay on
     * it and see none of the values set afterwards through the other overload.
     */
    public void setListMutableLiveData(MutableLiveData<ArrayList<GroupOrderItemBean>> listMutableLiveData) {
        this.listMutableLiveData = listMutableLiveData;
    }

    public void setListMutableLiveData(ArrayList<GroupOrderItemBean> list) {
        getListMutableLiveData().setValue(list);
    }

    public void setOrderAmount(String orderAmount) {
        getOrderAmount().setValue(orderAmount);
    }

    public void setOrderAmounts(String orderAmounts) {
        getOrderAmounts().setValue(orderAmounts);
    }

    public void setWaypoint(String waypoint) {
        getWaypoint().setValue(waypoint);
    }

    public void setmGroupOrderInfoBean(GroupOrderInfoBean mGroupOrderInfoBean) {
        this.mGroupOrderInfoBean = mGroupOrderInfoBean;
    }

    /**
     * 获取组团信息
     */
    public void getDataInfo(String groupId) {
        // A null or empty id returns at once, with no request and no change to the loading flag.
        if (TextUtils.isEmpty(groupId)) return;
        OrderGroupInfoDTO orderGroupInfoDTO = new OrderGroupInfoDTO();
        orderGroupInfoDTO.setGroupId(groupId);
        // Runs the request on the IO scheduler and delivers results on the main thread, which the
        // LiveData setters below require.
        FengPaiAPI.orderHallService().orderGroupInfo(orderGroupInfoDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<GroupOrderInfoBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Loading is cleared on both the error and response paths; the text shown
                        // here is the Throwable's toString.
                        super.onError(e);
                        ToastUtils.showShort(e.toString());
                        setIsLoading(false);
                    }

                    @Override
                    public void onResponse(GroupOrderInfoBean groupOrderInfoBean) {
                        setIsLoading(false);

                        // Stored before the checks below, so the field is overwritten even by an
                        // empty result.
                        mGroupOrderInfoBean = groupOrderInfoBean;

                        // A null bean or an empty order list stops here, leaving every LiveData at
                        // its previous value.
                        if (mGroupOrderInfoBean == null || mGroupOrderInfoBean.getOrderList().size() == 0) return;
                        //设置倒计时的时间
                        setCountDownTime(groupOrderInfoBean.getReOrderTime());
                        //设置订单列表
                        setListMutableLiveData(groupOrderInfoBean.getOrderList());
                        //RecyclerView列表头部文字数字等赋值
                        setDepTime("最早出发时间： " + groupOrderInfoBean.getDepDate() + groupOrderInfoBean.getDepTime());
                        // The departure text set above joins the date and time with no separator
                        // between them.
                        setWaypoint("途经：" + groupOrderInfoBean.getWaypoint());
                        //列表底部价格赋值
                        setOrderAmount("接" + groupOrderInfoBean.getPeopleNum() + "人团，预计收入￥" + groupOrderInfoBean.getOrderAmount() + "起");
                        // Status 3 picks the total earnings wording without the trailing 起, and
                        // every other status reuses the estimate wording. With an amount printed
                        // as 200, status 3 gives 接团总收益￥200 and status 1 gives 预计收入￥200起.
                        setOrderAmounts(groupOrderInfoBean.getItineraryStatus() != 3 ? "预计收入￥" + groupOrderInfoBean.getOrderAmount() + "起" : "接团总收益￥" + groupOrderInfoBean.getOrderAmount() + "");
                        // Set last because setValue notifies active observers immediately. An
                        // observer of the status therefore already finds the texts, list and
                        // countdown updated.
                        setItineraryStatus(groupOrderInfoBean.getItineraryStatus());
                    }
                });
    }
}
