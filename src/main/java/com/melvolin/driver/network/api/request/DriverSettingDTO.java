package com.melvolin.driver.network.api.request;

public class DriverSettingDTO {
    /**
     * 系统类型  0 iOS  1 Android
     */
    private Integer clientType;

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
        if (!driverSettingDTO.canEqual(this)) {
            return false;
        }
        Integer clientType2 = getClientType();
        Integer clientType3 = driverSettingDTO.getClientType();
        if (clientType2 == null) {
            if (clientType3 != null) {
                return false;
            }
        } else if (!clientType2.equals(clientType3)) {
            return false;
        }
        Integer settingType2 = getSettingType();
        Integer settingType3 = driverSettingDTO.getSettingType();
        if (settingType2 == null) {
            if (settingType3 != null) {
                return false;
            }
        } else if (!settingType2.equals(settingType3)) {
            return false;
        }
        Integer switchStatus2 = getSwitchStatus();
        Integer switchStatus3 = driverSettingDTO.getSwitchStatus();
        if (switchStatus2 == null) {
            if (switchStatus3 != null) {
                return false;
            }
        } else if (!switchStatus2.equals(switchStatus3)) {
            return false;
        }
        String token2 = getToken();
        String token3 = driverSettingDTO.getToken();
        if (token2 == null) {
            if (token3 != null) {
                return false;
            }
        } else if (!token2.equals(token3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer clientType2 = getClientType();
        int i = 43;
        int i2 = clientType2 == null ? 43 : clientType2.hashCode();
        int result = i2 + 59;
        Integer settingType2 = getSettingType();
        result = (result * 59) + (settingType2 == null ? 43 : settingType2.hashCode());
        Integer switchStatus2 = getSwitchStatus();
        result = (result * 59) + (switchStatus2 == null ? 43 : switchStatus2.hashCode());
        String token2 = getToken();
        int i3 = result * 59 ;
        if (token2 != null) {
            i = token2.hashCode();
        }
        return i3 + i;
    }

    public String toString() {
        return "DriverSettingDTO(clientType=" + getClientType() + ", token=" + getToken() + ", settingType=" + getSettingType() + ", switchStatus=" + getSwitchStatus() + ")";
    }
}
