/*
 * Order-taking request carrying one itinerary order ID; its chained setter returns this.
 */
package com.melvolin.driver.network.api.request;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 接单传输实体
 */
@Data
@Accessors(chain = true)
public class OrderTakingInfoDTO {

    private String itineraryOrderId;    // 行程订单ID

}
