/*
 * Wraps a single list of preferred route entries. Each entry is a serializable nested record
 * holding the departure and destination town and county, the departure date and time as strings,
 * an id and an order count. Both levels only store and return what they are given, keep the list
 * by reference, and have no defaults beyond null and 0.
 */
package com.melvolin.driver.home.bean;

import java.io.Serializable;
import java.util.List;

public class PreferredRouteBeanData implements Serializable {

    /**
     * Starts as null, so a never-set list and an empty one are different states, and readers
     * should check for both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        private String depTime;
        private String destCounty;
        private String destTown;
        private String id;
        private String depDate;
        private String depCounty;
        private String depTown;
        /**
         * This is the only numeric field, and 0 is both its default and a possible real count.
         */
        private int orderNum;

        public String getDepTime() {
            return depTime;
        }

        public void setDepTime(String depTime) {
            this.depTime = depTime;
        }

        public String getDestCounty() {
            return destCounty;
        }

        public void setDestCounty(String destCounty) {
            this.destCounty = destCounty;
        }

        public String getDestTown() {
            return destTown;
        }

        public void setDestTown(String destTown) {
            this.destTown = destTown;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDepDate() {
            return depDate;
        }

        public void setDepDate(String depDate) {
            this.depDate = depDate;
        }

        public String getDepCounty() {
            return depCounty;
        }

        public void setDepCounty(String depCounty) {
            this.depCounty = depCounty;
        }

        public String getDepTown() {
            return depTown;
        }

        public void setDepTown(String depTown) {
            this.depTown = depTown;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }
    }
}
