package com.melvolin.driver.menu.settings.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 司机设置
 */
@Data
public class SettingBeanData implements Serializable {

    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private int receiveOrderStatus;//接收平台派单：0=关, 1=开
        private int screenAlwaysOn;//屏幕常亮：0=关, 1=开
    }
}
