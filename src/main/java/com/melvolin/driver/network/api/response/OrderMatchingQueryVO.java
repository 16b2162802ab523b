package com.melvolin.driver.network.api.response;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * <p>
 * 订单匹配列表查询
 * </p>
 */
@Data
public class OrderMatchingQueryVO implements Serializable {
    /**
     * Fixed version id lets older serialized instances still be read after compatible field
     * changes. Changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    // 订单id
    private String itineraryOrderId;
    // 拼车:班次id,包车,接送机:calendar_id
    private String groupId;
    // 出行日期
    private String depDate;
    // 出行时间
    private String depTime;
    // 乘车人数
    private Integer peopleNum;
    // 拼车标识（0：独享/包车/定制、1：拼车）
    private Integer groupFlag;
    // 拼车标识（0：独享/包车/定制、1：班次号、2：接送机类型）
    private Integer carpoolLogo;
    // 订单金额
    private BigDecimal orderAmount;
    // 司机收入
    private BigDecimal platformSubsidyAmount;
    // 起点拼音
    private String depCounty;
    // 终点拼音
    private String destCounty;
    // 经由
    private String waypoint;
    // 起点
    private String departure;
    // 终点
    private String destination;
    // 订单编号
    private String orderNum;
    // 重新排序的时间
    private Long reOrderTime;
}
