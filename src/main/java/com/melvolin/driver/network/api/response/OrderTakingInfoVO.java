/*
 * Carries one order offered to a driver in an API response: order and group, pickup and drop-off
 * points, passenger, amounts, flags, departure time and matched route, with no logic of its own.
 */
package com.melvolin.driver.network.api.response;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for all fields.
 */
@Data
public class OrderTakingInfoVO implements Serializable {
    private String itineraryOrderId;
    /**
     * Number fields may hold any numeric subclass, so read them through intValue or doubleValue
     * rather than casting.
     */
    private Number orderStatus;
    private String groupId;
    private String depLongitude;
    private String depLatitude;
    private String departure;
    private String destLongitude;
    private String destLatitude;
    private String destination;
    private String passengerAvatar;
    private String  passengerName;
    private Number verifiedFlag;
    private Number orderNum;
    private Number orderAmount;
    //平台订单的平台补贴金额
    private Number platformSubsidyAmount;
    private Number extraCostFlag;
    //是否是拼车以及类型
    private Integer carpoolLogo;

    private Integer groupFlag;
    private Integer groupOrderNum;
    private String depDate;
    private String depTime;
    /**
     * Departure is held both as this stamp and as date and time strings, and nothing here keeps
     * them consistent.
     */
    private Long depTimeStamp;
    private String peopleNum;
    private String remarksLabel;
    private String remarksContent;
    private Number reOrderTime;
    /**
     * 司机收入
     */
    private String incomeDetail;

    /**
     * 是否可以抢单
     */
    private Number orderJudgment;

    /**
     * 线路标识
     */
    private String itineraryId;
    /**
     * 线路名称
     */
    private String itineraryName;
    /**
     * 线路可接单数量
     */
    private Number itineraryMatchOrderNum;

    /**
     * 线路出发时间
     */
    private String itineraryDepTime;

    /**
     * 取消订单历史
     */
    private Integer  cancelHistory;
}
