/*
 * Carries a device id, a device name and an access token, with no mobile number or SMS code, as a
 * serializable bean with value-based equals and hashCode.
 */
package com.melvolin.driver.network.api.request;

import java.io.Serializable;

public class DriverOneKeyLoginDTO implements Serializable {
    private String deviceId;

    private String deviceName;

    /**
     * Last in both the equals and the hashCode order, matching where it is declared.
     */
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
        // The reverse canEqual check keeps equals symmetric with subclasses that narrow it.
        if (!driverOneKeyLoginDTO.canEqual(this)) {
            return false;
        }
        String thisDeviceId = getDeviceId();
        String otherDeviceId = driverOneKeyLoginDTO.getDeviceId();
        // Two null ids are equal, but a null id never equals a set one.
        if (thisDeviceId == null) {
            if (otherDeviceId != null) {
                return false;
            }
        } else if (!thisDeviceId.equals(otherDeviceId)) {
            return false;
        }
        String thisDeviceName = getDeviceName();
        String otherDeviceName = driverOneKeyLoginDTO.getDeviceName();
        if (thisDeviceName == null) {
            if (otherDeviceName != null) {
                return false;
            }
        } else if (!thisDeviceName.equals(otherDeviceName)) {
            return false;
        }
        String thisAccessToken = getAccessToken();
        String otherAccessToken = driverOneKeyLoginDTO.getAccessToken();
        if (thisAccessToken == null) {
            if (otherAccessToken != null) {
                return false;
            }
        } else if (!thisAccessToken.equals(otherAccessToken)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String thisDeviceId = getDeviceId();
        // Starts as the null hash 43, so an unset accessToken still adds a fixed value.
        int i = 43;
        int i2 = thisDeviceId == null ? 43 : thisDeviceId.hashCode();
        int result = i2 + 59;
        String thisDeviceName = getDeviceName();
        // The running total is (deviceIdHash+59)*59 plus the deviceName hash, or 43 when
        // deviceName is null.
        result = (result * 59) + (thisDeviceName == null ? 43 : thisDeviceName.hashCode());
        String thisAccessToken = getAccessToken();
        int i3 = result * 59 ;
        if (thisAccessToken != null) {
            i = thisAccessToken.hashCode();
        }
        // All three fields null yields 357642, the same as the other three-field beans here with
        // every field null, so hashes alone cannot tell these types apart.
        return i3 + i;
    }

    public String toString() {
        // The output includes the token value as stored.
        return "DriverOneKeyLoginDTO(deviceId=" + getDeviceId() + ", deviceName=" + getDeviceName() + ", accessToken=" + getAccessToken() + ")";
    }
}
