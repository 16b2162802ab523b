/*
 * Holds one order's details as returned by the order-detail request. OrdersModel.queryOrdersDetail
 * parses the response text with fastjson into this class, which fills each field through the
 * setter matching its JSON key. A nested similar-itinerary object is parsed into
 * SimilarItineraryBean. Apart from three getters that turn a null string into an empty one, the
 * class has no logic, no shared state and no required call order.
 */
package com.melvolin.driver.menu.order.bean;

import java.io.Serializable;

/**
 * @FileName: com.melvolin.driver.menu.order.bean.OrdersDetailsBeanData.java
 * @Description: 订单详情
 */
public class OrdersDetailsBeanData {

    /**
     * Nothing here assigns a starting value, so each int field reads 0 and each String or object
     * field reads null when the parsed JSON omits its key; readers cannot tell an absent value
     * from a real 0.
     */
    private int carpooling;
    private String orderId;
    private int orderType;
    private String passengerNotes;
    private String passengerNotesLabel;
    private String passengerPhoto;
    private String contactName;
    private double price;
    private int orderStatus;
    /**
     * Date and time are kept as two separate strings with no format checked here, so any parsing
     * or combining is left to the code that reads them.
     */
    private String departureDate;
    private String departureTime;
    private String departure;
    private String destination;
    private String chargeDetails;
    private int certificateStatus;
    private int peopleNumber;
    private int extraCostFlag;
    /**
     * Stays null unless the JSON carries this key, so callers must check for null before reading
     * its fields.
     */
    private SimilarItineraryBean similarItinerary;
    /**
     * The four coordinate fields are Strings, not numbers, so a caller that needs a position must
     * parse them itself and handle a null or empty value.
     */
    private String depLongitude;
    private String destLatitude;
    private String depLatitude;
    private String destLongitude;
    private int rideNum;
    private int subsidyPrice;

    public int getSubsidyPrice() {
        return subsidyPrice;
    }

    public void setSubsidyPrice(int subsidyPrice) {
        this.subsidyPrice = subsidyPrice;
    }

    public int getRideNum() {
        return rideNum;
    }

    public void setRideNum(int rideNum) {
        this.rideNum = rideNum;
    }

    public String getDepLongitude() {
        return depLongitude;
    }

    public void setDepLongitude(String depLongitude) {
        this.depLongitude = depLongitude;
    }

    public String getDestLatitude() {
        return destLatitude;
    }

    public void setDestLatitude(String destLatitude) {
        this.destLatitude = destLatitude;
    }

    public String getDepLatitude() {
        return depLatitude;
    }

    public void setDepLatitude(String depLatitude) {
        this.depLatitude = depLatitude;
    }

    public String getDestLongitude() {
        return destLongitude;
    }

    public void setDestLongitude(String destLongitude) {
        this.destLongitude = destLongitude;
    }

    public int getCarpooling() {
        return carpooling;
    }

    public void setCarpooling(int carpooling) {
        this.carpooling = carpooling;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getPassengerNotes() {
        return passengerNotes;
    }

    public void setPassengerNotes(String passengerNotes) {
        this.passengerNotes = passengerNotes;
    }

    public String getPassengerNotesLabel() {
        return passengerNotesLabel;
    }

    public void setPassengerNotesLabel(String passengerNotesLabel) {
        this.passengerNotesLabel = passengerNotesLabel;
    }

    public String getPassengerPhoto() {
        return passengerPhoto;
    }

    public void setPassengerPhoto(String passengerPhoto) {
        this.passengerPhoto = passengerPhoto;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * Returns "" instead of null so callers can display or compare the charge details without a
     * null check; the other String getters in this class, apart from two in the nested class,
     * return null as stored.
     */
    public String getChargeDetails() {
        return chargeDetails == null ? "" : chargeDetails;
    }

    public void setChargeDetails(String chargeDetails) {
        this.chargeDetails = chargeDetails;
    }

    public int getCertificateStatus() {
        return certificateStatus;
    }

    public void setCertificateStatus(int certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public int getExtraCostFlag() {
        return extraCostFlag;
    }

    public void setExtraCostFlag(int extraCostFlag) {
        this.extraCostFlag = extraCostFlag;
    }

    public SimilarItineraryBean getSimilarItinerary() {
        return similarItinerary;
    }

    public void setSimilarItinerary(SimilarItineraryBean similarItinerary) {
        this.similarItinerary = similarItinerary;
    }

    /**
     * Implements Serializable, unlike the outer class, so it can go through Java serialization on
     * its own; this works because every field is a String or an int.
     */
    public static class SimilarItineraryBean implements Serializable {

        private String itineraryId;
        private String departureDate;
        private String departureTime;
        private String depTown;
        private String depCounty;
        private String destTown;
        private String destCounty;
        /**
         * Seat count is held as a String, not a number, and its getter returns "" when the value
         * is absent.
         */
        private String remainingSeats;
        private int orderNum;

        /**
         * Returns "" for a missing id, so a caller can test isEmpty() without a null check.
         */
        public String getItineraryId() {
            return itineraryId == null ? "" : itineraryId;
        }

        public void setItineraryId(String itineraryId) {
            this.itineraryId = itineraryId;
        }

        public String getDepartureDate() {
            return departureDate;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        /**
         * The field is a String but the getter's return type is Object, so a caller that needs a
         * String must cast it; a null town stays null.
         */
        public Object getDepTown() {
            return depTown;
        }

        public void setDepTown(String depTown) {
            this.depTown = depTown;
        }

        public String getDepCounty() {
            return depCounty;
        }

        public void setDepCounty(String depCounty) {
            this.depCounty = depCounty;
        }

        /**
         * Same as getDepTown: the String is returned typed as Object.
         */
        public Object getDestTown() {
            return destTown;
        }

        public void setDestTown(String destTown) {
            this.destTown = destTown;
        }

        public String getDestCounty() {
            return destCounty;
        }

        public void setDestCounty(String destCounty) {
            this.destCounty = destCounty;
        }

        public String getRemainingSeats() {
            return remainingSeats == null ? "" : remainingSeats;
        }

        public void setRemainingSeats(String remainingSeats) {
            this.remainingSeats = remainingSeats;
        }

        /**
         * Reads 0 when the JSON had no orderNum key.
         */
        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }
    }
}
