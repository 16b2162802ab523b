/*
 * Holds a list of order entries, each with an order id, a departure date and time as text, a
 * destination coordinate pair and three integer fields. The outer class and its nested entry class
 * both implement Serializable. They hold no logic beyond one getter and one setter per field, so
 * any rule about the values lives in the code that fills or reads them.
 */
package com.melvolin.driver.order.bean;

import java.io.Serializable;
import java.util.List;

public class MapOrdersBeanData implements Serializable {

    /**
     * Stays null until setData is called. Java serialization of the outer object also needs the
     * assigned List implementation to be serializable, as ArrayList is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        private int cancelOrderFlag;
        private int cancelOrderHistory;
        private String departureDate;
        private String departureTime;
        /**
         * Latitude and longitude are kept as strings, so a caller must parse them, for example
         * with Double.parseDouble, before using them as numbers.
         */
        private String destLatitude;
        private String destLongitude;
        private String orderId;
        private int reOrderTime;

        public int getCancelOrderFlag() {
            return cancelOrderFlag;
        }

        public int getCancelOrderHistory() {
            return cancelOrderHistory;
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

        public String getOrderId() {
            return orderId;
        }

        public int getReOrderTime() {
            return reOrderTime;
        }

        public void setCancelOrderFlag(int cancelOrderFlag) {
            this.cancelOrderFlag = cancelOrderFlag;
        }

        public void setCancelOrderHistory(int cancelOrderHistory) {
            this.cancelOrderHistory = cancelOrderHistory;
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

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setReOrderTime(int reOrderTime) {
            this.reOrderTime = reOrderTime;
        }
    }
}
