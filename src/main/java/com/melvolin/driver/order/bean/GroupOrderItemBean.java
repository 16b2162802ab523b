/*
 * Serializable holder for one sub-order in a group: its id, start and end text, passenger count,
 * amount, status code, city, county and town endpoints, departure date and time, and platform
 * subsidy. The accessors come before the fields they use, and Java resolves members regardless of
 * declaration order, so the fields declared at the bottom are the ones these getters and setters
 * read and write.
 */
package com.melvolin.driver.order.bean;

import java.io.Serializable;

public class GroupOrderItemBean implements Serializable {
    private String itineraryOrderId;//子订单编号
    private String departure;//起点
    private String destination;//终点
    /**
     * Count and amount are kept as strings, so any arithmetic on them needs the caller to parse
     * them first.
     */
    private String peopleNum;//人数
    private String orderAmount;//子订单费用总金额
    /**
     * Status codes run 0–7 per the note; as a primitive int it reads 0, platform confirmed, when
     * never set.
     */
    private int OrderStatus;//状态：0-平台确认；1-司机接单；2-人工改派；3-行程开始；4-行程结束；5-挂起订单；6-乘客取消；7-平台取消

    public String getDepCity() {        return depCity;    }

    public String getDepCounty() {        return depCounty;    }

    public String getDepDate() {        return depDate;    }

    public String getDepTime() {        return depTime;    }

    public String getDepTown() {        return depTown;    }

    public String getDeparture() {        return departure;    }

    public String getDestCity() {        return destCity;    }

    public String getDestCounty() {        return destCounty;    }

    public String getDestTown() {        return destTown;    }

    public String getDestination() {        return destination;    }

    public String getItineraryOrderId() {        return itineraryOrderId;    }

    public String getOrderAmount() {        return orderAmount;    }

    public int getOrderStatus() {        return OrderStatus;    }

    public String getPeopleNum() {        return peopleNum;    }

    public double getPlatformSubsidyAmount() {        return platformSubsidyAmount;    }

    public void setDepCity(String depCity) {        this.depCity = depCity;    }

    public void setDepCounty(String depCounty) {        this.depCounty = depCounty;    }

    public void setDepDate(String depDate) {        this.depDate = depDate;    }

    public void setDepTime(String depTime) {        this.depTime = depTime;    }

    public void setDepTown(String depTown) {        this.depTown = depTown;    }

    public void setDeparture(String departure) {        this.departure = departure;    }

    public void setDestCity(String destCity) {        this.destCity = destCity;    }

    public void setDestCounty(String destCounty) {        this.destCounty = destCounty;    }

    public void setDestTown(String destTown) {        this.destTown = destTown;    }

    public void setDestination(String destination) {        this.destination = destination;    }

    public void setItineraryOrderId(String itineraryOrderId) {        this.itineraryOrderId = itineraryOrderId;    }

    public void setOrderAmount(String orderAmount) {        this.orderAmount = orderAmount;    }

    /**
     * No this. prefix is needed here: the parameter orderStatus and the field OrderStatus differ
     * in case, so the name resolves to the field.
     */
    public void setOrderStatus(int orderStatus) {        OrderStatus = orderStatus;    }

    public void setPeopleNum(String peopleNum) {        this.peopleNum = peopleNum;    }

    public void setPlatformSubsidyAmount(double platformSubsidyAmount) {        this.platformSubsidyAmount = platformSubsidyAmount;    }

    /**
     * These fields back the accessors above; their position after the methods changes nothing in
     * Java.
     */
    private String depCity;   //出发地市级
    private String depCounty;   //出发地县级
    private String depTown; //出发地乡镇
    private String depDate; //出发日期
    private String depTime; //出发时间
    private String destCity;   //终点地市级
    private String destCounty;    //终点地县级
    private String destTown; //终点地乡镇
    /**
     * Primitive double, so an unset subsidy already reads 0.0, matching the rule that trips
     * without a subsidy carry 0.
     */
    private double platformSubsidyAmount;//平台补贴金额，非补贴行程为0
}
