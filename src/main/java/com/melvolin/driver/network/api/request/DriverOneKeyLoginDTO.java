package com.melvolin.driver.network.api.request;

import java.io.Serializable;

public class DriverOneKeyLoginDTO implements Serializable {
    private String deviceId;

    private String deviceName;

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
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

    protected boolean canEqual(Object obj) {
        return obj instanceof DriverOneKeyLoginDTO;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DriverOneKeyLoginDTO)) {
            return false;
        }
        DriverOneKeyLoginDTO driverOneKeyLoginDTO = (DriverOneKeyLoginDTO) obj;
        if (!driverOneKeyLoginDTO.canEqual(this)) {
            return false;
        }
        String deviceId2 = getDeviceId();
        String deviceId3 = driverOneKeyLoginDTO.getDeviceId();
        if (deviceId2 == null) {
            if (deviceId3 != null) {
                return false;
            }
        } else if (!deviceId2.equals(deviceId3)) {
            return false;
        }
        String deviceName2 = getDeviceName();
        String deviceName3 = driverOneKeyLoginDTO.getDeviceName();
        if (deviceName2 == null) {
            if (deviceName3 != null) {
                return false;
            }
        } else if (!deviceName2.equals(deviceName3)) {
            return false;
        }
        String accessToken2 = getAccessToken();
        String accessToken3 = driverOneKeyLoginDTO.getAccessToken();
        if (accessToken2 == null) {
            if (accessToken3 != null) {
                return false;
            }
        } else if (!accessToken2.equals(accessToken3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String deviceId2 = getDeviceId();
        int i = 43;
        int i2 = deviceId2 == null ? 43 : deviceId2.hashCode();
        int result = i2 + 59;
        String deviceName2 = getDeviceName();
        result = (result * 59) + (deviceName2 == null ? 43 : deviceName2.hashCode());
        String accessToken2 = getAccessToken();
        int i3 = result * 59 ;
        if (accessToken2 != null) {
            i = accessToken2.hashCode();
        }
        return i3 + i;
    }

    public String toString() {
        return "DriverOneKeyLoginDTO(deviceId=" + getDeviceId() + ", deviceName=" + getDeviceName() + ", accessToken=" + getAccessToken() + ")";
    }
}
