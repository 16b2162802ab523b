/*
 * Serializable data holder for one passenger order matched to a driver's itinerary, with its
 * status, headcount, pickup and drop-off coordinates and place names, remarks and income figures.
 */
package com.melvolin.driver.network.api.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class ItineraryMatchOrderVO implements Serializable {
    /**
     * 行程订单ID
     */
    private String itineraryOrderId;
    /**
     * 乘客姓名
     */
    private String passengerName;
    /**
     * 订单状态
     */
    private Integer orderStatus;
    /**
     * 下单时间
     */
    private String orderTime;
    /**
     * 车上人数
     */
    private Integer peopleNum;
    /**
     * 隐私电话
     */
    private String privacyNumber;
    /**
     * 接送标识
     */
    private int pickUpType;
    /**
     * 接送完成状态
     */
    private int completeStatus;
    /**
     * 发车点经度
     */
    private double depLongitude;
    /**
     * 发车点纬度
     */
    private double depLatitude;
    /**
     * 发车地点
     */
    private String departure;
    /**
     * 到达点经度
     */
    private double destLongitude;
    /**
     * 到达点纬度
     */
    private double destLatitude;
    /**
     * 目的地
     */
    private String destination;
    /**
     * 备注
     */
    private String remarksLabel;
    /**
     * Kept as a separate string beside remarksLabel.
     */
    private String remarksContent;
    /**
     * 收入金额
     */
    private Double incomeAmount;
    /**
     * 收入明细
     */
    private String incomeDetails;
    /**
     * 顺风车组ID
     */
    private String groupId;
}
