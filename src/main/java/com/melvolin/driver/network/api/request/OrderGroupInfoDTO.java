/*
 * Request body holding a single group ID, with accessors generated by Lombok.
 */
package com.melvolin.driver.network.api.request;

import lombok.Data;

/**
 * 订单分组信息传输实体
 */
@Data
public class OrderGroupInfoDTO {

    private String groupId;     // 分组ID

}
