/*
 * Holds the leaderboard payload that RankingModel parses with fastjson after wrapping the server
 * result under a "data" key, so the outer class only carries one DataBean. DataBean pairs a total
 * count and a page of ListBean rows with one MyLeaderboardBean for the current driver. Several
 * getters replace a missing value with "0" or, for the date, with today's date, so readers get a
 * displayable string instead of null. Some getters are typed Object while their setters take a
 * String or an int.
 */
package com.melvolin.driver.menu.ranking.bean;

import com.melvolin.driver.tools.DateUtils;

import java.io.Serializable;
import java.util.List;

public class RankingBeanData implements Serializable {

    /**
     * Filled from the wrapped "data" key; stays null if the parsed JSON has no such key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Total reported by the server, stored as sent; it is not checked against the size of
         * list.
         */
        private int count;
        /**
         * One page of rows; null when the key is absent from the JSON.
         */
        private List<ListBean> list;
        private MyLeaderboardBean myLeaderboard;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public MyLeaderboardBean getMyLeaderboard() {
            return myLeaderboard;
        }

        public void setMyLeaderboard(MyLeaderboardBean myLeaderboard) {
            this.myLeaderboard = myLeaderboard;
        }

        /**
         * One row of the ranking list; amount is a double here, while MyLeaderboardBean keeps it
         * as a String.
         */
        public static class ListBean {

            private String driverName;
            private String driverPhone;
            private int rank;
            private String orderCount;
            private double amount;
            private String gender;
            private String vehicleNo;
            private int selfOperatedFlag;

            public double getAmount() {
                return amount;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            /**
             * Typed Object although the field is a String; callers receive the same value, or
             * null.
             */
            public Object getGender() {
                return gender;
            }

            /**
             * A missing count becomes the string "0", so a row without orderCount still shows a
             * number; an empty string is returned unchanged.
             */
            public Object getOrderCount() {
                return orderCount == null ? "0" : orderCount;
            }

            public int getRank() {
                return rank;
            }

            /**
             * Boxes the int field into an Integer; it is 0 when the JSON carried no flag.
             */
            public Object getSelfOperatedFlag() {
                return selfOperatedFlag;
            }

            public Object getVehicleNo() {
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

            public void setGender(String gender) {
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

        /**
         * The current driver's own entry, with the fields of ListBean plus currentDate and
         * rankingFloating; amount is held as a String here.
         */
        public static class MyLeaderboardBean {

            private String driverName;
            private String driverPhone;
            private int rank;
            private String orderCount;
            private String amount;
            private String gender;
            private String currentDate;
            private String vehicleNo;
            private int selfOperatedFlag;
            private int rankingFloating;

            /**
             * A missing amount reads as "0" so callers can display it without a null check.
             */
            public String getAmount() {
                return amount == null ? "0" : amount;
            }

            /**
             * Falls back to today's date as year-month-day when no currentDate was parsed; the
             * result is not stored, so each call rebuilds it. Element 1 of the array is increased
             * by one, and elements 1 and 2 are left-padded to two digits: with element 1 equal to
             * 2 and element 2 equal to 5, the tail is "-03-05".
             */
            public String getCurrentDate() {
                String currentDate = this.currentDate;
                if (currentDate == null) {
                    int[] dateArr = DateUtils.getNowDate();
                    int monthInt = dateArr[1] + 1;
                    String month = monthInt < 10 ? "0" + monthInt : monthInt + "";
                    String days = dateArr[2] < 10 ? "0" + dateArr[2] : dateArr[2] + "";
                    currentDate = dateArr[0] + "" + "-" + month + "-" + days;
                }
                return currentDate;
            }

            public String getDriverName() {
                return driverName;
            }

            public Object getDriverPhone() {
                return driverPhone;
            }

            public Object getGender() {
                return gender;
            }

            public String getOrderCount() {
                return orderCount == null ? "0" : orderCount;
            }

            public int getRank() {
                return rank;
            }

            public int getRankingFloating() {
                return rankingFloating;
            }

            public Object getSelfOperatedFlag() {
                return selfOperatedFlag;
            }

            public Object getVehicleNo() {
                return vehicleNo;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCurrentDate(String currentDate) {
                this.currentDate = currentDate;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public void setDriverPhone(String driverPhone) {
                this.driverPhone = driverPhone;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setRankingFloating(int rankingFloating) {
                this.rankingFloating = rankingFloating;
            }

            public void setSelfOperatedFlag(int selfOperatedFlag) {
                this.selfOperatedFlag = selfOperatedFlag;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }
        }
    }
}
