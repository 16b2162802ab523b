/*
 * A plain mutable holder for one itinerary-preference selection: an address with its code, an int
 * type, a province name and its picker positions, a departure date with a start and stop time, and
 * a day count. Its three constructors fill nothing, only the type, or only the address and code.
 * Everything else is set afterwards through setters, and nothing is checked or derived.
 */
package com.melvolin.driver.order.message;

public class PreferredCityItineraryEvent {
    private String address;
    private String code;
    /**
     * Integer tag set by the single-int constructor or setType. When another constructor is used
     * it stays at the Java default of 0.
     */
    private int type;
    private String province;
    /**
     * Positions are plain ints that start at 0, so a position of 0 looks the same as one that was
     * never set.
     */
    private int provincePosition;
    private int cityPosition;
    private int areaPosition;
    private int streetPosition;
    /**
     * The date and the two time bounds are stored as raw strings. No format or start-before-stop
     * order is enforced here.
     */
    private String depDate;
    private String depTimeStart;
    private String depTimeStop;
    private int day;

    /**
     * Leaves every field at its Java default: null strings and zero ints.
     */
    public PreferredCityItineraryEvent() {
    }

    public PreferredCityItineraryEvent(int type) {
        this.type = type;
    }

    /**
     * Sets only the address and code. Type, positions and departure fields keep their defaults.
     */
    public PreferredCityItineraryEvent(String address, String code) {
        this.address = address;
        this.code = code;
    }

    public String getAddress() {
        return address;
    }

    public int getCityPosition() {
        return cityPosition;
    }

    public String getCode() {
        return code;
    }

    public int getDay() {
        return day;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getDepTimeStart() {
        return depTimeStart;
    }

    public String getDepTimeStop() {
        return depTimeStop;
    }

    public String getProvince() {
        return province;
    }

    public int getProvincePosition() {
        return provincePosition;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityPosition(int cityPosition) {
        this.cityPosition = cityPosition;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDepTimeStart(String depTimeStart) {
        this.depTimeStart = depTimeStart;
    }

    public void setDepTimeStop(String depTimeStop) {
        this.depTimeStop = depTimeStop;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvincePosition(int provincePosition) {
        this.provincePosition = provincePosition;
    }

    public void setType(int type) {
        this.type = type;
    }
}
