/*
 * Groups package orders into three separate lists, alongside a separate count, and each list holds
 * instances of the nested per-order record. The outer object only stores what it is given: setters
 * assign the list reference without copying it. Nothing here keeps orderNum in step with the list
 * sizes. The nested record repeats the sender, receiver, route and appointment fields of a
 * detailed order in a lighter shape, with the pickup and completion times as plain strings.
 */
package com.melvolin.driver.home.bean;

import java.io.Serializable;
import java.util.List;

public class PackageOrderBeanData implements Serializable {
    /**
     * Each list field starts null, not empty, so a reader must check for null before iterating.
     * Nothing here stops the same order object from sitting in more than one list at once.
     */
    private List<PackageOrder> completedOrderList;
    /**
     * orderNum is independent of the lists: setting it does not resize them, and adding to a list
     * does not change it. For example, three pickup orders and no others can sit beside an
     * orderNum of 0 unless the caller sets it.
     */
    private int orderNum;
    private List<PackageOrder> pickupOrderList;
    private List<PackageOrder> transportingOrderList;

    /**
     * Returns the stored list itself, so any change a caller makes through it also shows up in
     * this object and for anyone else holding the list.
     */
    public List<PackageOrder> getCompletedOrderList() {
        return completedOrderList;
    }

    public void setCompletedOrderList(List<PackageOrder> completedOrderList) {
        this.completedOrderList = completedOrderList;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public List<PackageOrder> getPickupOrderList() {
        return pickupOrderList;
    }

    public void setPickupOrderList(List<PackageOrder> pickupOrderList) {
        this.pickupOrderList = pickupOrderList;
    }

    public List<PackageOrder> getTransportingOrderList() {
        return transportingOrderList;
    }

    public void setTransportingOrderList(List<PackageOrder> transportingOrderList) {
        this.transportingOrderList = transportingOrderList;
    }

    /**
     * The class is static and nested, so an order can be created and serialized without an outer
     * instance. It implements Serializable itself, which serializing the outer object requires
     * because every element of each list is written too.
     */
    public static class PackageOrder implements Serializable {
        private String orderId;
        /**
         * orderStatus, amOrPm and reverseFlag are bare int codes, stored as given and 0 when never
         * set.
         */
        private int orderStatus;
        private String specialLineDeparture;
        private String specialLineDestination;
        private String senderContactName;
        private String senderContactPhone;
        private String senderContactAddress;
        private String receiverContactName;
        private String receiverContactPhone;
        private String receiverContactAddress;
        private String appointmentSendDate;
        private int amOrPm;
        private int reverseFlag;
        /**
         * pickupTime and completeTime are kept as Strings without parsing, and either one is null
         * until it is set.
         */
        private String pickupTime;
        private String completeTime;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getSpecialLineDeparture() {
            return specialLineDeparture;
        }

        /**
         * The setter takes a parameter named departure and writes it to specialLineDeparture; the
         * destination setter below follows the same pattern.
         */
        public void setSpecialLineDeparture(String departure) {
            this.specialLineDeparture = departure;
        }

        public String getSpecialLineDestination() {
            return specialLineDestination;
        }

        public void setSpecialLineDestination(String destination) {
            this.specialLineDestination = destination;
        }

        public String getSenderContactName() {
            return senderContactName;
        }

        public void setSenderContactName(String senderContactName) {
            this.senderContactName = senderContactName;
        }

        public String getSenderContactPhone() {
            return senderContactPhone;
        }

        public void setSenderContactPhone(String senderContactPhone) {
            this.senderContactPhone = senderContactPhone;
        }

        public String getSenderContactAddress() {
            return senderContactAddress;
        }

        public void setSenderContactAddress(String senderContactAddress) {
            this.senderContactAddress = senderContactAddress;
        }

        public String getReceiverContactName() {
            return receiverContactName;
        }

        public void setReceiverContactName(String receiverContactName) {
            this.receiverContactName = receiverContactName;
        }

        public String getReceiverContactPhone() {
            return receiverContactPhone;
        }

        public void setReceiverContactPhone(String receiverContactPhone) {
            this.receiverContactPhone = receiverContactPhone;
        }

        public String getReceiverContactAddress() {
            return receiverContactAddress;
        }

        public void setReceiverContactAddress(String receiverContactAddress) {
            this.receiverContactAddress = receiverContactAddress;
        }

        public String getAppointmentSendDate() {
            return appointmentSendDate;
        }

        public void setAppointmentSendDate(String appointmentSendDate) {
            this.appointmentSendDate = appointmentSendDate;
        }

        public int getAmOrPm() {
            return amOrPm;
        }

        public void setAmOrPm(int amOrPm) {
            this.amOrPm = amOrPm;
        }

        public int getReverseFlag() {
            return reverseFlag;
        }

        public void setReverseFlag(int reverseFlag) {
            this.reverseFlag = reverseFlag;
        }

        public String getPickupTime() {
            return pickupTime;
        }

        public void setPickupTime(String pickupTime) {
            this.pickupTime = pickupTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }
    }
}
