/*
 * Request body pairing a departure area code with a destination area code as plain strings.
 */
package com.melvolin.driver.network.api.request;

import lombok.Data;

/**
 * 订单匹配传输实体
 */
@Data
public class OrderMatchingDTO {

    private String depAdCode;           // 出发地区编码
    private String destAdCode;            // 目的地区编码

}
