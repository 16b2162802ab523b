/*
 * Sends the two order-hall requests used by the similar-itinerary dialog: one lists the
 * itineraries an order can be linked to, and the other links the order to a chosen itinerary. Each
 * builds a request DTO carrying either a group id or an itinerary order id. Each subscribes on the
 * IO scheduler, observes on the main thread, and reports to an IResultListener, passing the
 * exception message on failure.
 */
package com.melvolin.driver.orders.dialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.ItineraryDTO;
import com.melvolin.driver.network.api.request.RelatableItineraryDTO;
import com.melvolin.driver.order.bean.AssociationListBean;
import com.melvolin.driver.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SimilarItinerary2Model {
    //关联行程
    public static void orderRelatedItinerary(int orderNum, String groupID, String itineraryOrderId, String newItineraryId, IResultListener listener) {
        // Only one of the group id or the itinerary order id is set. An orderNum of 0 or 1 sends
        // the itinerary order id; 2 or more sends the group id.
        RelatableItineraryDTO relatableItineraryDTO = new RelatableItineraryDTO();
        //orderNum = 1 ? 说明原是零担拼乘单，关联行程ID传行程订单ID，否则传零担拼乘的团订单ID
        if (orderNum > 1)
            relatableItineraryDTO.setGroupId(groupID);
        else relatableItineraryDTO.setItineraryOrderId(itineraryOrderId);

        //要关联的对象行程ID
        relatableItineraryDTO.setItineraryId(newItineraryId);

        FengPaiAPI.orderHallService().relatingToItinerary(relatableItineraryDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<Void>() {
                    @Override
                    public void onResponse(Void data) {
                        // A Void can only hold null, so success carries no payload.
                        listener.success(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ApiProcessor's own error handling runs before the listener receives the
                        // message, which may be null.
                        super.onError(e);
                        listener.error(e.getMessage());
                    }
                });
    }

    //查询相似行程
    public static void querySimilarItinerary(int groupFlag, String groupID, String itineraryOrderId, IResultListener listener) {
        ItineraryDTO itineraryDTO = new ItineraryDTO();
        // Here the choice depends on groupFlag being 1, not on an order count.
        if (groupFlag == 1) {
            itineraryDTO.setGroupId(groupID);
        } else {
            itineraryDTO.setItineraryOrderId(itineraryOrderId);
        }
        FengPaiAPI.orderHallService().relatableItinerary(itineraryDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<List<AssociationListBean>>() {
                    @Override
                    public void onResponse(List<AssociationListBean> data) {
                        // A null response is replaced by an empty list, so success always hands
                        // the listener a list.
                        if (data != null) {
                            LogUtils.d("querySimilarItinerary: " + data);
                            listener.success(data);
                        } else {
                            listener.success(new ArrayList<AssociationListBean>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        listener.error(e.getMessage());
                    }
                });
    }
}
