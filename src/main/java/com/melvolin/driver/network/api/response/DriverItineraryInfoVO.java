/*
 * Summary of one driver itinerary for list views: name, departure date and time as separate
 * strings, order and passenger counts, and income.
 */
package com.melvolin.driver.network.api.response;

import lombok.Data;

@Data
public class DriverItineraryInfoVO {

    /**
     * 行程Id
     */
    private String itineraryId;

    /**
     * 行程名称
     */
    private String itineraryName;

    /**
     * 出发日期
     */
    private String depDate;

    /**
     * 出发时间
     */
    private String depTime;

    /**
     * 订单数
     */
    private int orderNum;

    /**
     * 人数
     */
    private int peopleNum;

    /**
     * 收入金额
     */
    private Double incomeAmount;
}
