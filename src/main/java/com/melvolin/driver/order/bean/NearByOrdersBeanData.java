/*
 * Wraps a list of nearby order entries and supplies two comparators for ordering them. Each entry
 * records departure and destination place names at several levels, a departure date and time as
 * text plus a numeric departure timestamp, a people count, a price, a subsidy and several integer
 * flags. One comparator ranks entries by price from highest to lowest, and the other ranks them by
 * departure timestamp from earliest to latest. Both read only entry getters, so a caller can pass
 * either one to List.sort or Collections.sort on the list from getData without any field being
 * changed.
 */
package com.melvolin.driver.order.bean;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class NearByOrdersBeanData implements Serializable {
    /**
     * Stays null until setData runs, so a caller sorting getData() must check it for null first.
     */
    private List<DataBean> data;
    /**
     * 按价格从高到低排序
     */
    public static class SortByUserId implements Comparator<DataBean> {
        @Override
        public int compare(DataBean p1, DataBean p2) {
            // Returning 1 when the first price is lower puts the cheaper entry after the dearer
            // one. With p1 at 30.0 and p2 at 50.0 the result is 1, so the 50.0 entry sorts first.
            if (p1.getPrice()< p2.getPrice()) {
                return 1;
            }
            // Equal prices give 0, and because Collections.sort is stable, entries with the same
            // price keep their incoming order.
            if (p1.getPrice() == p2.getPrice()) {
                return 0;
            }
            // Only a strictly higher first price reaches this line, so that entry moves ahead. A
            // null element makes getPrice throw NullPointerException, so the list must hold no
            // nulls before sorting.
            return -1;
        }


    }
    /**
     * 按出发时间从早到晚排序
     */
    public static class SortByUserId1 implements Comparator<DataBean> {

        @Override
        public int compare(DataBean p1, DataBean p2) {
            // Ordering uses only the long timestamp, not the departureDate and departureTime
            // strings. With p1 at 2000 and p2 at 1000 the result is 1, which places the 1000 entry
            // first.
            if (p1.getDepartureTimestamp() > p2.getDepartureTimestamp()) {
                return 1;
            }
            if(p1.getDepartureTimestamp() < p2.getDepartureTimestamp()){
                return -1;
            }
            if(p1.getDepartureTimestamp() > p2.getDepartureTimestamp()){
                return 1;
            }else {
                // Equal timestamps end here with 0, so entries with the same departure keep their
                // prior order under a stable sort.
                return 0;
            }
        }


    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry implements Serializable because serializing the wrapper walks into every list
     * element. Numeric fields that were never set read back as 0, and unset strings read back as
     * null.
     */
    public static class DataBean implements Serializable{
        private int cancelOrderFlag;
        private int cancelOrderHistory;
        private int carpooling;
        private String departure;
        private String departureCity;
        private String departureCounty;
        private String departureDate;
        private String departureProvince;
        private String departureTime;
        /**
         * This long is the only field either comparator reads for time. No code links it to the
         * departureDate and departureTime strings, so changing one does not update the others.
         */
        private long departureTimestamp;
        private String departureTown;
        private String destination;
        private String destinationCity;
        private String destinationCounty;
        private String destinationProvince;
        private String destinationTown;
        private String orderId;
        private int orderLabel;
        private int peopleNumber;
        /**
         * Price and subsidyPrice are doubles, and the price comparator tests them with exact ==
         * and <, so two prices that differ only by rounding error count as different.
         */
        private double price;
        private int reOrderTime;
        private double subsidyPrice;

        public int getCancelOrderFlag() {
            return cancelOrderFlag;
        }

        public int getCancelOrderHistory() {
            return cancelOrderHistory;
        }

        public int getCarpooling() {
            return carpooling;
        }

        public String getDeparture() {
            return departure;
        }

        public String getDepartureCity() {
            return departureCity;
        }

        public String getDepartureCounty() {
            return departureCounty;
        }

        public String getDepartureDate() {
            return departureDate;
        }

        public String getDepartureProvince() {
            return departureProvince;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public long getDepartureTimestamp() {
            return departureTimestamp;
        }

        public String getDepartureTown() {
            return departureTown;
        }

        public String getDestination() {
            return destination;
        }

        public String getDestinationCity() {
            return destinationCity;
        }

        public String getDestinationCounty() {
            return destinationCounty;
        }

        public String getDestinationProvince() {
            return destinationProvince;
        }

        public String getDestinationTown() {
            return destinationTown;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderLabel() {
            return orderLabel;
        }

        public int getPeopleNumber() {
            return peopleNumber;
        }

        public double getPrice() {
            return price;
        }

        public int getReOrderTime() {
            return reOrderTime;
        }

        public double getSubsidyPrice() {
            return subsidyPrice;
        }

        public void setCancelOrderFlag(int cancelOrderFlag) {
            this.cancelOrderFlag = cancelOrderFlag;
        }

        public void setCancelOrderHistory(int cancelOrderHistory) {
            this.cancelOrderHistory = cancelOrderHistory;
        }

        public void setCarpooling(int carpooling) {
            this.carpooling = carpooling;
        }

        public void setDeparture(String departure) {
            this.departure = departure;
        }

        public void setDepartureCity(String departureCity) {
            this.departureCity = departureCity;
        }

        public void setDepartureCounty(String departureCounty) {
            this.departureCounty = departureCounty;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public void setDepartureProvince(String departureProvince) {
            this.departureProvince = departureProvince;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public void setDepartureTimestamp(long departureTimestamp) {
            this.departureTimestamp = departureTimestamp;
        }

        public void setDepartureTown(String departureTown) {
            this.departureTown = departureTown;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public void setDestinationCity(String destinationCity) {
            this.destinationCity = destinationCity;
        }

        public void setDestinationCounty(String destinationCounty) {
            this.destinationCounty = destinationCounty;
        }

        public void setDestinationProvince(String destinationProvince) {
            this.destinationProvince = destinationProvince;
        }

        public void setDestinationTown(String destinationTown) {
            this.destinationTown = destinationTown;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderLabel(int orderLabel) {
            this.orderLabel = orderLabel;
        }

        public void setPeopleNumber(int peopleNumber) {
            this.peopleNumber = peopleNumber;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setReOrderTime(int reOrderTime) {
            this.reOrderTime = reOrderTime;
        }

        public void setSubsidyPrice(double subsidyPrice) {
            this.subsidyPrice = subsidyPrice;
        }
    }
}
