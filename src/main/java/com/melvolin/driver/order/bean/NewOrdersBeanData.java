/*
 * Describes one order in a list of new orders: departure and destination names and coordinates,
 * departure date and time, itinerary and group identifiers, passenger display data, amounts,
 * remarks and several integer flags. It is a flat holder with one getter and one setter per field
 * and no other behavior, so any validation or formatting happens in the code that reads it. Unlike
 * MapOrdersBeanData and the other order beans, it neither implements Serializable nor wraps
 * entries in a list. One instance stands for one order and cannot be written with Java object
 * serialization.
 */
package com.melvolin.driver.order.bean;

public class NewOrdersBeanData {

    /**
     * Integer flags such as carpoolLogo, extraCostFlag, groupFlag and verifiedFlag read as 0 when
     * never set, so a reader cannot tell an explicit 0 from a missing value.
     */
    private int carpoolLogo;
    private String depDate;
    /**
     * Coordinates are strings and must be parsed before any distance or map math. A coordinate
     * that was never set is null, and passing it straight to Double.parseDouble throws
     * NullPointerException.
     */
    private String depLatitude;
    private String depLongitude;
    private String depTime;
    private String departure;
    private String destLatitude;
    private String destLongitude;
    private String destination;
    private int extraCostFlag;
    private int groupFlag;
    private String groupId;
    private String incomeDetail;
    /**
     * itineraryDepTime is a separate string from depDate and depTime, and nothing here keeps them
     * in step.
     */
    private String itineraryDepTime;
    private String itineraryId;
    /**
     * itineraryMatchOrderNum is an int count, separate from the string orderNum; neither is
     * derived from the other in this class.
     */
    private int itineraryMatchOrderNum;
    private String itineraryName;
    private String itineraryOrderId;
    /**
     * orderAmount, orderNum and peopleNum are strings while platformSubsidyAmount is a double, so
     * adding the subsidy to the order amount needs a parse first. For example, "25.5" parses to
     * 25.5, and adding a 3.0 subsidy gives 28.5.
     */
    private String orderAmount;
    private String orderNum;
    private int orderStatus;
    private String passengerAvatar;
    private String passengerName;
    private String peopleNum;
    /**
     * Doubles hold binary approximations, so amounts such as 0.1 may not print exactly without
     * rounding or formatting.
     */
    private double platformSubsidyAmount;
    /**
     * reOrderTime is a long here, while the nested entries of MapOrdersBeanData and
     * NearByOrdersBeanData declare it as int. Copying between them needs a cast, and that cast
     * drops any bits beyond the int range.
     */
    private long reOrderTime;
    private String remarksContent;
    private String remarksLabel;
    private int verifiedFlag;

    public int getCarpoolLogo() {
        return carpoolLogo;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getDepLatitude() {
        return depLatitude;
    }

    public String getDepLongitude() {
        return depLongitude;
    }

    public String getDepTime() {
        return depTime;
    }

    public String getDeparture() {
        return departure;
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

    public int getExtraCostFlag() {
        return extraCostFlag;
    }

    public int getGroupFlag() {
        return groupFlag;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIncomeDetail() {
        return incomeDetail;
    }

    public String getItineraryDepTime() {
        return itineraryDepTime;
    }

    public String getItineraryId() {
        return itineraryId;
    }

    public int getItineraryMatchOrderNum() {
        return itineraryMatchOrderNum;
    }

    public String getItineraryName() {
        return itineraryName;
    }

    public String getItineraryOrderId() {
        return itineraryOrderId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPassengerAvatar() {
        return passengerAvatar;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public double getPlatformSubsidyAmount() {
        return platformSubsidyAmount;
    }

    public long getReOrderTime() {
        return reOrderTime;
    }

    public String getRemarksContent() {
        return remarksContent;
    }

    public String getRemarksLabel() {
        return remarksLabel;
    }

    public int getVerifiedFlag() {
        return verifiedFlag;
    }

    public void setCarpoolLogo(int carpoolLogo) {
        this.carpoolLogo = carpoolLogo;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDepLatitude(String depLatitude) {
        this.depLatitude = depLatitude;
    }

    public void setDepLongitude(String depLongitude) {
        this.depLongitude = depLongitude;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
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

    public void setExtraCostFlag(int extraCostFlag) {
        this.extraCostFlag = extraCostFlag;
    }

    public void setGroupFlag(int groupFlag) {
        this.groupFlag = groupFlag;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIncomeDetail(String incomeDetail) {
        this.incomeDetail = incomeDetail;
    }

    public void setItineraryDepTime(String itineraryDepTime) {
        this.itineraryDepTime = itineraryDepTime;
    }

    public void setItineraryId(String itineraryId) {
        this.itineraryId = itineraryId;
    }

    public void setItineraryMatchOrderNum(int itineraryMatchOrderNum) {
        this.itineraryMatchOrderNum = itineraryMatchOrderNum;
    }

    public void setItineraryName(String itineraryName) {
        this.itineraryName = itineraryName;
    }

    public void setItineraryOrderId(String itineraryOrderId) {
        this.itineraryOrderId = itineraryOrderId;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPassengerAvatar(String passengerAvatar) {
        this.passengerAvatar = passengerAvatar;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setPlatformSubsidyAmount(double platformSubsidyAmount) {
        this.platformSubsidyAmount = platformSubsidyAmount;
    }

    public void setReOrderTime(long reOrderTime) {
        this.reOrderTime = reOrderTime;
    }

    public void setRemarksContent(String remarksContent) {
        this.remarksContent = remarksContent;
    }

    public void setRemarksLabel(String remarksLabel) {
        this.remarksLabel = remarksLabel;
    }

    public void setVerifiedFlag(int verifiedFlag) {
        this.verifiedFlag = verifiedFlag;
    }
}
