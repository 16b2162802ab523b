/*
 * Holds two lists of per-area order counts, where each entry pairs an area code and name with an
 * int count. IntercityOrdersNumListBean and NearbyordersNumListBean have the same three fields,
 * but they are separate types, so their lists cannot be swapped or merged without copying.
 */
package com.melvolin.driver.home.bean;

import java.util.List;

public class ListOrdersNumBeanData {

    /**
     * Both lists stay null until set and are returned as the same references, and no totals are
     * kept; for areas with 4 and 7 orders, a caller gets 11 only by adding them itself.
     */
    private List<IntercityOrdersNumListBean> intercityOrdersNumList;
    private List<NearbyordersNumListBean> nearbyordersNumList;

    public List<IntercityOrdersNumListBean> getIntercityOrdersNumList() {
        return intercityOrdersNumList;
    }

    public List<NearbyordersNumListBean> getNearbyordersNumList() {
        return nearbyordersNumList;
    }

    public void setIntercityOrdersNumList(List<IntercityOrdersNumListBean> intercityOrdersNumList) {
        this.intercityOrdersNumList = intercityOrdersNumList;
    }

    public void setNearbyordersNumList(List<NearbyordersNumListBean> nearbyordersNumList) {
        this.nearbyordersNumList = nearbyordersNumList;
    }

    public static class IntercityOrdersNumListBean {

        private String areaCode;
        private String areaName;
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

    /**
     * Has the same layout as IntercityOrdersNumListBean, so a field added to one must be added to
     * the other by hand to keep them alike.
     */
    public static class NearbyordersNumListBean {

        private String areaCode;
        private String areaName;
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
