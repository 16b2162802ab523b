/*
 * Carries a data array of per-area order counts, in which each entry pairs an area code and name
 * with an integer number of orders.
 */
package com.melvolin.driver.home.bean;

import java.util.List;

/**
 * 按区域编码统计的订单数量
 */
public class ListOrdersNumByAdCodeBeanData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String areaCode;
        private String areaName;
        /**
         * A primitive int, so an entry without a count reads as 0 rather than null.
         */
        private int ordersNum;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getOrdersNum() {
            return ordersNum;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setOrdersNum(int ordersNum) {
            this.ordersNum = ordersNum;
        }
    }
}
