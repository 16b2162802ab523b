/*
 * Details of one driver itinerary as returned by the API: identity, status, route and timing text,
 * an income summary, and the matched orders.
 */
package com.melvolin.driver.network.api.response;

import java.util.List;

import lombok.Data;

/**
 * The income amount is kept as a String here, while DriverItineraryInfoVO carries it as a Double.
 */
@Data
public class DriverItineraryDetailsVO {

    /**
     * 行程id
     */
    private String itineraryId;

    /**
     * 行程名称
     */
    private String itineraryName;

    /**
     * 行程状态
     */
    private int itineraryStatus;

    /**
     * 途径点
     */
    private String waypoint;

    /**
     * 最早出发时间
     */
    private String earliestDepartureTime;

    /**
     * 起止时间
     */
    private String startAndEndTime;

    /**
     * 此行程收入总金额
     */
    private String incomeAmount;

    /**
     * 订单收入明细描述
     */
    private String incomeDetails;

    /**
     * 订单列表
     */
    private List<ItineraryMatchOrderVO> orderList;
}
