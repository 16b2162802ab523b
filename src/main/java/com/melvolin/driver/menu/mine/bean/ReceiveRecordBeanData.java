/*
 * Holds one page of withdrawal records for the driver, produced by MineModel.receiveRecords after
 * it wraps the response array under a data key. The listener receives the whole wrapper, not just
 * the list, so callers read records through getData, which is null if the key was absent.
 */
package com.melvolin.driver.menu.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 收款记录
 */
public class ReceiveRecordBeanData implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One withdrawal record; numeric fields parse to 0 when missing, and string and Object fields
     * to null.
     */
    public static class DataBean {
        /**
         * 实际提现
         */
        private double actualWithdrawal;
        /**
         * Kept as the raw string the response sends; no date parsing happens here.
         */
        private String applicationWithdrawalTime;
        /**
         * 申请提现
         */
        private double applyWithdrawalAmount;
        private String bankCardNo;
        /**
         * Typed as Object, so fastjson stores whatever value arrives, such as a string, a number,
         * a nested JSON object or null; callers must check the type before using it.
         */
        private Object modifierId;
        private String openingBank;
        /**
         * Same Object typing as modifierId.
         */
        private Object operatingTime;
        /**
         * 平台费用
         */
        private double platformFee;
        private String reason;
        /**
         * 交易状态
         */
        private int tradingStatus;

        /**
         * The three amounts are stored as sent; this class does not compute any of them from the
         * others.
         */
        public double getActualWithdrawal() {
            return actualWithdrawal;
        }

        public String getApplicationWithdrawalTime() {
            return applicationWithdrawalTime;
        }

        public double getApplyWithdrawalAmount() {
            return applyWithdrawalAmount;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public Object getModifierId() {
            return modifierId;
        }

        public String getOpeningBank() {
            return openingBank;
        }

        public Object getOperatingTime() {
            return operatingTime;
        }

        public double getPlatformFee() {
            return platformFee;
        }

        public String getReason() {
            return reason;
        }

        public int getTradingStatus() {
            return tradingStatus;
        }

        public void setActualWithdrawal(double actualWithdrawal) {
            this.actualWithdrawal = actualWithdrawal;
        }

        public void setApplicationWithdrawalTime(String applicationWithdrawalTime) {
            this.applicationWithdrawalTime = applicationWithdrawalTime;
        }

        public void setApplyWithdrawalAmount(double applyWithdrawalAmount) {
            this.applyWithdrawalAmount = applyWithdrawalAmount;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public void setModifierId(Object modifierId) {
            this.modifierId = modifierId;
        }

        public void setOpeningBank(String openingBank) {
            this.openingBank = openingBank;
        }

        public void setOperatingTime(Object operatingTime) {
            this.operatingTime = operatingTime;
        }

        public void setPlatformFee(double platformFee) {
            this.platformFee = platformFee;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setTradingStatus(int tradingStatus) {
            this.tradingStatus = tradingStatus;
        }
    }
}
