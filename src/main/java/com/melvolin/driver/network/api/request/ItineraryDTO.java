/*
 * Request body carrying a group ID and an itinerary order ID, with accessors generated by Lombok.
 */
package com.melvolin.driver.network.api.request;

import lombok.Data;

@Data
public class ItineraryDTO {

    private String groupId;             // 行程ID
    private String itineraryOrderId;    // 订单ID

}
