/*
 * Groups three lists of area entries returned by an order-matching query, split into
 * preferred-city, departure and destination matches.
 */
package com.melvolin.driver.network.api.response;

import java.util.List;

import lombok.Data;

@Data
public class QueryMatchingOrderVO {
    /**
     * 首选匹配的订单
     */
    private List<PreferenceCityBeanVO> preferredCityMatchingOrderNum;
    /**
     * 起点匹配的订单
     */
    private List<PreferenceCityBeanVO> depMatchingOrderNum;
    /**
     * 终点匹配的订单
     */
    private List<PreferenceCityBeanVO> destMatchingOrderNum;

}
