/*
 * Serializable record of an itinerary's route id, departure date and time, county- and town-level
 * start and end points, remaining seats and an order id. Every field has one plain getter and
 * setter with no validation or conversion, so any value passes through as assigned, null strings
 * included.
 */
package com.melvolin.driver.order.bean;

import java.io.Serializable;

public class ConflictingItineraryBeanData implements Serializable {
    private String itineraryId;                   //行程路线编号
    private String departureDate;                 //出发日期
    private String departureTime;                 //出发时间
    private String depCounty;                     //县级出发地
    private String depTown;                       //乡镇出发地
    private String destCounty;                    //县级终点地
    private String destTown;                      //乡镇终点地
    /**
     * Primitive int, so a count that was never set reads as 0, the same value as a route with no
     * seats left.
     */
    private int remainingSeats;                 //剩余座位
    /**
     * Order number tied to this itinerary; stored exactly as given, with no format check.
     */
    private String orderId;                       //行程订单编号
    public String getDepCounty() {      return depCounty;     }
    public String getDepTown() {return depTown;}
    public String getDepartureDate() {        return departureDate;    }
    public String getDepartureTime() {        return departureTime;    }
    public String getDestCounty() {        return destCounty;    }
    public String getDestTown() {    return destTown;}
    public String getItineraryId() {   return itineraryId;}
    public String getOrderId() {    return orderId;}
    public int getRemainingSeats() {     return remainingSeats;}
    public void setDepCounty(String depCounty) {this.depCounty = depCounty;}
    public void setDepTown(String depTown) {this.depTown = depTown;}
    public void setDepartureDate(String departureDate) {this.departureDate = departureDate;    }
    public void setDepartureTime(String departureTime) {this.departureTime = departureTime;    }
    public void setDestCounty(String destCounty) {this.destCounty = destCounty;    }
    public void setDestTown(String destTown) {this.destTown = destTown;}
    public void setItineraryId(String itineraryId) {this.itineraryId = itineraryId;    }
    public void setOrderId(String orderId) {this.orderId = orderId;}
    public void setRemainingSeats(int remainingSeats) {this.remainingSeats = remainingSeats;    }
}
