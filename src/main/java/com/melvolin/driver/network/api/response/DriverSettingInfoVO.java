package com.melvolin.driver.network.api.response;

import lombok.Data;

/**
 * 司机设置信息类
 */
@Data
public class DriverSettingInfoVO {
    /**
     * 接单状态 0 == 在线, 1 == 勿扰, 2 == 离线
     */
    private Integer receiveOrderStatus;
    /**
     * 接单提醒开关(智能匹配推送) 0 == 开, 1 == 关
     */
    private Integer matchingPushSwitch;
    /**
     * 开启待命推送 0 == 开, 1 == 关
     */
    private Integer pushNewOrderSwitch;
    /**
     * 屏幕不自动关闭 0 == 开, 1 == 关
     */
    private Integer screenAlwaysOn;
}
