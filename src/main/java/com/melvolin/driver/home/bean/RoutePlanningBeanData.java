/*
 * Holds two lists of passenger entries, kept apart by field name for pick-up and for sending
 * passengers, and both lists use the same nested serializable record. The record carries a contact
 * name, a privacy number string, a seat name, driver and entry ids, and departure and destination
 * names with their coordinates as strings. Many of its other fields are typed Object. Nothing here
 * computes or checks anything: each setter stores the given reference and each getter returns it,
 * so both lists are shared with the caller and stay null until set.
 */
package com.melvolin.driver.home.bean;

import java.io.Serializable;
import java.util.List;

public class RoutePlanningBeanData implements Serializable {


    /**
     * The two lists have the same element type, so nothing here stops one entry from being placed
     * in both. Each list starts null rather than empty.
     */
    private List<PassengerListBean> pickUpResDTOList;
    private List<PassengerListBean> sendPassengersResDTOList;


    public List<PassengerListBean> getPickUpResDTOList() {
        return pickUpResDTOList;
    }

    /**
     * Returns the stored list itself, so a caller that edits it also changes this object's
     * contents.
     */
    public List<PassengerListBean> getSendPassengersResDTOList() {
        return sendPassengersResDTOList;
    }

    public void setPickUpResDTOList(List<PassengerListBean> pickUpResDTOList) {
        this.pickUpResDTOList = pickUpResDTOList;
    }

    public void setSendPassengersResDTOList(List<PassengerListBean> sendPassengersResDTOList) {
        this.sendPassengersResDTOList = sendPassengersResDTOList;
    }

    public static class PassengerListBean implements Serializable{

        /**
         * className, dedicatedlineId, departureDate, departureTime, orderAmount, orderId,
         * passengerId, passengerNote, recordingTime, rideStatus and shiftId are typed Object. For
         * example, orderAmount may hold a Double, an Integer or a String equally well, and casting
         * it to the wrong type throws ClassCastException in the reader.
         */
        private Object className;
        private String contactName;
        private Object dedicatedlineId;
        /**
         * Each coordinate is a separate String, so any arithmetic needs a parse first.
         * Double.parseDouble throws NumberFormatException on an empty or non-numeric value and
         * NullPointerException on null.
         */
        private String depLatitude;
        private String depLongitude;
        private String departure;
        private Object departureDate;
        private Object departureTime;
        private String destLatitude;
        private String destLongitude;
        private String destination;
        private String driverId;
        /**
         * id is a String while orderId and passengerId are Object, so comparisons across these ids
         * should not assume they share a type.
         */
        private String id;
        private Object orderAmount;
        private Object orderId;
        private Object passengerId;
        private Object passengerNote;
        /**
         * The privacy number is stored as given, with no masking or formatting in this class.
         */
        private String privacyNumber;
        private Object recordingTime;
        private Object rideStatus;
        private String seatName;
        private Object shiftId;

        public Object getClassName() {
            return className;
        }

        public String getContactName() {
            return contactName;
        }

        public Object getDedicatedlineId() {
            return dedicatedlineId;
        }

        public String getDepLatitude() {
            return depLatitude;
        }

        public String getDepLongitude() {
            return depLongitude;
        }

        public String getDeparture() {
            return departure;
        }

        public Object getDepartureDate() {
            return departureDate;
        }

        public Object getDepartureTime() {
            return departureTime;
        }

        public String getDestLatitude() {
            return destLatitude;
        }

        public String getDestLongitude() {
            return destLongitude;
        }

        public String getDestination() {
            return destination;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getId() {
            return id;
        }

        public Object getOrderAmount() {
            return orderAmount;
        }

        public Object getOrderId() {
            return orderId;
        }

        public Object getPassengerId() {
            return passengerId;
        }

        public Object getPassengerNote() {
            return passengerNote;
        }

        public String getPrivacyNumber() {
            return privacyNumber;
        }

        public Object getRecordingTime() {
            return recordingTime;
        }

        public Object getRideStatus() {
            return rideStatus;
        }

        public String getSeatName() {
            return seatName;
        }

        public Object getShiftId() {
            return shiftId;
        }

        /**
         * Like the getters, each setter just assigns the reference it is given. Null is accepted,
         * so a setter can also clear a field.
         */
        public void setClassName(Object className) {
            this.className = className;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setDedicatedlineId(Object dedicatedlineId) {
            this.dedicatedlineId = dedicatedlineId;
        }

        public void setDepLatitude(String depLatitude) {
            this.depLatitude = depLatitude;
        }

        public void setDepLongitude(String depLongitude) {
            this.depLongitude = depLongitude;
        }

        public void setDeparture(String departure) {
            this.departure = departure;
        }

        public void setDepartureDate(Object departureDate) {
            this.departureDate = departureDate;
        }

        public void setDepartureTime(Object departureTime) {
            this.departureTime = departureTime;
        }

        public void setDestLatitude(String destLatitude) {
            this.destLatitude = destLatitude;
        }

        public void setDestLongitude(String destLongitude) {
            this.destLongitude = destLongitude;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderAmount(Object orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public void setPassengerId(Object passengerId) {
            this.passengerId = passengerId;
        }

        public void setPassengerNote(Object passengerNote) {
            this.passengerNote = passengerNote;
        }

        public void setPrivacyNumber(String privacyNumber) {
            this.privacyNumber = privacyNumber;
        }

        public void setRecordingTime(Object recordingTime) {
            this.recordingTime = recordingTime;
        }

        public void setRideStatus(Object rideStatus) {
            this.rideStatus = rideStatus;
        }

        public void setSeatName(String seatName) {
            this.seatName = seatName;
        }

        /**
         * The nested record defines no equals or hashCode. Two entries with identical values are
         * therefore still distinct keys in a set or map.
         */
        public void setShiftId(Object shiftId) {
            this.shiftId = shiftId;
        }
    }
}
