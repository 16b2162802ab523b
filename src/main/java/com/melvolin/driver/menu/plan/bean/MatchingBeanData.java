/*
 * Wraps a list of trip summaries that have the same fields as CompletedBeanData's entries, plus an
 * itineraryOrRoute integer and an itineraryStatus integer. Here the income is a primitive double
 * rather than an Object. Both classes implement Serializable, and every accessor only reads or
 * writes its field, so values come back exactly as stored.
 */
package com.melvolin.driver.menu.plan.bean;

import java.io.Serializable;
import java.util.List;

public class MatchingBeanData implements Serializable {

    /**
     * Null until setData is called. The list reference is shared with the caller rather than
     * copied.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String departureCounty;
        private String departureDate;
        private String departureTime;
        private String departureTown;
        private String destinationCounty;
        private String destinationTown;
        /**
         * Unlike the Object-typed amount in CompletedBeanData and ProgressingBeanData, this is a
         * double. It can never be null and reads as 0.0 when never set, so its getter needs no
         * substitute value. The cost is that a missing amount and a real zero look the same.
         */
        private double incomeAmount;
        /**
         * A plain int with no range check. Nothing in this class interprets its value.
         */
        private int itineraryOrRoute;
        private String itineraryRouteId;
        private int itineraryStatus;
        private int matchingPushSwitch;
        /**
         * orderNum and peopleNum are separate counts. Nothing here checks one against the other or
         * against the size of any list.
         */
        private int orderNum;
        private int peopleNum;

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

        /**
         * Returns the raw double, so any rounding or formatting is up to the caller.
         */
        public double getIncomeAmount() {
            return incomeAmount;
        }

        public int getItineraryOrRoute() {
            return itineraryOrRoute;
        }

        public String getItineraryRouteId() {
            return itineraryRouteId;
        }

        public int getItineraryStatus() {
            return itineraryStatus;
        }

        public int getMatchingPushSwitch() {
            return matchingPushSwitch;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public int getPeopleNum() {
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

        public void setIncomeAmount(double incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setItineraryOrRoute(int itineraryOrRoute) {
            this.itineraryOrRoute = itineraryOrRoute;
        }

        public void setItineraryRouteId(String itineraryRouteId) {
            this.itineraryRouteId = itineraryRouteId;
        }

        public void setItineraryStatus(int itineraryStatus) {
            this.itineraryStatus = itineraryStatus;
        }

        public void setMatchingPushSwitch(int matchingPushSwitch) {
            this.matchingPushSwitch = matchingPushSwitch;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setPeopleNum(int peopleNum) {
            this.peopleNum = peopleNum;
        }
    }
}
