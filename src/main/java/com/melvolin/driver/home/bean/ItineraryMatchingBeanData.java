/*
 * Wraps a list of DataBean entries, each describing a trip by departure and destination county and
 * town, a departure date and time, a route id, an order count and two untyped values. Every field
 * is stored and returned as is. Both classes are Serializable, so for writing to succeed, the list
 * and any objects held in incomeAmount and peopleNum must be serializable too.
 */
package com.melvolin.driver.home.bean;

import java.io.Serializable;
import java.util.List;

public class ItineraryMatchingBeanData implements Serializable {

    /**
     * Null until setData runs; getData returns this same reference, so a caller that edits it
     * changes the held list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Departure and destination are each split into county and town Strings, and no combined
         * place name is built here.
         */
        private String departureCounty;
        private String departureDate;
        private String departureTime;
        private String departureTown;
        private String destinationCounty;
        private String destinationTown;
        /**
         * Declared as Object, so it can hold any type or null; a caller must check the runtime
         * type, e.g. with instanceof Number, before doing arithmetic on it.
         */
        private Object incomeAmount;
        private String itineraryRouteId;
        private int orderNum;
        /**
         * Also an Object, while orderNum beside it is an int, so a people count cannot be read
         * without a type check and a cast.
         */
        private Object peopleNum;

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

        public Object getIncomeAmount() {
            return incomeAmount;
        }

        public String getItineraryRouteId() {
            return itineraryRouteId;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public Object getPeopleNum() {
            return peopleNum;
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

        public void setIncomeAmount(Object incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setItineraryRouteId(String itineraryRouteId) {
            this.itineraryRouteId = itineraryRouteId;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setPeopleNum(Object peopleNum) {
            this.peopleNum = peopleNum;
        }
    }
}
