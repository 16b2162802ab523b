package com.melvolin.driver.network.api.response;

import lombok.Data;

/**
 * Departure is stored both as date and time strings and as depTimeStamp. Nothing here keeps them
 * in sync, and an unset depTimeStamp reads as 0.
 */
@Data
public class QueryPreferredItineraryVO{

    /**
     * 首选行程列表ID
     */
    private String preferredItineraryId;
    /**
     * 行程名称
     */
    private String itineraryName;

    /**
     * 出发日期 格式：yyyy-MM-dd
     */
    private String depDate;

    /**
     * 出发时间 格式：HH:mm
     */
    private String depTime;

    /**
     * 出发时间时间戳
     */
    private long depTimeStamp;
    /**
     * 出发地 省
     */
    private String depProvince;
    /**
     * 出发地 市
     */
    private String depCity;
    /**
     * 出发地 区
     */
    private String depCounty;
    /**
     * 出发地 区域编号
     */
    private String depAdCode;
    /**
     * 目的地 省
     */
    private String destProvince;
    /**
     * 目的地 市
     */
    private String destCity;
    /**
     * 目的地 区
     */
    private String destCounty;
    /**
     * 目的地 区域编号
     */
    private String destAdCode;
}
