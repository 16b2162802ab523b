/*
 * Holds a list of stop entries in its data field; each entry carries an address, coordinates kept
 * as strings, a passenger name, an estimated boarding time, three identifiers and three integer
 * fields. Every method only reads or writes its own field, so each value comes back exactly as the
 * last setter stored it. Unlike the other holders in this package, neither class implements
 * Serializable.
 */
package com.melvolin.driver.menu.plan.bean;

import java.util.List;

public class AdjustmentRouteBeanData {

    /**
     * Stays null until setData is called. The getter returns the stored list reference itself, so
     * changes made through it show up in this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has the same eleven fields, with the same names and types, as
     * ItineraryDetailsBeanData.ItineraryPlanningListBean, but it is a separate type. Moving a
     * value from one to the other means copying it field by field.
     */
    public static class DataBean {
        private String address;
        /**
         * complete, pickUpType and sort are primitives. They read as 0 when never set, so a zero
         * cannot be told apart from a missing value.
         */
        private int complete;
        private String estimatedBoardingTime;
        private String itineraryId;
        private String itineraryOrderId;
        private String itineraryPlanningId;
        /**
         * Latitude and longitude are strings, so any numeric use needs the caller to parse them.
         * Parsing fails on null or non-numeric text.
         */
        private String latitude;
        private String longitude;
        private String passengerName;
        private int pickUpType;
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
}
