/*
 * Holds the full state of one itinerary: where and when it departs, integer status and pick-up
 * type, a total income with a text breakdown, a current passenger name, and two lists, one of stop
 * entries and one of passenger orders. The top class and both nested classes implement
 * Serializable. An instance can therefore go through Java serialization with its lists, provided
 * each list implementation is serializable. Apart from OrderInfoListBean.getIncomeDetail, which
 * turns a missing breakdown into an empty string, every accessor only reads or writes its field.
 */
package com.melvolin.driver.menu.plan.bean;

import java.io.Serializable;
import java.util.List;

public class ItineraryDetailsBeanData implements Serializable {

    /**
     * A single string kept apart from the passenger names in the two lists. Nothing here checks
     * that it matches any of them.
     */
    private String currentPassengerName;
    private String departureCounty;
    /**
     * Date and time are separate strings with no parsing or format check, so they stay exactly as
     * supplied.
     */
    private String departureDate;
    private String departureTime;
    private String departureTown;
    private String destinationCounty;
    private String destinationTown;
    private String itineraryId;
    /**
     * The top-level getter returns this field as stored, so it can be null. The getter of the same
     * name in OrderInfoListBean never returns null.
     */
    private String incomeDetail;
    /**
     * itineraryStatus and pickUpType are plain ints. They read as 0 until set, and nothing here
     * checks their range.
     */
    private int itineraryStatus;
    private int pickUpType;
    /**
     * As a double, totalIncome carries binary rounding error. For example, 0.1 plus 0.2 gives
     * 0.30000000000000004, which matters if totals are summed or compared for equality.
     */
    private double totalIncome;
    /**
     * Both lists start null and are shared by reference. The getters return the stored list itself
     * and the setters keep the caller's list, so edits made on either side are seen by both.
     */
    private List<ItineraryPlanningListBean> itineraryPlanningList;
    private List<OrderInfoListBean> orderInfoList;

    public String getCurrentPassengerName() {
        return currentPassengerName;
    }

    public String getDepartureCounty() {
        return departureCounty;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDepartureTown() {
        return departureTown;
    }

    public String getDestinationCounty() {
        return destinationCounty;
    }

    public String getDestinationTown() {
        return destinationTown;
    }

    public String getItineraryId() {
        return itineraryId;
    }

    public String getIncomeDetail() {
        return incomeDetail;
    }

    public int getItineraryStatus() {
        return itineraryStatus;
    }

    public int getPickUpType() {
        return pickUpType;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public List<ItineraryPlanningListBean> getItineraryPlanningList() {
        return itineraryPlanningList;
    }

    public void setCurrentPassengerName(String currentPassengerName) {
        this.currentPassengerName = currentPassengerName;
    }

    public void setDepartureCounty(String departureCounty) {
        this.departureCounty = departureCounty;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDepartureTown(String departureTown) {
        this.departureTown = departureTown;
    }

    public void setDestinationCounty(String destinationCounty) {
        this.destinationCounty = destinationCounty;
    }

    public void setDestinationTown(String destinationTown) {
        this.destinationTown = destinationTown;
    }

    public void setItineraryId(String itineraryId) {
        this.itineraryId = itineraryId;
    }

    public void setIncomeDetail(String incomeDetail) {
        this.incomeDetail = incomeDetail;
    }

    public void setItineraryStatus(int itineraryStatus) {
        this.itineraryStatus = itineraryStatus;
    }

    public void setPickUpType(int pickUpType) {
        this.pickUpType = pickUpType;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public List<OrderInfoListBean> getOrderInfoList() {
        return orderInfoList;
    }

    public void setOrderInfoList(List<OrderInfoListBean> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public void setItineraryPlanningList(List<ItineraryPlanningListBean> itineraryPlanningList) {
        this.itineraryPlanningList = itineraryPlanningList;
    }


    /**
     * Carries the same eleven fields as AdjustmentRouteBeanData.DataBean, but unlike that type it
     * implements Serializable. It needs this so that serializing a non-empty itineraryPlanningList
     * does not throw NotSerializableException.
     */
    public static class ItineraryPlanningListBean implements Serializable {

        private String address;
        /**
         * complete and pickUpType default to 0 when never set.
         */
        private int complete;
        private String estimatedBoardingTime;
        private String itineraryId;
        private String itineraryOrderId;
        private String itineraryPlanningId;
        /**
         * Coordinates are strings. Converting them to numbers is left to the caller and fails on
         * null or malformed text.
         */
        private String latitude;
        private String longitude;
        private String passengerName;
        private int pickUpType;
        /**
         * Holds whatever int the populating code supplies. Nothing in this class reorders the list
         * by it, so any ordering by sort is up to the reader of the list.
         */
        private int sort;

        public String getAddress() {
            return address;
        }

        public int getComplete() {
            return complete;
        }

        public String getEstimatedBoardingTime() {
            return estimatedBoardingTime;
        }

        public String getItineraryId() {
            return itineraryId;
        }

        public String getItineraryOrderId() {
            return itineraryOrderId;
        }

        public String getItineraryPlanningId() {
            return itineraryPlanningId;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPassengerName() {
            return passengerName;
        }

        public int getPickUpType() {
            return pickUpType;
        }

        public int getSort() {
            return sort;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }

        public void setEstimatedBoardingTime(String estimatedBoardingTime) {
            this.estimatedBoardingTime = estimatedBoardingTime;
        }

        public void setItineraryId(String itineraryId) {
            this.itineraryId = itineraryId;
        }

        public void setItineraryOrderId(String itineraryOrderId) {
            this.itineraryOrderId = itineraryOrderId;
        }

        public void setItineraryPlanningId(String itineraryPlanningId) {
            this.itineraryPlanningId = itineraryPlanningId;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        public void setPickUpType(int pickUpType) {
            this.pickUpType = pickUpType;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * One passenger order within the itinerary. It combines string fields such as departure,
     * destination, notes and the notes label with integer status and flag fields and a per-order
     * total income.
     */
    public static class OrderInfoListBean implements Serializable {

        /**
         * carpoolLogo, itineraryStatus, orderStatus and peopleNum are ints that read as 0 if never
         * set.
         */
        private int carpoolLogo;
        private String departure;
        private String departureTime;
        private String destination;
        private String incomeDetail;
        /**
         * Each order keeps its own itineraryStatus alongside the one on the outer bean. Nothing
         * here keeps the two in step.
         */
        private int itineraryStatus;
        private String orderId;
        private int orderStatus;
        private String passengerName;
        private String passengerNotes;
        private String passengerNotesLabel;
        private int peopleNum;
        /**
         * Stored and returned exactly as given; this class does no formatting or masking.
         */
        private String privacyNumber;
        /**
         * Nothing in this class relates the per-order totals to the outer totalIncome, so their
         * sum need not equal it.
         */
        private double totalIncome;

        public int getCarpoolLogo() {
            return carpoolLogo;
        }

        public String getDeparture() {
            return departure;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public String getDestination() {
            return destination;
        }

        /**
         * Substitutes an empty string when no breakdown was set. Callers can then call length,
         * concatenate or compare the result without a null check. Any non-null value is returned
         * unchanged.
         */
        public String getIncomeDetail() {
            if(incomeDetail == null){
                return "";
            }else{
                return incomeDetail;
            }
        }

        public int getItineraryStatus() {
            return itineraryStatus;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getPassengerName() {
            return passengerName;
        }

        public String getPassengerNotes() {
            return passengerNotes;
        }

        public String getPassengerNotesLabel() {
            return passengerNotesLabel;
        }

        public int getPeopleNum() {
            return peopleNum;
        }

        public String getPrivacyNumber() {
            return privacyNumber;
        }

        public double getTotalIncome() {
            return totalIncome;
        }

        public void setCarpoolLogo(int carpoolLogo) {
            this.carpoolLogo = carpoolLogo;
        }

        public void setDeparture(String departure) {
            this.departure = departure;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public void setIncomeDetail(String incomeDetail) {
            this.incomeDetail = incomeDetail;
        }

        public void setItineraryStatus(int itineraryStatus) {
            this.itineraryStatus = itineraryStatus;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        public void setPassengerNotes(String passengerNotes) {
            this.passengerNotes = passengerNotes;
        }

        public void setPassengerNotesLabel(String passengerNotesLabel) {
            this.passengerNotesLabel = passengerNotesLabel;
        }

        public void setPeopleNum(int peopleNum) {
            this.peopleNum = peopleNum;
        }

        public void setPrivacyNumber(String privacyNumber) {
            this.privacyNumber = privacyNumber;
        }

        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }
    }

}
