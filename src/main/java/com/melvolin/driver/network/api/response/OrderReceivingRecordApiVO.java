package com.melvolin.driver.network.api.response;

import lombok.Data;

@Data
public class OrderReceivingRecordApiVO {

    private String orderId;//订单Id

    private String businessOrderId;//业务订单号

    private String departureDateTime;// 出发时间

    private int peopleNum;//乘车人数

    /**
     * These codes differ from carpoolLogo in OrderMatchingQueryVO, where 1 means shift number and
     * 2 means transfer type.
     */
    private int carpoolLogo;//拼车标识(0:独享、1:拼车、2:定制、3:接送机、4:代驾)

    private int groupFlag;// 是否拼车（0：独享、1：拼车）

    /**
     * Same codes as the OrderStatusEnum values, and OrderStatusEnum.getName turns them into
     * labels.
     */
    private int orderStatus;//订单状态 (0 : 待支付(默认) ；1 : 待接单 ；2 : 待接驾；3 : 行程中 ；4 : 已完成 ；5 : 已归档 ；6 : 已关闭 ；7 : 已取消，8：预约失败)

    private String departure;// 起始地区

    private String destination;// 到达地区
    
    private double price;//乘客实付

    private double subsidyPrice;//司机收益
    
    private int order_type;//订单类型：0=网约车(默认)、1=定制订车、2=接送机包车、3=跨城包车、4=代驾包车

    private String groupId;// 班次id

    private int orderNum;//订单编号

    private int archiveStatus;
}
