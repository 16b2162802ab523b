/*
 * Describes one driver setting change: client platform, auth token, which setting, and its on/off
 * state. Setters return this, so a request can be built in one chained expression. equals and
 * hashCode visit clientType, settingType, switchStatus and token in that order, while toString
 * follows declaration order.
 */
package com.melvolin.driver.network.api.request;

public class DriverSettingDTO {
    /**
     * 系统类型  0 iOS  1 Android
     */
    private Integer clientType;

    /**
     * Included in equality, so two requests that differ only in token are unequal.
     */
    private String token;

    /**
     * 司机设置类型 0 司机自动回单设置
     */
    private Integer settingType;


    /**
     * 开关状态 0 关  1 开
     */
    private Integer switchStatus;


    public Integer getClientType() {
        return clientType;
    }

    public Integer getSettingType() {
        return settingType;
    }

    public Integer getSwitchStatus() {
        return switchStatus;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns this so calls chain, e.g. new
     * DriverSettingDTO().setClientType(1).setSettingType(0).setSwitchStatus(1).
     */
    public DriverSettingDTO setClientType(Integer clientType) {
        this.clientType = clientType;
        return this;

    }

    public DriverSettingDTO setSettingType(Integer settingType) {
        this.settingType = settingType;
        return this;

    }

    public DriverSettingDTO setSwitchStatus(Integer switchStatus) {
        this.switchStatus = switchStatus;
        return this;

    }

    public DriverSettingDTO setToken(String token) {
        this.token = token;
        return this;

    }

    protected boolean canEqual(Object obj) {
        return obj instanceof DriverSettingDTO;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DriverSettingDTO)) {
            return false;
        }
        DriverSettingDTO driverSettingDTO = (DriverSettingDTO) obj;
        // The reverse canEqual check keeps equals symmetric if a subclass narrows it.
        if (!driverSettingDTO.canEqual(this)) {
            return false;
        }
        Integer thisClientType = getClientType();
        Integer otherClientType = driverSettingDTO.getClientType();
        // Null equals only null, and Integer values compare by value, not identity.
        if (thisClientType == null) {
            if (otherClientType != null) {
                return false;
            }
        } else if (!thisClientType.equals(otherClientType)) {
            return false;
        }
        Integer thisSettingType = getSettingType();
        Integer otherSettingType = driverSettingDTO.getSettingType();
        if (thisSettingType == null) {
            if (otherSettingType != null) {
                return false;
            }
        } else if (!thisSettingType.equals(otherSettingType)) {
            return false;
        }
        Integer thisSwitchStatus = getSwitchStatus();
        Integer otherSwitchStatus = driverSettingDTO.getSwitchStatus();
        if (thisSwitchStatus == null) {
            if (otherSwitchStatus != null) {
                return false;
            }
        } else if (!thisSwitchStatus.equals(otherSwitchStatus)) {
            return false;
        }
        String thisToken = getToken();
        String otherToken = driverSettingDTO.getToken();
        if (thisToken == null) {
            if (otherToken != null) {
                return false;
            }
        } else if (!thisToken.equals(otherToken)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer thisClientType = getClientType();
        // 43 is the hash for a null field and 59 the multiplier at each step.
        int i = 43;
        int i2 = thisClientType == null ? 43 : thisClientType.hashCode();
        int result = i2 + 59;
        Integer thisSettingType = getSettingType();
        result = (result * 59) + (thisSettingType == null ? 43 : thisSettingType.hashCode());
        Integer thisSwitchStatus = getSwitchStatus();
        result = (result * 59) + (thisSwitchStatus == null ? 43 : thisSwitchStatus.hashCode());
        String thisToken = getToken();
        // The token hash is added after the last multiply, so it affects only the final step.
        int i3 = result * 59 ;
        if (thisToken != null) {
            i = thisToken.hashCode();
        }
        // With every field null: 102, 6061, 357642, then 357642*59+43 = 21100921.
        return i3 + i;
    }

    public String toString() {
        // Prints token between clientType and settingType, as declared.
        return "DriverSettingDTO(clientType=" + getClientType() + ", token=" + getToken() + ", settingType=" + getSettingType() + ", switchStatus=" + getSwitchStatus() + ")";
    }
}
