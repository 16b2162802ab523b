/*
 * Wraps a settlement income response in data, which holds a double amount and a list of per-order
 * rows. Each row has a commission amount and time, a departure, a destination, a passenger name,
 * an order type and a settlement status code. Every accessor reads or writes its field directly.
 * Codes are not converted to text and null values are not replaced.
 */
package com.melvolin.driver.mine.bean;

import java.io.Serializable;
import java.util.List;

public class PendingSettlementIncomeBeanData implements Serializable {



    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored separately from the rows. Nothing here sums commissionAmount over the list, so
         * the total and the rows can disagree if the source data does.
         */
        private double amount;
        private List<ListBean> list;

        public double getAmount() {
            return amount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Nested two levels deep but static, so a row can be built without an instance of DataBean
         * or of the outer class.
         */
        public static class ListBean {

            private double commissionAmount;
            private String commissionTime;
            private String departure;
            private String destination;
            /**
             * Declared among the accessors rather than with the other fields. Without an
             * initializer, its position in the source has no effect on behaviour.
             */
            private int orderType;

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            private String passengerName;
            /**
             * Raw int code only. Unlike the row type in ShareQrCodeListBean, this class keeps no
             * label text for it.
             */
            private int settlementStatus;

            public double getCommissionAmount() {
                return commissionAmount;
            }

            public String getCommissionTime() {
                return commissionTime;
            }

            public String getDeparture() {
                return departure;
            }

            public String getDestination() {
                return destination;
            }

            public String getPassengerName() {
                return passengerName;
            }

            public int getSettlementStatus() {
                return settlementStatus;
            }

            public void setCommissionAmount(double commissionAmount) {
                this.commissionAmount = commissionAmount;
            }

            public void setCommissionTime(String commissionTime) {
                this.commissionTime = commissionTime;
            }

            public void setDeparture(String departure) {
                this.departure = departure;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public void setPassengerName(String passengerName) {
                this.passengerName = passengerName;
            }

            public void setSettlementStatus(int settlementStatus) {
                this.settlementStatus = settlementStatus;
            }
        }
    }
}
