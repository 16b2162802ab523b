package com.melvolin.driver.network.api.response;

import lombok.Data;

/**
 * An unset frozenStatus reads as 0, meaning successfully claimed rather than frozen.
 */
@Data
public class FrozenDetailsVO {

    /**
     * 订单UUID
     */
    private String itineraryOrderId;

    /**
     * 出发时间
     */
    private String depTime;

    /**
     * 人数
     */
    private String peopleNum;

    /**
     * 出发地
     */
    private String departure;

    /**
     * 目的地
     */
    private String destination;

    /**
     * 冻结状态 0 == 成功领取, 1 == 冻结中, 2 == 系统主动退还, 3 == 过期退还
     */
    private int frozenStatus;

    /**
     * 金额
     */
    private String amount;

    /**
     * 原因
     */
    private String reason;
}
