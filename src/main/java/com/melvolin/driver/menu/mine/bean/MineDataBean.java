/*
 * Serializable holder for the driver's income summary amounts, parsed by
 * MineModel.revenueBreakdownStatistics directly from the response object.
 */
package com.melvolin.driver.menu.mine.bean;

import java.io.Serializable;

/**
 * Description: 我的
 */
public class MineDataBean implements Serializable {

    /**
     * id : string
     * toBeReceivedAmout : 0
     * totalAmout : 0
     * withdrawalAmout : 0
     */

    private String id;
    /**
     * Property names, spelled as they stand, must equal the response keys for fastjson to fill
     * them; a key that is missing or spelled differently leaves the amount at 0.0.
     */
    private double toBeReceivedAmout;
    private double totalAmout;
    private double withdrawalAmout;

    public String getId() {
        return id;
    }

    public double getToBeReceivedAmout() {
        return toBeReceivedAmout;
    }

    public double getTotalAmout() {
        return totalAmout;
    }

    public double getWithdrawalAmout() {
        return withdrawalAmout;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setToBeReceivedAmout(double toBeReceivedAmout) {
        this.toBeReceivedAmout = toBeReceivedAmout;
    }

    public void setTotalAmout(double totalAmout) {
        this.totalAmout = totalAmout;
    }

    public void setWithdrawalAmout(double withdrawalAmout) {
        this.withdrawalAmout = withdrawalAmout;
    }
}
