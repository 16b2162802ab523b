/*
 * Serializable holder for a driver's bank card account and withdrawal details, filled by
 * MineModel.driverBankCardAccount, which hands the response text straight to fastjson. fastjson
 * matches JSON keys to these properties by name, so renaming a property leaves it unset with no
 * error.
 */
package com.melvolin.driver.menu.mine.bean;

import java.io.Serializable;

/**
 * Description: 司机银行卡信息
 */
public class DriverBankCarBeanData implements Serializable {

    /**
     * 司机可用余额
     */
    private double maximumWithdrawalAmount;
    /**
     * bankCardNo and bankCardNoHide are kept as two separate strings from the response; nothing
     * here derives one from the other.
     */
    private String driverName;
    private String openingBank;
    private String openingBankBranch;
    private String bankCardNo;
    private String bankCardNoHide;
    private String driverId;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankCardNoHide() {
        return bankCardNoHide;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    /**
     * Reads 0.0 when the response omits the key, since a double field cannot be null.
     */
    public double getMaximumWithdrawalAmount() {
        return maximumWithdrawalAmount;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getOpeningBankBranch() {
        return openingBankBranch;
    }

    /**
     * The backing field is declared further down; field order in Java has no effect on this getter
     * or on parsing.
     */
    public String getWithdrawalInstructions() {
        return withdrawalInstructions;
    }

    /**
     * 提现说明
     */
    private String withdrawalInstructions;

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankCardNoHide(String bankCardNoHide) {
        this.bankCardNoHide = bankCardNoHide;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setMaximumWithdrawalAmount(double maximumWithdrawalAmount) {
        this.maximumWithdrawalAmount = maximumWithdrawalAmount;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public void setOpeningBankBranch(String openingBankBranch) {
        this.openingBankBranch = openingBankBranch;
    }

    public void setWithdrawalInstructions(String withdrawalInstructions) {
        this.withdrawalInstructions = withdrawalInstructions;
    }

}
