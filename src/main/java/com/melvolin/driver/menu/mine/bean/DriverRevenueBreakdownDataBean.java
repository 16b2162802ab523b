package com.melvolin.driver.menu.mine.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description: 收入明细
 */
@Data
public class DriverRevenueBreakdownDataBean implements Serializable {

    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private double amount;//金额
        private int rule;//1=收入, 2=支出
        private String createTimeStr;//时间 yyyy-MM-dd HH:mm:ss
        private String remark;//说明
    }
}
