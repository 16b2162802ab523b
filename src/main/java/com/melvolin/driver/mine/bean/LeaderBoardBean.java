/*
 * Carries one leaderboard result: an int count and a list of per-driver rows. Each row holds an
 * amount, a name, a phone, a rank, an order count and related codes. The outer accessors pass the
 * list reference through unchanged, and nothing ties count to the list size.
 */
package com.melvolin.driver.mine.bean;

import java.util.List;

public class LeaderBoardBean {



    private int count;
    /**
     * Null until setList runs, so code that iterates over it needs a null check first.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested type, so rows can be created and held without an enclosing LeaderBoardBean
     * instance.
     */
    public static class ListBean {

        private double amount;
        private String driverName;
        private String driverPhone;
        private int gender;
        /**
         * Stored as a String rather than an int, so the count is returned in whatever text form
         * was set.
         */
        private String orderCount;
        private int rank;
        private int selfOperatedFlag;
        private String vehicleNo;

        public double getAmount() {
            return amount;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public int getGender() {
            return gender;
        }

        /**
         * Returns "0" when orderCount was never set or was set to null. An empty string is
         * returned unchanged, not replaced.
         */
        public String getOrderCount() {
            return orderCount == null ? "0" : orderCount;
        }

        public int getRank() {
            return rank;
        }

        public int getSelfOperatedFlag() {
            return selfOperatedFlag;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setSelfOperatedFlag(int selfOperatedFlag) {
            this.selfOperatedFlag = selfOperatedFlag;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }
    }
}
