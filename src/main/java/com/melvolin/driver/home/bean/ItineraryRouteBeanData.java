/*
 * Wraps a list of DataBean entries, each with a departure county, town, date and time, a
 * destination county and town, an id, an order count and an itineraryOrRoute int. Both classes are
 * Serializable and only store and return each value as set.
 */
package com.melvolin.driver.home.bean;

import java.io.Serializable;
import java.util.List;

public class ItineraryRouteBeanData implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * These hold the same places as the departure and destination fields of
         * ItineraryMatchingBeanData.DataBean under shorter names, but the two classes are
         * separate, so values must be copied between them field by field.
         */
        private String depCounty;
        private String depDate;
        private String depTime;
        private String depTown;
        private String destCounty;
        private String destTown;
        private String id;
        /**
         * A raw int defaulting to 0, and this class neither gives its values meaning nor checks
         * them.
         */
        private int itineraryOrRoute;
        private int orderNum;

        public String getDepCounty() {
            return depCounty;
        }

        public String getDepDate() {
            return depDate;
        }

        public String getDepTime() {
            return depTime;
        }

        public String getDepTown() {
            return depTown;
        }

        public String getDestCounty() {
            return destCounty;
        }

        public String getDestTown() {
            return destTown;
        }

        public String getId() {
            return id;
        }

        public int getItineraryOrRoute() {
            return itineraryOrRoute;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setDepCounty(String depCounty) {
            this.depCounty = depCounty;
        }

        public void setDepDate(String depDate) {
            this.depDate = depDate;
        }

        public void setDepTime(String depTime) {
            this.depTime = depTime;
        }

        public void setDepTown(String depTown) {
            this.depTown = depTown;
        }

        public void setDestCounty(String destCounty) {
            this.destCounty = destCounty;
        }

        public void setDestTown(String destTown) {
            this.destTown = destTown;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItineraryOrRoute(int itineraryOrRoute) {
            this.itineraryOrRoute = itineraryOrRoute;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }
    }
}
