/*
 * Holds the details of a single order: place names and coordinates for departure and destination,
 * departure date and time, passenger contact data and notes, seat and ride counts, price and
 * subsidy, integer status and type codes, and an optional nested summary of a similar itinerary.
 * Both the outer class and its nested class implement Serializable, so the nested summary is
 * included whenever the outer object is serialized. One getter swaps a null itinerary id for an
 * empty string; every other method only stores or returns a field.
 */
package com.melvolin.driver.order.bean;

import java.io.Serializable;

public class OrdersBeanData implements Serializable {

    private int carpooling;
    private int certificateStatus;
    /**
     * chargeDetails is typed Object, so it accepts a value of any type. A reader has to check the
     * runtime type with instanceof before casting. For the outer object to serialize, this value
     * must itself be serializable or null.
     */
    private Object chargeDetails;
    private String contactName;
    /**
     * Coordinates are held as strings; a caller parses them before numeric use, and an unset
     * coordinate is null.
     */
    private String depLatitude;
    private String depLongitude;
    private String departure;
    private String departureDate;
    private String departureTime;
    private String destLatitude;
    private String destLongitude;
    private String destination;
    /**
     * extraCostFlag, orderStatus, orderType and certificateStatus are ints that read as 0 when
     * never set, which cannot be told apart from a 0 set on purpose.
     */
    private int extraCostFlag;
    private String orderId;
    private int orderStatus;
    private int orderType;
    private String passengerNotes;
    private String passengerNotesLabel;
    private String passengerPhoto;
    private int peopleNumber;
    /**
     * price and subsidyPrice are separate doubles that this class never combines. For a price of
     * 40.0 and a subsidy of 5.0, any total such as 45.0 is worked out by the caller.
     */
    private double price;
    private int rideNum;
    /**
     * Stays null until setSimilarItinerary runs, so code reading its fields must check
     * getSimilarItinerary for null first.
     */
    private SimilarItineraryBean similarItinerary;
    private double subsidyPrice;

    public int getCarpooling() {
        return carpooling;
    }

    public int getCertificateStatus() {
        return certificateStatus;
    }

    public Object getChargeDetails() {
        return chargeDetails;
    }

    public String getContactName() {
        return contactName;
    }

    public String getDepLatitude() {
        return depLatitude;
    }

    public String getDepLongitude() {
        return depLongitude;
    }

    public String getDeparture() {
        return departure;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDestLatitude() {
        return destLatitude;
    }

    public String getDestLongitude() {
        return destLongitude;
    }

    public String getDestination() {
        return destination;
    }

    public int getExtraCostFlag() {
        return extraCostFlag;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPassengerNotes() {
        return passengerNotes;
    }

    public String getPassengerNotesLabel() {
        return passengerNotesLabel;
    }

    public String getPassengerPhoto() {
        return passengerPhoto;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public double getPrice() {
        return price;
    }

    public int getRideNum() {
        return rideNum;
    }

    public SimilarItineraryBean getSimilarItinerary() {
        return similarItinerary;
    }

    public double getSubsidyPrice() {
        return subsidyPrice;
    }

    public void setCarpooling(int carpooling) {
        this.carpooling = carpooling;
    }

    public void setCertificateStatus(int certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public void setChargeDetails(Object chargeDetails) {
        this.chargeDetails = chargeDetails;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setDepLatitude(String depLatitude) {
        this.depLatitude = depLatitude;
    }

    public void setDepLongitude(String depLongitude) {
        this.depLongitude = depLongitude;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDestLatitude(String destLatitude) {
        this.destLatitude = destLatitude;
    }

    public void setDestLongitude(String destLongitude) {
        this.destLongitude = destLongitude;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setExtraCostFlag(int extraCostFlag) {
        this.extraCostFlag = extraCostFlag;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPassengerNotes(String passengerNotes) {
        this.passengerNotes = passengerNotes;
    }

    public void setPassengerNotesLabel(String passengerNotesLabel) {
        this.passengerNotesLabel = passengerNotesLabel;
    }

    public void setPassengerPhoto(String passengerPhoto) {
        this.passengerPhoto = passengerPhoto;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRideNum(int rideNum) {
        this.rideNum = rideNum;
    }

    public void setSimilarItinerary(SimilarItineraryBean similarItinerary) {
        this.similarItinerary = similarItinerary;
    }

    public void setSubsidyPrice(double subsidyPrice) {
        this.subsidyPrice = subsidyPrice;
    }

    /**
     * Summarizes another itinerary with its departure and destination counties, date, time, id, an
     * order count and a seat value. It is a static nested class, so it can be created without an
     * outer instance.
     */
    public static class SimilarItineraryBean implements Serializable{

        private String depCounty;
        private String departureDate;
        private String departureTime;
        private String destCounty;
        private String itineraryId;
        private int orderNum;
        /**
         * remainingSeats is an untyped Object, so it may hold a number, a string or anything else
         * a caller assigns. It must also be serializable for the enclosing objects to serialize.
         */
        private Object remainingSeats;

        public String getDepCounty() {
            return depCounty;
        }

        public String getDepartureDate() {
            return departureDate;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public String getDestCounty() {
            return destCounty;
        }

        public String getItineraryId() {
            // Returns "" instead of null so callers can call isEmpty or equals on the result
            // directly. The field itself still stores null, and setItineraryId(null) puts null
            // back.
            return itineraryId == null?"":itineraryId;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public Object getRemainingSeats() {
            return remainingSeats;
        }

        public void setDepCounty(String depCounty) {
            this.depCounty = depCounty;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public void setDestCounty(String destCounty) {
            this.destCounty = destCounty;
        }

        public void setItineraryId(String itineraryId) {
            this.itineraryId = itineraryId;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setRemainingSeats(Object remainingSeats) {
            this.remainingSeats = remainingSeats;
        }
    }
}
