package com.melvolin.driver.network.api.request;

import java.io.Serializable;

public class DriverLoginDTO implements Serializable {
    private static final long serialVersionUID = 7870177560202263126L;

    private String mobile;

    private String smsCode;

    private String accessToken;

    private String deviceId;

    private String deviceName;

    public String getAccessToken() {
        return accessToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    protected boolean canEqual(Object obj) {
        return obj instanceof DriverLoginDTO;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DriverLoginDTO)) {
            return false;
        }
        DriverLoginDTO driverLoginDTO = (DriverLoginDTO) obj;
        if (!driverLoginDTO.canEqual(this)) {
            return false;
        }
        String mobile2 = getMobile();
        String mobile3 = driverLoginDTO.getMobile();
        if (mobile2 == null) {
            if (mobile3 != null) {
                return false;
            }
        } else if (!mobile2.equals(mobile3)) {
            return false;
        }
        String smsCode2 = getSmsCode();
        String smsCode3 = driverLoginDTO.getSmsCode();
        if (smsCode2 == null) {
            if (smsCode3 != null) {
                return false;
            }
        } else if (!smsCode2.equals(smsCode3)) {
            return false;
        }
        String accessToken2 = getAccessToken();
        String accessToken3 = driverLoginDTO.getAccessToken();
        if (accessToken2 == null) {
            if (accessToken3 != null) {
                return false;
            }
        } else if (!accessToken2.equals(accessToken3)) {
            return false;
        }
        String deviceId2 = getDeviceId();
        String deviceId3 = driverLoginDTO.getDeviceId();
        if (deviceId2 == null) {
            if (deviceId3 != null) {
                return false;
            }
        } else if (!deviceId2.equals(deviceId3)) {
            return false;
        }
        String deviceName2 = getDeviceName();
        String deviceName3 = driverLoginDTO.getDeviceName();
        if (deviceName2 == null) {
            if (deviceName3 != null) {
                return false;
            }
        } else if (!deviceName2.equals(deviceName3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String mobile2 = getMobile();
        int i = 43;
        int i2 = mobile2 == null ? 43 : mobile2.hashCode();
        int result = i2 + 59;
        String smsCode2 = getSmsCode();
        result = (result * 59) + (smsCode2 == null ? 43 : smsCode2.hashCode());
        String accessToken2 = getAccessToken();
        result = (result * 59) + (accessToken2 == null ? 43 : accessToken2.hashCode());
        String deviceId2 = getDeviceId();
        result = (result * 59) + (deviceId2 == null ? 43 : deviceId2.hashCode());
        String deviceName2 = getDeviceName();
        int i3 = result * 59 ;
        if (deviceName2 != null) {
            i = deviceName2.hashCode();
        }
        return i3 + i;
    }

    public String toString() {
        return "DriverLoginDTO(mobile=" + getMobile() + ", smsCode=" + getSmsCode() + ", accessToken=" + getAccessToken() + ", deviceId=" + getDeviceId() + ", deviceName=" + getDeviceName() + ")";
    }
}
