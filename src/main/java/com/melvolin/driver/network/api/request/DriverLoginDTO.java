/*
 * Bundles what a driver login request sends: mobile number, SMS code, access token, device id and
 * device name, as a serializable mutable bean. equals compares all five fields in that order and
 * stops at the first mismatch, and hashCode folds the same five with a multiplier of 59 and 43 for
 * nulls. toString prints every field, including the code and token values.
 */
package com.melvolin.driver.network.api.request;

import java.io.Serializable;

public class DriverLoginDTO implements Serializable {
    /**
     * The explicit id stops Java serialization from rejecting data when the class is recompiled
     * with compatible changes.
     */
    private static final long serialVersionUID = 7870177560202263126L;

    private String mobile;

    /**
     * No setter checks its input, so empty or null values are stored as given.
     */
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
        // Asking the other object as well keeps equals symmetric when a subclass narrows canEqual.
        if (!driverLoginDTO.canEqual(this)) {
            return false;
        }
        String thisMobile = getMobile();
        String otherMobile = driverLoginDTO.getMobile();
        // Null matches only null, and a non-null value matches by String.equals, so case and
        // whitespace count.
        if (thisMobile == null) {
            if (otherMobile != null) {
                return false;
            }
        } else if (!thisMobile.equals(otherMobile)) {
            return false;
        }
        String thisSmsCode = getSmsCode();
        String otherSmsCode = driverLoginDTO.getSmsCode();
        if (thisSmsCode == null) {
            if (otherSmsCode != null) {
                return false;
            }
        } else if (!thisSmsCode.equals(otherSmsCode)) {
            return false;
        }
        String thisAccessToken = getAccessToken();
        String otherAccessToken = driverLoginDTO.getAccessToken();
        if (thisAccessToken == null) {
            if (otherAccessToken != null) {
                return false;
            }
        } else if (!thisAccessToken.equals(otherAccessToken)) {
            return false;
        }
        String thisDeviceId = getDeviceId();
        String otherDeviceId = driverLoginDTO.getDeviceId();
        if (thisDeviceId == null) {
            if (otherDeviceId != null) {
                return false;
            }
        } else if (!thisDeviceId.equals(otherDeviceId)) {
            return false;
        }
        String thisDeviceName = getDeviceName();
        String otherDeviceName = driverLoginDTO.getDeviceName();
        if (thisDeviceName == null) {
            if (otherDeviceName != null) {
                return false;
            }
        } else if (!thisDeviceName.equals(otherDeviceName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String thisMobile = getMobile();
        // Starts as the null hash 43 and is replaced only when deviceName is set.
        int i = 43;
        int i2 = thisMobile == null ? 43 : thisMobile.hashCode();
        int result = i2 + 59;
        String thisSmsCode = getSmsCode();
        result = (result * 59) + (thisSmsCode == null ? 43 : thisSmsCode.hashCode());
        String thisAccessToken = getAccessToken();
        result = (result * 59) + (thisAccessToken == null ? 43 : thisAccessToken.hashCode());
        String thisDeviceId = getDeviceId();
        result = (result * 59) + (thisDeviceId == null ? 43 : thisDeviceId.hashCode());
        String thisDeviceName = getDeviceName();
        // The last field is added without a further multiply, so the final result is result*59
        // plus the deviceName hash.
        int i3 = result * 59 ;
        if (thisDeviceName != null) {
            i = thisDeviceName.hashCode();
        }
        // With every field null the chain gives 102, 6061, 357642, 21100921 and finally
        // 1244954382; longer strings can overflow int, which wraps silently.
        return i3 + i;
    }

    public String toString() {
        // Prints fields in declaration order, with unset ones as null.
        return "DriverLoginDTO(mobile=" + getMobile() + ", smsCode=" + getSmsCode() + ", accessToken=" + getAccessToken() + ", deviceId=" + getDeviceId() + ", deviceName=" + getDeviceName() + ")";
    }
}
