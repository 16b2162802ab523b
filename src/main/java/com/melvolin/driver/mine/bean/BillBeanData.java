/*
 * Holds a bill summary and its order lines: the outer class wraps one DataBean, which carries
 * revenue and outlay totals, an order count and a list of OrdersResDTOListBean entries. Each entry
 * is a flat set of order, route, timing and passenger fields. Nothing computes or checks the
 * totals against the list: totalNum is not tied to the list size, and totalRevenue is not tied to
 * the sum of orderAmount values. All three levels implement Serializable, so the whole tree
 * serializes as one graph, provided the list and the Object-typed fields hold serializable values.
 */
package com.melvolin.driver.mine.bean;

import java.io.Serializable;
import java.util.List;

//账单数据解析
public class BillBeanData implements Serializable {

    /**
     * Null until setData runs, so getData callers must check it before reading totals or orders.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, so edits through it change this wrapper's content.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so it can be built and serialized without an outer instance. Being
     * Serializable is required because the wrapper holds it as a field.
     */
    public static class DataBean implements Serializable {

        /**
         * Typed Object, unlike the String id of each order entry. Callers must check the runtime
         * type before casting.
         */
        private Object id;
        /**
         * Money is held as double, a binary approximation: in Java 0.1 + 0.2 gives
         * 0.30000000000000004. Comparing a summed orderAmount with this value using == can
         * therefore fail, and display code should round. Like outlay, it defaults to 0.0 when
         * never set.
         */
        private double totalRevenue;
        private double outlay;
        /**
         * Defaults to 0 when never set, so 0 cannot be told apart from a missing count. It is
         * stored independently of ordersResDTOList.size().
         */
        private int totalNum;
        /**
         * Null until set, which is distinct from an empty list, so callers iterating it must check
         * for null first.
         */
        private List<OrdersResDTOListBean> ordersResDTOList;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public double getTotalRevenue() {
            return totalRevenue;
        }

        public void setTotalRevenue(double totalRevenue) {
            this.totalRevenue = totalRevenue;
        }

        public double getOutlay() {
            return outlay;
        }

        public void setOutlay(double outlay) {
            this.outlay = outlay;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean. If an unmodifiable list was set, those calls throw
         * UnsupportedOperationException.
         */
        public List<OrdersResDTOListBean> getOrdersResDTOList() {
            return ordersResDTOList;
        }

        public void setOrdersResDTOList(List<OrdersResDTOListBean> ordersResDTOList) {
            this.ordersResDTOList = ordersResDTOList;
        }

        /**
         * One order line of the bill. It is static and Serializable because it is reached through
         * the list in DataBean; a non-serializable element would make serializing the wrapper
         * throw NotSerializableException.
         */
        public static class OrdersResDTOListBean implements Serializable {

            /**
             * This field and rideStatus, seatNumber, privacyNumber, passengerName and the four
             * coordinate fields are typed Object. Each may be null, and callers must test the
             * runtime type before converting or casting.
             */
            private Object passengerNote;
            private Object rideStatus;
            private String departureDate;
            private String shiftId;
            private String dedicatedlineId;
            private Object seatNumber;
            private Object privacyNumber;
            /**
             * Coordinates are Object while the departure and destination names are String. A
             * caller must check whether a value is a Number or a String before using it in
             * arithmetic.
             */
            private Object destLongitude;
            private String privateNumber;
            private Object destLatitude;
            private String className;
            /**
             * orderId and id are separate String fields, and nothing here keeps them related or
             * non-null.
             */
            private String orderId;
            private String departure;
            private String destination;
            private Object passengerName;
            private String id;
            private Object depLongitude;
            private Object depLatitude;
            /**
             * The departure time and departureDate are separate raw strings. Nothing combines or
             * validates them, so building a full timestamp is left to the caller.
             */
            private String departureTime;
            /**
             * Defaults to 0.0 when never set, so a zero amount cannot be told apart from a missing
             * one. The same binary rounding as the totals applies.
             */
            private double orderAmount;
            private String driverId;
            private String recordingTime;
            private String passengerId;

            public Object getPassengerNote() {
                return passengerNote;
            }

            public void setPassengerNote(Object passengerNote) {
                this.passengerNote = passengerNote;
            }

            public Object getRideStatus() {
                return rideStatus;
            }

            public void setRideStatus(Object rideStatus) {
                this.rideStatus = rideStatus;
            }

            public String getDepartureDate() {
                return departureDate;
            }

            public void setDepartureDate(String departureDate) {
                this.departureDate = departureDate;
            }

            public String getShiftId() {
                return shiftId;
            }

            public void setShiftId(String shiftId) {
                this.shiftId = shiftId;
            }

            public String getDedicatedlineId() {
                return dedicatedlineId;
            }

            public void setDedicatedlineId(String dedicatedlineId) {
                this.dedicatedlineId = dedicatedlineId;
            }

            public Object getSeatNumber() {
                return seatNumber;
            }

            public void setSeatNumber(Object seatNumber) {
                this.seatNumber = seatNumber;
            }

            public Object getPrivacyNumber() {
                return privacyNumber;
            }

            public void setPrivacyNumber(Object privacyNumber) {
                this.privacyNumber = privacyNumber;
            }

            public Object getDestLongitude() {
                return destLongitude;
            }

            public void setDestLongitude(Object destLongitude) {
                this.destLongitude = destLongitude;
            }

            public String getPrivateNumber() {
                return privateNumber;
            }

            public void setPrivateNumber(String privateNumber) {
                this.privateNumber = privateNumber;
            }

            public Object getDestLatitude() {
                return destLatitude;
            }

            public void setDestLatitude(Object destLatitude) {
                this.destLatitude = destLatitude;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getDeparture() {
                return departure;
            }

            public void setDeparture(String departure) {
                this.departure = departure;
            }

            public String getDestination() {
                return destination;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public Object getPassengerName() {
                return passengerName;
            }

            public void setPassengerName(Object passengerName) {
                this.passengerName = passengerName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getDepLongitude() {
                return depLongitude;
            }

            public void setDepLongitude(Object depLongitude) {
                this.depLongitude = depLongitude;
            }

            public Object getDepLatitude() {
                return depLatitude;
            }

            public void setDepLatitude(Object depLatitude) {
                this.depLatitude = depLatitude;
            }

            public String getDepartureTime() {
                return departureTime;
            }

            public void setDepartureTime(String departureTime) {
                this.departureTime = departureTime;
            }

            /**
             * Returns the raw double with no rounding. Callers that format money must choose their
             * own scale.
             */
            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getRecordingTime() {
                return recordingTime;
            }

            public void setRecordingTime(String recordingTime) {
                this.recordingTime = recordingTime;
            }

            public String getPassengerId() {
                return passengerId;
            }

            /**
             * Stores the value as given; null clears the field.
             */
            public void setPassengerId(String passengerId) {
                this.passengerId = passengerId;
            }
        }
    }
}
