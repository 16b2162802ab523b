/*
 * Holds a schedule summary made of two int counts and a list of serializable entries. Each entry
 * carries departure, destination, date and time strings, an order count and an order type. The
 * only logic is in the entry's order-type setter, which turns an incoming code into a text label
 * and depends on the entry's order count having been set first. Everything else stores and returns
 * values as given, with the list kept by reference and unset fields left null or 0.
 */
package com.melvolin.driver.home.bean;

import java.io.Serializable;
import java.util.List;

public class ScheduleBeanData implements Serializable {

    /**
     * expressOrder and itinerary are stored as given and are 0 until set. Nothing here ties either
     * of them to the size of the list.
     */
    private int expressOrder;
    private int itinerary;
    private List<ListBean> list;

    public int getExpressOrder() {
        return expressOrder;
    }

    public int getItinerary() {
        return itinerary;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setExpressOrder(int expressOrder) {
        this.expressOrder = expressOrder;
    }

    public void setItinerary(int itinerary) {
        this.itinerary = itinerary;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable{
        private String departure;
        private String departureDate;
        /**
         * The plain and the Str variants of the date and the time are separate fields, so setting
         * one does not fill in the other.
         */
        private String departureDateStr;
        private String departureTime;
        private String departureTimeStr;
        private String destination;
        private int orderNum;
        /**
         * Holds the label chosen by setOrderType, not the code passed in, so getOrderType never
         * returns "1", "2" or "3". It stays null if setOrderType is never called.
         */
        private String orderType;
        private int reverseFlag;
        private String shiftsId;
        private String specialLineId;

        public String getDeparture() {
            return departure;
        }

        public String getDepartureDate() {
            return departureDate;
        }

        public String getDepartureDateStr() {
            return departureDateStr;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public String getDepartureTimeStr() {
            return departureTimeStr;
        }

        public String getDestination() {
            return destination;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getOrderType() {
            return orderType;
        }

        public int getReverseFlag() {
            return reverseFlag;
        }

        public String getShiftsId() {
            return shiftsId;
        }

        public String getSpecialLineId() {
            return specialLineId;
        }

        public void setDeparture(String departure) {
            this.departure = departure;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public void setDepartureDateStr(String departureDateStr) {
            this.departureDateStr = departureDateStr;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public void setDepartureTimeStr(String departureTimeStr) {
            this.departureTimeStr = departureTimeStr;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        /**
         * Call this before setOrderType. The type label is worked out once, from the count at that
         * moment, and is not redone if the count changes later.
         */
        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        /**
         * Keeps the 无订单 label unless type is non-null and orderNum is above 0. In that case "1",
         * "2" and "3" map to 拼车, 预约 and 包车, and any other code falls back to 无订单. For example,
         * type "2" with orderNum 3 gives 预约, but the same type with orderNum 0, or before the
         * count is set, gives 无订单.
         */
        public void setOrderType(String type) {
            // The default is assigned first, so a null type, a zero or negative count, or an
            // unknown code all end with the same label. This also stops a label from an earlier
            // call from being left in place.
            this.orderType = "无订单";
            // The null check has to come before the switch, because switching on a null String
            // throws NullPointerException.
            if (type != null && orderNum > 0) {
                switch (type) {
                    case "1":
                        this.orderType = "拼车";
                        break;
                    case "2":
                        this.orderType = "预约";
                        break;
                    case "3":
                        this.orderType = "包车";
                        break;
                    default:
                        this.orderType = "无订单";
                        break;
                }
            }
        }

        public void setReverseFlag(int reverseFlag) {
            this.reverseFlag = reverseFlag;
        }

        public void setShiftsId(String shiftsId) {
            this.shiftsId = shiftsId;
        }

        /**
         * Unlike the Object-typed specialLineId in the package details bean, this one is a String,
         * so values copied between the two may need converting.
         */
        public void setSpecialLineId(String specialLineId) {
            this.specialLineId = specialLineId;
        }
    }
}
