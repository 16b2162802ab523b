/*
 * Serializable description of one itinerary route, covering its id, name, county and town
 * endpoints, remaining seats, and departure date and time, together with the list of orders
 * matched to it. Each matched order is a nested MatchingOrderVOListBean carrying its own endpoints
 * down to city level, seat count, price, subsidy, label, carpooling flag, and cancellation and
 * re-order data. Callers set the route fields and the matched list, then walk
 * getMatchingOrderVOList() to read each order. Two of the order getters substitute 0 for null, so
 * readers of those two values never receive null.
 */
package com.melvolin.driver.order.bean;

import java.io.Serializable;
import java.util.List;

public class ItineraryRouteBeanData implements Serializable {
    private String itineraryRouteId;    //行程路线编号
    private String itineraryRouteName;  //行程路线名称
    private String departureCounty;     //县级出发地
    private String departureTown;       //乡镇出发地,
    private String destinationCounty;   //县级终点地
    private String destinationTown;      //乡镇终点地
    /**
     * Primitive int, so an unset seat count reads as 0.
     */
    private int remainingSeats;       //剩余座位
    private String departureDate;       //出发日期
    private String departureTime;       //出发时间
    /**
     * Stored and returned as the same list reference; null until setMatchingOrderVOList is called,
     * so callers that iterate it need a null check.
     */
    private List<MatchingOrderVOListBean> matchingOrderVOList;//匹配订单信息集合
    public String getDepartureCounty() {        return departureCounty;    }

    public String getDepartureDate() {        return departureDate;    }

    public String getDepartureTime() {        return departureTime;    }

    public String getDepartureTown() {        return departureTown;    }

    public String getDestinationCounty() {      return destinationCounty;  }

    public String getDestinationTown() {        return destinationTown;    }

    public String getItineraryRouteId() {        return itineraryRouteId;    }

    public String getItineraryRouteName() {        return itineraryRouteName;    }

    public List<MatchingOrderVOListBean> getMatchingOrderVOList() {        return matchingOrderVOList;    }

    public int getRemainingSeats() {        return remainingSeats;    }

    public void setDepartureCounty(String departureCounty) {        this.departureCounty = departureCounty;    }

    public void setDepartureDate(String departureDate) {        this.departureDate = departureDate;    }

    public void setDepartureTime(String departureTime) {        this.departureTime = departureTime;    }

    public void setDepartureTown(String departureTown) {        this.departureTown = departureTown;    }

    public void setDestinationCounty(String destinationCounty) {        this.destinationCounty = destinationCounty;    }

    public void setDestinationTown(String destinationTown) {        this.destinationTown = destinationTown;    }

    public void setItineraryRouteId(String itineraryRouteId) {        this.itineraryRouteId = itineraryRouteId;    }

    public void setItineraryRouteName(String itineraryRouteName) {        this.itineraryRouteName = itineraryRouteName;    }

    public void setMatchingOrderVOList(List<MatchingOrderVOListBean> matchingOrderVOList) {        this.matchingOrderVOList = matchingOrderVOList;    }

    public void setRemainingSeats(int remainingSeats) {        this.remainingSeats = remainingSeats;    }

    /**
     * Static nested and itself Serializable, so matched orders can be serialized along with the
     * route that holds them.
     */
    public static class MatchingOrderVOListBean implements Serializable {
        private String orderId;          //订单编号
        private String departure;        //起点
        private String departureCounty;  //县级出发地
        private String departureTown;    //乡镇出发地,
        private String destination;      //终点
        private String destinationCounty;//县级终点地
        private String destinationTown;  //乡镇终点地
        /**
         * Seats this order takes; a primitive int, so 0 when never set.
         */
        private int peopleNumber;      //座位数
        /**
         * Declared as Object, so it keeps whatever type was assigned; the getter below maps null
         * to Integer 0.
         */
        private Object cancelOrderFlag;     //取消订单标记
        private int cancelOrderHistory; //被取消行程
        /**
         * Also an Object with the same null-to-0 getter as the cancel flag.
         */
        private Object reOrderTime;         //上次重新推算的时间
        /**
         * Computed trip fee as a double; the subsidy sits in its own field, subsidyPrice.
         */
        private double price;               //行程推算费用
        private String departureDate;    //出发日期
        private String departureTime;    //出发时间
        /**
         * Label codes 0–3; as an int, an unset label reads 0, the plain ride-along order.
         */
        private int orderLabel;  //订单标签，0普通顺风订单，1激励顺风订单，2普通宝贝计划订单，3特惠宝贝计划订单
        /**
         * 0 or 1 per the note; an unset value reads 0, meaning no carpooling.
         */
        private int carpooling;  //是否拼车 ，0 不拼车，1拼车
        /**
         * Primitive double that stays 0.0 unless set, which matches the order labels said to carry
         * no subsidy.
         */
        private double subsidyPrice;//补贴费用，普通顺风订单、宝贝计划订单为0

        public String getDeparture() {     return departure;    }
        public String getDepartureCity() {return departureCity;}
        public String getDepartureCounty() {        return departureCounty;    }
        public String getDepartureDate() {        return departureDate;    }
        public String getDepartureTime() {        return departureTime;    }
        public String getDepartureTown() {        return departureTown;    }
        public String getDestination() {        return destination;    }
        public String getDestinationCity() {      return destinationCity;  }
        public String getDestinationCounty() {        return destinationCounty;    }
        public String getDestinationTown() {        return destinationTown;    }
        public String getOrderId() {        return orderId;    }
        public int getPeopleNumber() {        return peopleNumber;    }
        public double getPrice() {        return price;    }
        public int getOrderLabel() {        return orderLabel;    }
        public int getCarpooling() {        return carpooling;    }
        public void setDeparture(String departure) {        this.departure = departure;    }
        public void setDepartureCity(String departureCity) {this.departureCity = departureCity;}
        public void setDepartureCounty(String departureCounty) {        this.departureCounty = departureCounty;    }
        public void setDepartureDate(String departureDate) {        this.departureDate = departureDate;    }
        public void setDepartureTime(String departureTime) {        this.departureTime = departureTime;    }
        public void setDepartureTown(String departureTown) {        this.departureTown = departureTown;    }
        public void setDestination(String destination) {        this.destination = destination;    }
        public void setDestinationCity(String destinationCity) {     this.destinationCity = destinationCity; }
        public void setDestinationCounty(String destinationCounty) {        this.destinationCounty = destinationCounty;    }
        public void setDestinationTown(String destinationTown) {        this.destinationTown = destinationTown;    }
        public void setOrderId(String orderId) {        this.orderId = orderId;    }
        public void setPeopleNumber(int peopleNumber) {        this.peopleNumber = peopleNumber;    }
        public void setPrice(double price) {        this.price = price;    }
        public void setOrderLabel(int orderLabel) {        this.orderLabel = orderLabel;    }
        public void setCarpooling(int carpooling) {        this.carpooling = carpooling;    }
        /**
         * Returns the stored flag, or autoboxed Integer 0 when it is null; a flag never set yields
         * 0, while a flag set to the string "1" comes back as that String, so callers must handle
         * either type.
         */
        public Object getCancelOrderFlag() {        return cancelOrderFlag != null ? cancelOrderFlag : 0;    }
        public void setCancelOrderFlag(Object cancelOrderFlag) {        this.cancelOrderFlag = cancelOrderFlag;    }
        public int getCancelOrderHistory() {        return cancelOrderHistory;    }
        public void setCancelOrderHistory(int cancelOrderHistory) {        this.cancelOrderHistory = cancelOrderHistory;    }
        /**
         * Same null-to-0 rule as the cancel flag: an unset time yields Integer 0, otherwise the
         * stored object comes back unchanged.
         */
        public Object getReOrderTime() {        return reOrderTime != null ? reOrderTime : 0;    }
        public void setReOrderTime(Object reOrderTime) {        this.reOrderTime = reOrderTime;    }
        public double getSubsidyPrice() {return subsidyPrice;}
        public void setSubsidyPrice(double subsidyPrice) {this.subsidyPrice = subsidyPrice;}
        /**
         * City-level fields are declared after the accessors that use them; their placement has no
         * effect in Java.
         */
        private String departureCity;  //市级出发地:
        private String destinationCity;  //市级终点地
    }
}
