/*
 * Carries one driver's id, name and avatar along with four order counts, storing each value
 * exactly as set and returning it unchanged.
 */
package com.melvolin.driver.home.bean;

public class DriverBillsBeanData {

    /**
     * The four counts are independent ints that default to 0, and no total is kept; a caller
     * wanting the sum adds them, e.g. 2 complete, 1 pending, 3 waiting delivery and 0 waiting
     * pickup give 6.
     */
    private int completeNum;
    /**
     * The avatar getter returns null when nothing was set, unlike getPhoto in MainBeanData, which
     * swaps null for an empty string.
     */
    private String driverAvatar;
    private String driverId;
    private String driverName;
    private int pendingNum;
    private int waitingDeliveryNum;
    private int waitingPickupNum;

    public int getCompleteNum() {
        return completeNum;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getPendingNum() {
        return pendingNum;
    }

    public int getWaitingDeliveryNum() {
        return waitingDeliveryNum;
    }

    public int getWaitingPickupNum() {
        return waitingPickupNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setPendingNum(int pendingNum) {
        this.pendingNum = pendingNum;
    }

    public void setWaitingDeliveryNum(int waitingDeliveryNum) {
        this.waitingDeliveryNum = waitingDeliveryNum;
    }

    public void setWaitingPickupNum(int waitingPickupNum) {
        this.waitingPickupNum = waitingPickupNum;
    }
}
