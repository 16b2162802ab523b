/*
 * Lombok-generated data holder pairing an itinerary's identity and departure with its remaining
 * seats.
 */
package com.melvolin.driver.order.bean;

import lombok.Data;

@Data
public class AssociationListBean {
    private String itineraryId;
    private String itineraryName;
    private String depDate;
    private String depTime;
    private Number remainingSeats; // 还剩座位数
}
