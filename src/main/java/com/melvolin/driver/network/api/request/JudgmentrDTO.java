/*
 * Request body holding only an itinerary order ID, with accessors generated by Lombok.
 */
package com.melvolin.driver.network.api.request;

import lombok.Data;

/**
 * 接收前端传来的数据类
 */
@Data
public class JudgmentrDTO {

    private String itineraryOrderId;    // 行程订单id

}
