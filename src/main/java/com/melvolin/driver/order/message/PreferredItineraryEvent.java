/*
 * A mutable holder for an itinerary-preference selection that keeps the province, city and area
 * both as display text and as int picker positions. It also keeps an address with its code, an int
 * type, a second area text/code pair, a departure date with a start and stop time, and a day
 * count. The constructors fill nothing, only the type, or only the address and code. The rest
 * arrives through setters with no validation or cross-checking.
 */
package com.melvolin.driver.order.message;

public class PreferredItineraryEvent {
    private String address;
    private String code;
    /**
     * Integer tag from the single-int constructor or setType. It defaults to 0 otherwise.
     */
    private int type;
    /**
     * Each ...Str text field is paired with an int ...Position field below. The class never keeps
     * a pair in step, so code that changes one side must also set the other.
     */
    private String cityStr;
    private String areaFicCode;
    /**
     * This is the only field with an initializer. The area text starts as 不限 ("no limit") instead
     * of null under every constructor, so a reader sees that text until setAreaFicStr replaces it.
     * No matching default is given to areaFicCode, which stays null until set.
     */
    private String areaFicStr = "不限";
    private int cityPosition;
    /**
     * Positions default to 0, which cannot be told apart from an explicit first choice.
     */
    private int provincePosition;
    private int areaPosition;
    private String areaStr;
    private String provinceStr;
    private int streetPosition;
    /**
     * The departure date and time bounds are raw strings with no format or ordering check.
     */
    private String depDate;
    private String depTimeStart;
    private String depTimeStop;
    private int day;

    /**
     * Every field except areaFicStr keeps its Java default.
     */
    public PreferredItineraryEvent() {
    }

    public PreferredItineraryEvent(int type) {
        this.type = type;
    }

    /**
     * Fills only address and code. Type stays 0 and areaFicStr keeps its default text.
     */
    public PreferredItineraryEvent(String address, String code) {
        this.address = address;
        this.code = code;
    }

    public String getAddress() {
        return address;
    }

    public String getAreaFicCode() {
        return areaFicCode;
    }

    public String getAreaFicStr() {
        return areaFicStr;
    }

    public int getAreaPosition() {
        return areaPosition;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public int getCityPosition() {
        return cityPosition;
    }

    public String getCityStr() {
        return cityStr;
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

    public int getProvincePosition() {
        return provincePosition;
    }

    public String getProvinceStr() {
        return provinceStr;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaFicCode(String areaFicCode) {
        this.areaFicCode = areaFicCode;
    }

    public void setAreaFicStr(String areaFicStr) {
        this.areaFicStr = areaFicStr;
    }

    public void setAreaPosition(int areaPosition) {
        this.areaPosition = areaPosition;
    }

    public void setAreaStr(String areaStr) {
        this.areaStr = areaStr;
    }

    public void setCityPosition(int cityPosition) {
        this.cityPosition = cityPosition;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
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

    public void setProvincePosition(int provincePosition) {
        this.provincePosition = provincePosition;
    }

    public void setProvinceStr(String provinceStr) {
        this.provinceStr = provinceStr;
    }

    public void setType(int type) {
        this.type = type;
    }

}
