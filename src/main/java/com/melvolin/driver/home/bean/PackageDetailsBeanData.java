/*
 * Holds the details of one package order as a flat, serializable set of private fields behind
 * plain getters and setters, with no logic, validation or defaults beyond Java's own: every String
 * and Object field starts as null and every int as 0. The sender and the receiver each have a
 * name, a phone, an address and a separate coordinates string. The order also carries its number,
 * status, weight, timing fields and notes. No state is shared between instances and no call order
 * is needed, since each setter simply replaces the stored reference.
 */
package com.melvolin.driver.home.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole instance be written with Java object serialization. Any
 * Object-typed field must itself hold a serializable value, or writing the instance throws
 * NotSerializableException.
 */
public class PackageDetailsBeanData implements Serializable {
    private String receiverContactName;
    private String receiverContactPhone;
    private String receiverContactAddress;
    private String senderContactName;
    private String senderContactPhone;
    private String senderContactAddress;
    /**
     * The weight is an int, so fractional values cannot be held. Because 0 is both the default and
     * a possible real weight, a 0 here does not show that the weight was never set.
     */
    private int weight;
    private String orderBn;
    /**
     * reverseFlag, amOrPm and orderStatus are raw int codes with no checks or constants here, so
     * the class stores whatever number it is given.
     */
    private int reverseFlag;
    private String specialLineDeparture;
    private String specialLineDestination;
    /**
     * specialLineId, deliveryTime, token, businessType and pickingTime are typed Object. Readers
     * must check the runtime type with instanceof before casting, because a wrong cast fails with
     * ClassCastException in the reader, not here.
     */
    private Object specialLineId;
    private int amOrPm;
    private int orderStatus;
    private Object deliveryTime;
    /**
     * The appointment date stays a String, and no parsing or format check happens in this class.
     */
    private String appointmentSendDate;
    private String passengerNotes;
    private String passengerNotesLabel;
    private Object token;
    private Object businessType;
    private Object pickingTime;
    /**
     * The coordinates are kept as one String per address rather than as two numbers, so splitting
     * them into latitude and longitude is up to the reader. The field is not tied to
     * senderContactAddress and can be set, or left null, on its own.
     */
    private String senderContactAddressLatAndLong;
    private String receiverContactAddressLatAndLong;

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

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getOrderBn() {
        return orderBn;
    }

    public void setOrderBn(String orderBn) {
        this.orderBn = orderBn;
    }

    public int getReverseFlag() {
        return reverseFlag;
    }

    public void setReverseFlag(int reverseFlag) {
        this.reverseFlag = reverseFlag;
    }

    public String getSpecialLineDeparture() {
        return specialLineDeparture;
    }

    public void setSpecialLineDeparture(String specialLineDeparture) {
        this.specialLineDeparture = specialLineDeparture;
    }

    public String getSpecialLineDestination() {
        return specialLineDestination;
    }

    public void setSpecialLineDestination(String specialLineDestination) {
        this.specialLineDestination = specialLineDestination;
    }

    public Object getSpecialLineId() {
        return specialLineId;
    }

    public void setSpecialLineId(Object specialLineId) {
        this.specialLineId = specialLineId;
    }

    public int getAmOrPm() {
        return amOrPm;
    }

    public void setAmOrPm(int amOrPm) {
        this.amOrPm = amOrPm;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Object getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Object deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getAppointmentSendDate() {
        return appointmentSendDate;
    }

    public void setAppointmentSendDate(String appointmentSendDate) {
        this.appointmentSendDate = appointmentSendDate;
    }

    public String getPassengerNotes() {
        return passengerNotes;
    }

    public void setPassengerNotes(String passengerNotes) {
        this.passengerNotes = passengerNotes;
    }

    public String getPassengerNotesLabel() {
        return passengerNotesLabel;
    }

    public void setPassengerNotesLabel(String passengerNotesLabel) {
        this.passengerNotesLabel = passengerNotesLabel;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Object getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Object businessType) {
        this.businessType = businessType;
    }

    public Object getPickingTime() {
        return pickingTime;
    }

    public void setPickingTime(Object pickingTime) {
        this.pickingTime = pickingTime;
    }

    public String getSenderContactAddressLatAndLong() {
        return senderContactAddressLatAndLong;
    }

    public void setSenderContactAddressLatAndLong(String senderContactAddressLatAndLong) {
        this.senderContactAddressLatAndLong = senderContactAddressLatAndLong;
    }

    /**
     * Returns null until the matching setter has run, and also after that setter has been given
     * null.
     */
    public String getReceiverContactAddressLatAndLong() {
        return receiverContactAddressLatAndLong;
    }

    public void setReceiverContactAddressLatAndLong(String receiverContactAddressLatAndLong) {
        this.receiverContactAddressLatAndLong = receiverContactAddressLatAndLong;
    }
}
