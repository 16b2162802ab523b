/*
 * Keeps three money figures as text and exposes them as doubles, alongside three int counters.
 * Setters turn null into "0" and getters parse the stored text, so a value set to null reads back
 * as 0.0.
 */
package com.melvolin.driver.mine.bean;

public class ShareQrCodeBean {

    private String amountSettled;
    private int cumulativeInvitation;
    private int newUserOrder;
    private int newUsersAddedYesterday;
    private String totalRevenue;
    private String yesterdayEarnings;

    /**
     * Parses on every call, which relies on the matching setter having run first. An unset field
     * is null, and Double.parseDouble then throws NullPointerException; non-numeric text throws
     * NumberFormatException. Example: "12.50" returns 12.5.
     */
    public double getAmountSettled() {
        return Double.parseDouble(amountSettled);
    }

    public int getCumulativeInvitation() {
        return cumulativeInvitation;
    }

    public int getNewUserOrder() {
        return newUserOrder;
    }

    public int getNewUsersAddedYesterday() {
        return newUsersAddedYesterday;
    }

    public double getTotalRevenue() {
        return Double.parseDouble(totalRevenue);
    }

    public double getYesterdayEarnings() {
        return Double.parseDouble(yesterdayEarnings);
    }

    public void setAmountSettled(String amountSettled) {
        this.amountSettled = amountSettled == null ? "0" : amountSettled;
    }

    public void setCumulativeInvitation(int cumulativeInvitation) {
        this.cumulativeInvitation = cumulativeInvitation;
    }

    public void setNewUserOrder(int newUserOrder) {
        this.newUserOrder = newUserOrder;
    }

    public void setNewUsersAddedYesterday(int newUsersAddedYesterday) {
        this.newUsersAddedYesterday = newUsersAddedYesterday;
    }

    public void setTotalRevenue(String totalRevenue) {
        this.totalRevenue = totalRevenue == null ? "0" : totalRevenue;
    }

    public void setYesterdayEarnings(String yesterdayEarnings) {
        this.yesterdayEarnings = yesterdayEarnings == null ? "0" : yesterdayEarnings;
    }
}
