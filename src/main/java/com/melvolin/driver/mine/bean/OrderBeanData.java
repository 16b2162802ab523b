/*
 * Lombok @Data model wrapping a data object that holds the completed order count.
 */
package com.melvolin.driver.mine.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 订单统计
 */
@Data
public class OrderBeanData implements Serializable {

    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private int completeOrderNum;//完成订单数
    }
}
