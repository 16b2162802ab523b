/*
 * Shows one conflicting itinerary found for an order and lets the driver link the order to it.
 * setItineraryInfo copies a ConflictingItineraryBeanData into the display LiveData and keeps the
 * order id. orderRelatedItinerary then sends both ids through OrderModel with the app token and
 * reports REQUEST_SUCCESS or REQUEST_FAILED. Each LiveData getter creates its holder with an empty
 * string on first use.
 */
package com.melvolin.driver.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.order.bean.ConflictingItineraryBeanData;
import com.melvolin.driver.order.model.OrderModel;
import com.melvolin.driver.tools.ToastUtils;

public class SameItineraryViewModel extends BaseViewModel {
    private MutableLiveData<String> departureAre;
    private MutableLiveData<String> departureStreet;
    private MutableLiveData<String> departureTime;
    private MutableLiveData<String> destinationArea;
    private MutableLiveData<String> destinationStreet;
    private MutableLiveData<String> remainingSeats;
    private MutableLiveData<String> itineraryId;
    /**
     * Set only by setItineraryInfo and read by orderRelatedItinerary, so setItineraryInfo must run
     * first.
     */
    private String orderId;

    public SameItineraryViewModel() {
    }

    public MutableLiveData<String> getDepartureAre() {
        if (departureAre == null) {
            departureAre = new MutableLiveData<>();
            departureAre.setValue("");
        }
        return departureAre;
    }

    public MutableLiveData<String> getDepartureStreet() {
        if (departureStreet == null) {
            departureStreet = new MutableLiveData<>();
            departureStreet.setValue("");
        }
        return departureStreet;
    }

    public MutableLiveData<String> getDepartureTime() {
        if (departureTime == null) {
            departureTime = new MutableLiveData<>();
            departureTime.setValue("");
        }
        return departureTime;
    }

    public MutableLiveData<String> getDestinationArea() {
        if (destinationArea == null) {
            destinationArea = new MutableLiveData<>();
            destinationArea.setValue("");
        }
        return destinationArea;
    }

    public MutableLiveData<String> getDestinationStreet() {
        if (destinationStreet == null) {
            destinationStreet = new MutableLiveData<>();
            destinationStreet.setValue("");
        }
        return destinationStreet;
    }

    public MutableLiveData<String> getItineraryId() {
        if (itineraryId == null) {
            itineraryId = new MutableLiveData<>();
            itineraryId.setValue("");
        }
        return itineraryId;
    }

    public MutableLiveData<String> getRemainingSeats() {
        if (remainingSeats == null) {
            remainingSeats = new MutableLiveData<>();
            remainingSeats.setValue("");
        }
        return remainingSeats;
    }


    public void setDepartureAre(String departureAre) {
        getDepartureAre().setValue(departureAre);
    }

    public void setDepartureStreet(String departureStreet) {
        getDepartureStreet().setValue(departureStreet);
    }

    public void setDepartureTime(String departureTime) {
        getDepartureTime().setValue(departureTime);
    }

    public void setDestinationArea(String destinationArea) {
        getDestinationArea().setValue(destinationArea);
    }

    public void setDestinationStreet(String destinationStreet) {
        getDestinationStreet().setValue(destinationStreet);
    }

    public void setItineraryId(String itineraryId) {
        getItineraryId().setValue(itineraryId);
    }

    /**
     * Wraps the count for display, so 3 becomes "剩余3座".
     */
    public void setRemainingSeats(String remainingSeats) {
        getRemainingSeats().setValue("剩余" + remainingSeats + "座");
    }

    /**
     * The trailing space and " - " let the view place the strings side by side as "county town -
     * county town". The seat count is turned into a string before setRemainingSeats wraps it.
     */
    public void setItineraryInfo(ConflictingItineraryBeanData bean) {
        orderId = bean.getOrderId();
        setItineraryId(bean.getItineraryId());
        setDepartureTime(bean.getDepartureDate() + " " + bean.getDepartureTime());
        setRemainingSeats(bean.getRemainingSeats() + "");
        setDepartureAre((bean.getDepCounty()) + " ");
        setDepartureStreet(bean.getDepTown() + " - ");
        setDestinationArea((bean.getDestCounty()) + " ");
        setDestinationStreet(bean.getDestTown());
    }

    /**
     * Both ids are checked before loading is shown, so an empty id only shows a toast and sends
     * nothing.
     */
    public void orderRelatedItinerary() {
        if (orderId.isEmpty()) {
            ToastUtils.showShort("订单id为空");
            return;
        }

        if (itineraryId.getValue().isEmpty()) {
            ToastUtils.showShort("行程id为空");
            return;
        }

        setIsLoading(true);

        // Loading is cleared on both paths before the result code is posted.
        OrderModel.orderRelatedItinerary(retrofit, DriverApplication.token, orderId, itineraryId.getValue(),
                new IResultListener() {

                    @Override
                    public void success(Object data) {
                        setIsLoading(false);
                        setRequestResult(REQUEST_SUCCESS);
                    }

                    @Override
                    public void error(Object o) {
                        setIsLoading(false);
                        setRequestResult(REQUEST_FAILED);
                    }
                });
    }

}
