/*
 * Holds one planned stop on an itinerary: a passenger getting on or off at a coordinate.
 */
package com.melvolin.driver.network.api.response;

import lombok.Data;

@Data
public class ItineraryPlanVO {

    private String itineraryPlanningId;

    private String passengerName;

    /**
     * 接送标识（乘客上车或下车）
     */
    private Integer pickUpType;
    /**
     * 乘客上车或下车经度
     */
    private Double longitude;

    /**
     * Both coordinates are boxed Doubles, so either may be null.
     */
    private Double latitude;

    /**
     * 完成状态
     */
    private Integer completeStatus;
}
