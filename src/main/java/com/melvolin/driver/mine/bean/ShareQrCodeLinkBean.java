/*
 * Holds three strings, a driver avatar, a driver name and a QR code link, each set and returned
 * unchanged. An unset field reads as null.
 */
package com.melvolin.driver.mine.bean;

public class ShareQrCodeLinkBean {


    private String driverAvatar;
    private String driverName;
    private String qrCodeLink;

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getQrCodeLink() {
        return qrCodeLink;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setQrCodeLink(String qrCodeLink) {
        this.qrCodeLink = qrCodeLink;
    }
}
