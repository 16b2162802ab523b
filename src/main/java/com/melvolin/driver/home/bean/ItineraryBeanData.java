/*
 * Wraps an order count and a list of OrderListBean entries. The only logic is in
 * OrderListBean.setOrderStatus, which takes an int code, keeps it in the public orderStatusColor
 * field and turns it into a Chinese label stored in orderStatus; getOrderStatus then returns that
 * label, not the code. Both classes are Serializable, so serializing an instance also requires the
 * list object set into orderList to be serializable.
 */
package com.melvolin.driver.home.bean;

import java.io.Serializable;
import java.util.List;

public class ItineraryBeanData implements Serializable {

    /**
     * orderNum is stored apart from orderList and is not computed from its size, so the two values
     * can disagree.
     */
    private int orderNum;
    private List<OrderListBean> orderList;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public static class OrderListBean implements Serializable {

        /**
         * Public, and written here only by setOrderStatus, so it holds the last raw status code
         * passed in, or 0 if that setter was never called.
         */
        public int orderStatusColor;
        private String departure;
        private String departureTime;
        private String destination;
        private String orderId;
        private String orderStatus;
        private String payTime;
        private int reverseFlag;
        private String shiftsId;
        private String specialLineDeparture;
        private String specialLineDestination;

        public String getDeparture() {
            return departure;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public String getDestination() {
            return destination;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public int getReverseFlag() {
            return reverseFlag;
        }

        public String getShiftsId() {
            return shiftsId;
        }

        public String getSpecialLineDeparture() {
            return specialLineDeparture;
        }

        public String getSpecialLineDestination() {
            return specialLineDestination;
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

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Takes an int even though getOrderStatus returns a String; each call writes both fields,
         * putting the code as given into orderStatusColor and its label into orderStatus.
         */
        public void setOrderStatus(int orderStatus) {
            this.orderStatusColor = orderStatus;
            // This is the fallback label for any code outside 0 to 9, e.g. setOrderStatus(10) or
            // setOrderStatus(-1) stores "无" (none), while orderStatusColor still receives 10 or
            // -1.
            String s = "无";
            switch (orderStatus) {
                case 0:
                    s = "预下单";
                    break;
                case 1:
                    s = "待出发";
                    break;
                case 2:
                    s = "行程中";
                    break;
                case 3:
                    s = "已完成";
                    break;
                case 4:
                    s = "已取消";
                    break;
                case 5:
                    s = "已关闭";
                    break;
                case 6:
                    // Code 6 maps to an empty label rather than the "无" fallback, so callers get
                    // "" for it and not a placeholder.
                    s = "";
                    break;
                case 7:
                    s = "座位超卖";
                    break;
                case 8:
                    s = "预约中";
                    break;
                case 9:
                    s = "预约失败";
                    break;
            }
            // Example: setOrderStatus(3) leaves orderStatusColor at 3 and orderStatus at "已完成"
            // (completed).
            this.orderStatus = s;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setReverseFlag(int reverseFlag) {
            this.reverseFlag = reverseFlag;
        }

        public void setShiftsId(String shiftsId) {
            this.shiftsId = shiftsId;
        }

        public void setSpecialLineDeparture(String specialLineDeparture) {
            this.specialLineDeparture = specialLineDeparture;
        }

        public void setSpecialLineDestination(String specialLineDestination) {
            this.specialLineDestination = specialLineDestination;
        }
    }
}
