/*
 * Wraps a list of order records. Each record names a departure and destination, a departure date
 * and time, identifiers for the order, driver, passenger, vehicle and shift, a seat number, status
 * codes and two money amounts. The wrapper and the record class implement Serializable and only
 * pass values through getters and setters, so they add no checks, no derived values and no
 * defaults beyond Java's own.
 */
package com.melvolin.driver.order.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBeanData implements Serializable {


    /**
     * Stays null until setData is called. getData returns the same list object that was set, so
     * changes a caller makes to that list are also seen through this wrapper.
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
         * actuallyPay and totalAmount are separate doubles with no relation enforced here. A gap
         * between them, such as a 50.0 total with 45.0 paid, is not computed by this class and
         * must be worked out by the reader.
         */
        private double actuallyPay;
        private String classId;
        private String departure;
        private String departureDate;
        private String departureTime;
        private String destination;
        private String driverId;
        /**
         * evaluationStatus, orderStatus and paymentStatus are plain ints that default to 0. Their
         * codes are not defined in this class, so any meaning has to come from the code that sets
         * them.
         */
        private int evaluationStatus;
        /**
         * id and orderNo are strings set independently, so neither is checked against the other.
         */
        private String id;
        private String orderNo;
        private int orderStatus;
        private String passengerId;
        private int paymentStatus;
        /**
         * seatNumber is text rather than a number, so it can hold any string a caller sets,
         * including null.
         */
        private String seatNumber;
        private String shiftName;
        private String shiftsId;
        private double totalAmount;
        private String vehicleId;

        public double getActuallyPay() {
            return actuallyPay;
        }

        public String getClassId() {
            return classId;
        }

        public String getDeparture() {
            return departure;
        }

        public String getDepartureDate() {
            return departureDate;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public String getDestination() {
            return destination;
        }

        public String getDriverId() {
            return driverId;
        }

        public int getEvaluationStatus() {
            return evaluationStatus;
        }

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getPassengerId() {
            return passengerId;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public String getSeatNumber() {
            return seatNumber;
        }

        public String getShiftName() {
            return shiftName;
        }

        public String getShiftsId() {
            return shiftsId;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setActuallyPay(double actuallyPay) {
            this.actuallyPay = actuallyPay;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setDeparture(String departure) {
            this.departure = departure;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setEvaluationStatus(int evaluationStatus) {
            this.evaluationStatus = evaluationStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPassengerId(String passengerId) {
            this.passengerId = passengerId;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public void setSeatNumber(String seatNumber) {
            this.seatNumber = seatNumber;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }

        public void setShiftsId(String shiftsId) {
            this.shiftsId = shiftsId;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }
    }
}
