/*
 * Serializable envelope for a similar-itinerary lookup, holding a single list of DataBean entries.
 * Each entry holds the county and town of both ends, a departure date and time as text, an
 * itinerary id, an order count and a remaining-seat count. Members are plain accessors with no
 * checks, so the list and its entries are kept as set.
 */
package com.melvolin.driver.order.bean;

import java.io.Serializable;
import java.util.List;

public class SimilarItineraryBeanData implements Serializable {

    /**
     * Null until setData is called; getData returns the stored reference rather than a copy, so
     * changes a caller makes to the list show up here.
     */
    private List<DataBean> data;
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    /**
     * One itinerary entry; it is static so it can be created and serialized without an outer
     * instance.
     */
    public static class DataBean implements Serializable {

        private String depCounty;
        private String depTown;
        private String departureDate;
        private String departureTime;
        private String destCounty;
        private String destTown;
        private String itineraryId;
        /**
         * Both counts are primitives and read 0 when never set, so a real 0 cannot be told apart
         * from a missing value.
         */
        private int orderNum;
        private int remainingSeats;

        public String getDepCounty() {
            return depCounty;
        }

        public String getDepTown() {
            return depTown;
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

        public String getDestTown() {
            return destTown;
        }

        public String getItineraryId() {
            return itineraryId;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public int getRemainingSeats() {
            return remainingSeats;
        }

        public void setDepCounty(String depCounty) {
            this.depCounty = depCounty;
        }

        public void setDepTown(String depTown) {
            this.depTown = depTown;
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

        public void setDestTown(String destTown) {
            this.destTown = destTown;
        }

        public void setItineraryId(String itineraryId) {
            this.itineraryId = itineraryId;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setRemainingSeats(int remainingSeats) {
            this.remainingSeats = remainingSeats;
        }
    }
}
