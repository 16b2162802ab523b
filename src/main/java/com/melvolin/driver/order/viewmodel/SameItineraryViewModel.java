package com.melvolin.driver.order.viewmodel;

import androidx.lifecycle.q;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.order.bean.ConflictingItineraryBeanData;
import com.melvolin.driver.order.model.OrderModel;
import com.melvolin.driver.tools.ToastUtils;

public class SameItineraryViewModel extends BaseViewModel {
    private q<String> departureAre;
    private q<String> departureStreet;
    private q<String> departureTime;
    private q<String> destinationArea;
    private q<String> destinationStreet;
    private q<String> remainingSeats;
    private q<String> itineraryId;
    private String orderId;

    public SameItineraryViewModel() {
    }

    public q<String> getDepartureAre() {
        if (departureAre == null) {
            departureAre = new q<>();
            departureAre.b("");
        }
        return departureAre;
    }

    public q<String> getDepartureStreet() {
        if (departureStreet == null) {
            departureStreet = new q<>();
            departureStreet.b("");
        }
        return departureStreet;
    }

    public q<String> getDepartureTime() {
        if (departureTime == null) {
            departureTime = new q<>();
            departureTime.b("");
        }
        return departureTime;
    }

    public q<String> getDestinationArea() {
        if (destinationArea == null) {
            destinationArea = new q<>();
            destinationArea.b("");
        }
        return destinationArea;
    }

    public q<String> getDestinationStreet() {
        if (destinationStreet == null) {
            destinationStreet = new q<>();
            destinationStreet.b("");
        }
        return destinationStreet;
    }

    public q<String> getItineraryId() {
        if (itineraryId == null) {
            itineraryId = new q<>();
            itineraryId.b("");
        }
        return itineraryId;
    }

    public q<String> getRemainingSeats() {
        if (remainingSeats == null) {
            remainingSeats = new q<>();
            remainingSeats.b("");
        }
        return remainingSeats;
    }


    public void setDepartureAre(String departureAre) {
        getDepartureAre().b(departureAre);
    }

    public void setDepartureStreet(String departureStreet) {
        getDepartureStreet().b(departureStreet);
    }

    public void setDepartureTime(String departureTime) {
        getDepartureTime().b(departureTime);
    }

    public void setDestinationArea(String destinationArea) {
        getDestinationArea().b(destinationArea);
    }

    public void setDestinationStreet(String destinationStreet) {
        getDestinationStreet().b(destinationStreet);
    }

    public void setItineraryId(String itineraryId) {
        getItineraryId().b(itineraryId);
    }

    public void setRemainingSeats(String remainingSeats) {
        getRemainingSeats().b("剩余" + remainingSeats + "座");
    }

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

    public void orderRelatedItinerary() {
        if (orderId.isEmpty()) {
            ToastUtils.showShort("订单id为空");
            return;
        }

        if (itineraryId.a().isEmpty()) {
            ToastUtils.showShort("行程id为空");
            return;
        }

        setIsLoading(true);

        OrderModel.orderRelatedItinerary(retrofit, DriverApplication.token, orderId, itineraryId.a(),
                new IResultListener() {

                    @Override
                    public void success(Object data) {
                        setIsLoading(false);
                        setRequestResult(20000);
                    }

                    @Override
                    public void error(Object o) {
                        setIsLoading(false);
                        setRequestResult(40000);
                    }
                });
    }

}
