/*
 * Holds three string ids; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.melvolin.driver.network.api.request;

import lombok.Data;

@Data
public class RelatableItineraryDTO {
    private String itineraryId;//行程ID
    private String itineraryOrderId;//order订单ID
    private String groupId;//订单所述groupId
}
