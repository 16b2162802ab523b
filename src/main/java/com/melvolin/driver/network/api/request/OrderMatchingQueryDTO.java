/*
 * Serializable query holding departure, destination and current area codes, each a string that
 * stays null until set.
 */
package com.melvolin.driver.network.api.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 订单匹配查询数据传输实体
 */
@Data
public class OrderMatchingQueryDTO implements Serializable {

    /**
     * A fixed serialVersionUID means deserialization does not reject streams after compatible
     * field changes.
     */
    private static final long serialVersionUID = 1L;

    private String depAdCode;           // 出发地区编码
    private String destAdCode;            // 目的地区编码
    private String localAdCode;         // 当前地区编码

}
