package com.melvolin.driver.menu.order.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description: 接单记录
 */
@Data
public class OrdersRecordBeanData implements Serializable {

    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private String orderId;//订单Id
        private String departureDate;//出发日期
        private String departureTime;//出发时间
        private Integer peopleNum;//乘车人数
        private int carpoolLogo;//合乘标记(0:合乘)
        private int orderStatus;//订单状态
        private String departure;//起始地区
        private String destination;//到达地区
        private double price;//乘客实付
    }
}
