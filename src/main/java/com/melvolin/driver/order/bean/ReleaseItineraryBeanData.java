/*
 * Serializable record of a trip a driver releases. It holds an order id, and departure and
 * destination each split into province, city, county and town strings, with an administrative code
 * for each end. It also holds a departure date with a start and end time, and an integer release
 * interval. Every member is a plain getter or setter over these fields, except getOrderId, which
 * never returns null. Nothing is parsed or checked here, so dates, times and codes stay exactly as
 * the caller set them.
 */
package com.melvolin.driver.order.bean;

import java.io.Serializable;

public class ReleaseItineraryBeanData implements Serializable{


    /**
     * Unset until setOrderId is called; read it through getOrderId to avoid handling null.
     */
    private String orderId;
    private String destinationProvince;//	目的地 - 省级	String
    private String destinationCity;//	目的地 - 市级	String
    private String destinationCounty;//	目的地 - 县级	String
    private String destinationTown;//	目的地 - 镇级	String
    private String departureProvince;//	出发地 - 省级	String
    private String departureCity;//	出发地 - 市级	String
    private String departureCounty;//	出发地 - 县级	String
    private String departureTown;//	出发地 - 镇级	String
    /**
     * Stored as text; this class never checks or converts its format.
     */
    private String departureDate;//	出发日期	String
    private String departureTimeStart;//	出发时间起点	String
    private String departureTimeEnd;//	出发时间终点	String
    /**
     * A primitive, so an instance that never had it set reports 0 rather than null.
     */
    private int releaseInterval;//发单到当前时间的间隔
    /**
     * The two codes are kept apart from the name fields and are not kept in step with them:
     * setting a province or city does not change a code, or the other way round.
     */
    private String depAdministrativeCode;
    private String destAdministrativeCode;

    public String getDepAdministrativeCode() {
        return depAdministrativeCode;
    }

    public String getDestAdministrativeCode() {
        return destAdministrativeCode;
    }

    public void setDepAdministrativeCode(String depAdministrativeCode) {
        this.depAdministrativeCode = depAdministrativeCode;
    }

    public void setDestAdministrativeCode(String destAdministrativeCode) {
        this.destAdministrativeCode = destAdministrativeCode;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationCounty() {
        return destinationCounty;
    }

    public String getDestinationTown() {
        return destinationTown;
    }

    public String getOrderId() {
        // Maps null to "" so callers can concatenate or compare the id directly; the other string
        // getters still return null when unset.
        return orderId == null ? "":orderId;
    }

    public String getDepartureProvince() {
        return departureProvince;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public String getDepartureCounty() {
        return departureCounty;
    }

    public String getDepartureTown() {
        return departureTown;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTimeStart() {
        return departureTimeStart;
    }

    public String getDepartureTimeEnd() {
        return departureTimeEnd;
    }

    public int getReleaseInterval() {
        return releaseInterval;
    }

    public void setDestinationProvince(String destinationProvince) {
        this.destinationProvince = destinationProvince;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setDestinationCounty(String destinationCounty) {
        this.destinationCounty = destinationCounty;
    }

    public void setDestinationTown(String destinationTown) {
        this.destinationTown = destinationTown;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDepartureProvince(String departureProvince) {
        this.departureProvince = departureProvince;
    }

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public void setDepartureCounty(String departureCounty) {
        this.departureCounty = departureCounty;
    }

    public void setDepartureTown(String departureTown) {
        this.departureTown = departureTown;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDepartureTimeStart(String departureTimeStart) {
        this.departureTimeStart = departureTimeStart;
    }

    public void setDepartureTimeEnd(String departureTimeEnd) {
        this.departureTimeEnd = departureTimeEnd;
    }

    public void setReleaseInterval(int releaseInterval) {
        this.releaseInterval = releaseInterval;
    }
}
