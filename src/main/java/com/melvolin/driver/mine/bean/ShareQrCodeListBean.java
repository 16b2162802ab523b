/*
 * Holds a total amount and a list of commission rows. Each row reshapes some of its input as it is
 * set: long destinations get a line break, and the status code also yields a text label.
 */
package com.melvolin.driver.mine.bean;

import java.util.List;

public class ShareQrCodeListBean {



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

    public static class ListBean {

        private double commissionAmount;
        private String commissionTime;
        private String departure;
        private String destination;
        private String passengerName;
        private int settlementStatus;
        private String settlementStatusStr;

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

        /**
         * Returns the raw int code, while getSettlementStatus returns the label. A caller wanting
         * the number must use this method.
         */
        public int getLementStatus() {
            return settlementStatus;
        }

        public String getPassengerName() {
            return passengerName;
        }

        /**
         * Returns the label chosen in setSettlementStatus, or null if no code from 1 to 3 has been
         * set.
         */
        public String getSettlementStatus() {
            return settlementStatusStr;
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
            // Breaks the text once after the 13th character. A 20-character destination becomes 13
            // characters, a newline and 7 characters, 21 in all, and longer input still gets only
            // one break. A null argument fails at length().
            if (destination.length() > 13) {
                String  re="\n";
                String substring = destination.substring(0, 13);
                String substring1 = destination.substring(13, destination.length());
                this.destination = substring + re + substring1;
            } else {
                this.destination = destination;
            }
        }

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        public void setSettlementStatus(int settlementStatus) {
            // Maps codes 1, 2 and 3 to the labels pending settlement, not settleable and settled.
            // Any other code keeps the previous label, or null, while the int field still changes.
            switch (settlementStatus) {
                case 1:
                    this.settlementStatusStr = "待结算";

                    break;
                case 2:
                    this.settlementStatusStr = "不可结算";

                    break;
                case 3:
                    this.settlementStatusStr = "已结算";

                    break;
            }
            this.settlementStatus = settlementStatus;

        }
    }
}
