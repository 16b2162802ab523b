/*
 * Backs the similar-itinerary dialog. setBundleData starts the query for linkable itineraries,
 * whose result lands in similarItineraryList. The view then calls setItemPosition with the chosen
 * row and its itinerary id, and orderRelatedItinerary links the order to that id, reporting the
 * outcome through setRequestResult. orderRelatedItinerary does nothing until setItemPosition has
 * stored a non-empty id.
 */
package com.melvolin.driver.orders.dialog;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.order.bean.AssociationListBean;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

public class SimilarItinerary2ViewModel extends BaseViewModel {
    //刷新列表
    public static final int UPDATE_THE_LIST_WITH_ANIMATION = 30000;
    /**
     * Holds -1 until a row is chosen.
     */
    private MutableLiveData<Integer> itemPosition;
    private String itineraryId;
    private MutableLiveData<List<AssociationListBean>> similarItineraryList;

    public MutableLiveData<Integer> getItemPosition() {
        if (itemPosition == null) {
            itemPosition = new MutableLiveData<>();
            itemPosition.setValue(-1);
        }
        return itemPosition;
    }

    public MutableLiveData<List<AssociationListBean>> getSimilarItineraryList() {
        if (similarItineraryList == null) {
            similarItineraryList = new MutableLiveData<>();
            similarItineraryList.setValue(null);
        }
        return similarItineraryList;
    }

    //关联行程
    public void orderRelatedItinerary(SimilarItineraryBundleData data) {
        // Needs both the bundle data and a selected id; without them no loading state or request
        // is started.
        if (data == null || TextUtils.isEmpty(itineraryId))
            return;

        setIsLoading(true);
        LogUtils.d("orderRelatedItinerary: " + data.getOrderNum());

        //orderNum = 1 ? 说明原是零担拼乘单，关联行程ID传行程订单ID，否则传零担拼乘的团订单ID
        SimilarItinerary2Model.orderRelatedItinerary(data.getOrderNum(), data.getGroupID(), data.getItineraryOrderId(), itineraryId, new IResultListener() {
            @Override
            public void error(@Nullable Object data) {
                setIsLoading(false);
                setRequestResult(REQUEST_FAILED);
                // The model passes the exception message here, and the cast treats it as a String.
                ToastUtils.showShort((String) data);
            }

            @Override
            public void success(@Nullable Object data) {
                setIsLoading(false);
                setRequestResult(REQUEST_SUCCESS);
            }
        });
    }

    //查询相似行程
    public void querySimilarItinerary(int groupFlag, String groupID, String itineraryOrderId) {
        setIsLoading(true);
        SimilarItinerary2Model.querySimilarItinerary(groupFlag, groupID, itineraryOrderId, new IResultListener() {
            @Override
            public void error(@Nullable Object data) {
                // A failed query only clears the loading flag. No result code is posted, and the
                // list keeps its previous value.
                setIsLoading(false);
            }

            @Override
            public void success(@Nullable Object data) {
                setIsLoading(false);
                // The result code is set before the new list, so active observers reacting to the
                // code still see the list's previous value.
                setRequestResult(UPDATE_THE_LIST_WITH_ANIMATION);
                List<AssociationListBean> associationListBeans = (List<AssociationListBean>) data;
                setSimilarItineraryList(associationListBeans);
            }
        });
    }

    public void setBundleData(SimilarItineraryBundleData bundleData) {
        if(bundleData == null)
            return ;

        querySimilarItinerary(bundleData.getGroupFlag(), bundleData.getGroupID(), bundleData.getItineraryOrderId());
    }

    /**
     * Stores the id used by the next orderRelatedItinerary call; the position itself is only
     * published for the view.
     */
    public void setItemPosition(int position, String id) {
        getItemPosition().setValue(position);
        itineraryId = id;
    }

    public void setSimilarItineraryList(List<AssociationListBean> similarItineraryList) {
        getSimilarItineraryList().setValue(similarItineraryList);
    }
}
