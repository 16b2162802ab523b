/*
 * Request body holding a single itinerary ID; Lombok @Data supplies accessors, equals and
 * hashCode.
 */
package com.melvolin.driver.network.api.request;

import lombok.Data;

/**
 * 行程详情传输实体类
 */
@Data
public class ItineraryDetailsDTO {

    private String itineraryId;     // 行程ID

}
