/*
 * Carries one driver's accumulated ranking statistics (rated orders, total rating, turnover,
 * passengers, orders) with current and previous rank as a serializable response object.
 */
package com.melvolin.driver.network.api.response;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; boxed Integer fields can stay
 * null, while the int and double fields default to 0.
 */
@Data
public class DriverRankStatisticsVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling; changing it
     * makes existing serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1073594593319824821L;
    /**
     * 司机uuid
     */
    private String driverId;

    /**
     * 车牌号
     */
    private String plateNo;

    /**
     * 累计评分的订单数量
     */
    private Integer ratedOrderCount;

    /**
     * 累计总评分
     */
    private Integer totalRate;

    /**
     * 累计交易额
     */
    private double orderAmount;

    /**
     * 累计乘客数
     */
    private Integer passengerCount;

    /**
     * 累计订单数
     */
    private int orderCount;

    /**
     * 司机名称
     */
    private String name;

    /**
     * 排名
     */
    private int ranking;

    /**
     * 上期排名
     */
    private int oldRanking;

    /**
     * 上期日期
     */
    private String lastPeriodDate;

    /**
     * 排名浮动 0 == 排名不变, 负数 == 排名上升 , 正数 == 排名下降
     */
    private int rankingFloating;

    /**
     * 所在城市
     */
    private String city;

    /**
     * 排行名称
     */
    private String typeName;

    /**
     * 表项名称
     */
    private String tableItem;

}
