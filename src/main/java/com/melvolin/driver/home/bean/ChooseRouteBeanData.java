/*
 * Holds one route selection record: a time window, an earliest release date and time, a line's
 * departure, destination and id, and a list of LineListBean entries. Each setter stores its value
 * as given and each getter returns it unchanged, with no parsing, checks or defaults, so unset
 * String and List fields read as null and unset numbers as zero. Dates and times stay as Strings,
 * so any comparison or formatting must happen in the caller.
 */
package com.melvolin.driver.home.bean;

import java.util.List;

public class ChooseRouteBeanData {

    /**
     * The period start and end are separate Strings, and nothing here checks that start comes
     * before end or that either one is set.
     */
    private String allowedTimePeriodEnd;
    private String allowedTimePeriodStart;
    /**
     * Release date and release time are kept as two Strings, so a caller that needs a single
     * moment must combine them itself.
     */
    private String earliestReleaseDate;
    private String earliestReleaseTime;
    private String lineDeparture;
    private String lineDestination;
    private String lineId;
    /**
     * Holds whatever list reference the setter received and stays null until it is set.
     */
    private List<LineListBean> lineList;

    public String getAllowedTimePeriodEnd() {
        return allowedTimePeriodEnd;
    }

    public String getAllowedTimePeriodStart() {
        return allowedTimePeriodStart;
    }

    public String getEarliestReleaseDate() {
        return earliestReleaseDate;
    }

    public String getEarliestReleaseTime() {
        return earliestReleaseTime;
    }

    public String getLineDeparture() {
        return lineDeparture;
    }

    public String getLineDestination() {
        return lineDestination;
    }

    public String getLineId() {
        return lineId;
    }

    /**
     * Returns the stored list itself, so any change made through it is seen by everything holding
     * this object.
     */
    public List<LineListBean> getLineList() {
        return lineList;
    }

    public void setAllowedTimePeriodEnd(String allowedTimePeriodEnd) {
        this.allowedTimePeriodEnd = allowedTimePeriodEnd;
    }

    public void setAllowedTimePeriodStart(String allowedTimePeriodStart) {
        this.allowedTimePeriodStart = allowedTimePeriodStart;
    }

    public void setEarliestReleaseDate(String earliestReleaseDate) {
        this.earliestReleaseDate = earliestReleaseDate;
    }

    public void setEarliestReleaseTime(String earliestReleaseTime) {
        this.earliestReleaseTime = earliestReleaseTime;
    }

    public void setLineDeparture(String lineDeparture) {
        this.lineDeparture = lineDeparture;
    }

    public void setLineDestination(String lineDestination) {
        this.lineDestination = lineDestination;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLineList(List<LineListBean> lineList) {
        this.lineList = lineList;
    }

    /**
     * One entry of lineList, with fields set one by one and no rule between them enforced here,
     * such as createTime not being later than updateTime.
     */
    public static class LineListBean {

        private String cityId;
        /**
         * createTime and updateTime are longs, unlike the String dates of the outer class, and
         * their unit is not fixed here.
         */
        private long createTime;
        private String departure;
        private String destination;
        private String id;
        /**
         * indexDisplay, sort and status are plain ints that default to 0 when never set, so a zero
         * cannot be told apart from a missing value.
         */
        private int indexDisplay;
        private String modifierId;
        private int sort;
        private int status;
        private long updateTime;

        public String getCityId() {
            return cityId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDeparture() {
            return departure;
        }

        public String getDestination() {
            return destination;
        }

        public String getId() {
            return id;
        }

        public int getIndexDisplay() {
            return indexDisplay;
        }

        public String getModifierId() {
            return modifierId;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeparture(String departure) {
            this.departure = departure;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndexDisplay(int indexDisplay) {
            this.indexDisplay = indexDisplay;
        }

        public void setModifierId(String modifierId) {
            this.modifierId = modifierId;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
