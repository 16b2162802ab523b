/*
 * A mutable holder for an itinerary-filter selection with an address and code, an int type, picker
 * positions, a departure date with start and stop times, and a day count. Accessors exist for the
 * address, code, type, date, times and day.
 */
package com.melvolin.driver.order.message;

public class PreferredSecreenItineraryEvent {
    private String address;
    private String code;
    private int type;
    private int cityPosition;
    private int provincePosition;
    private int areaPosition;
    private int streetPosition;
    private String depDate;
    private String depTimeStart;
    private String depTimeStop;
    private int day;

    /**
     * There is no no-argument constructor, so every instance starts from either a type or an
     * address and code pair.
     */
    public PreferredSecreenItineraryEvent(int type) {
        this.type = type;
    }

    /**
     * The type field stays at its default of 0 with this constructor.
     */
    public PreferredSecreenItineraryEvent(String address, String code) {
        this.address = address;
        this.code = code;
    }

    public String getAddress() {
        return address;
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

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setType(int type) {
        this.type = type;
    }

}
