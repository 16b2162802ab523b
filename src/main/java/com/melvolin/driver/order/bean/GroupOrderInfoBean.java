/*
 * Lombok-generated holder for one quote's group of nearby orders, with their totals, departure
 * date, time and timestamp, waypoint, and the itinerary's state.
 */
package com.melvolin.driver.order.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class GroupOrderInfoBean implements Serializable {

    private String groupId; //报价单id
    private String depDate; //起点日期
    private String depTime; //起点时间
    private Long depTimestamp; //时间戳
    private String waypoint; //途经点
    private ArrayList<GroupOrderItemBean> orderList; //周边订单
    private String peopleNum; //总人数
    private String orderAmount; //行程配置费用总金额

    private int cancelHistory; //周边订单是否有被乘客取消过的
    /**
     * Defaults to 0 if never set, a value outside the listed 1–3 states.
     */
    private int itineraryStatus; //行程状态：1-待开始；2-已开始；3-已结束
    private long reOrderTime; //重新计算正顺风订单的时间
}
