/*
 * Collects a driver's status codes, daily order counts and revenue, leaderboard and push settings,
 * a name, a deadline, a new message count and a photo. Each setter stores its value unchanged.
 * getPhoto is the only getter that swaps null for an empty string, so getName and
 * getExperienceDeadline can still return null. The class is Serializable, so all these fields are
 * written along with the instance.
 */
package com.melvolin.driver.home.bean;

import java.io.Serializable;

public class MainBeanData implements Serializable {

    /**
     * certificateStatus, driverType, leaderboardStatus and the other status ints are raw codes
     * that default to 0, and no value range is checked here.
     */
    private int certificateStatus;
    private int dailyCompleteOrder;
    private int dailyReceiveOrder;
    /**
     * A double, so summed revenue can show rounding error; e.g. adding 0.1 ten times gives
     * 0.9999999999999999 rather than 1.0.
     */
    private double dailyRevenue;
    private int driverLeaderboardMode;
    private int driverType;
    /**
     * Kept as a String with no parsing, so any date check against it falls to the caller.
     */
    private String experienceDeadline;
    private int leaderboardStatus;
    private int matchingPushSwitch;
    private String name;
    private int newMessageNum;
    private String photo;

    public int getCertificateStatus() {
        return certificateStatus;
    }

    public int getDailyCompleteOrder() {
        return dailyCompleteOrder;
    }

    public int getDailyReceiveOrder() {
        return dailyReceiveOrder;
    }

    public double getDailyRevenue() {
        return dailyRevenue;
    }

    public int getDriverLeaderboardMode() {
        return driverLeaderboardMode;
    }

    public int getDriverType() {
        return driverType;
    }

    public String getExperienceDeadline() {
        return experienceDeadline;
    }

    public int getLeaderboardStatus() {
        return leaderboardStatus;
    }

    public int getMatchingPushSwitch() {
        return matchingPushSwitch;
    }

    public String getName() {
        return name;
    }

    public int getNewMessageNum() {
        return newMessageNum;
    }

    public String getPhoto() {
        // Lets callers use the photo without a null check, though an unset photo and one set to ""
        // then read the same.
        if (photo == null) {
            return "";
        }
        return photo;
    }

    public void setCertificateStatus(int certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public void setDailyCompleteOrder(int dailyCompleteOrder) {
        this.dailyCompleteOrder = dailyCompleteOrder;
    }

    public void setDailyReceiveOrder(int dailyReceiveOrder) {
        this.dailyReceiveOrder = dailyReceiveOrder;
    }

    public void setDailyRevenue(double dailyRevenue) {
        this.dailyRevenue = dailyRevenue;
    }

    public void setDriverLeaderboardMode(int driverLeaderboardMode) {
        this.driverLeaderboardMode = driverLeaderboardMode;
    }

    public void setDriverType(int driverType) {
        this.driverType = driverType;
    }

    public void setExperienceDeadline(String experienceDeadline) {
        this.experienceDeadline = experienceDeadline;
    }

    public void setLeaderboardStatus(int leaderboardStatus) {
        this.leaderboardStatus = leaderboardStatus;
    }

    public void setMatchingPushSwitch(int matchingPushSwitch) {
        this.matchingPushSwitch = matchingPushSwitch;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewMessageNum(int newMessageNum) {
        this.newMessageNum = newMessageNum;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
