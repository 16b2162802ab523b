/*
 * Holds cancellation reason strings in four lists by source; Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.melvolin.driver.network.api.response;

import java.util.List;

import lombok.Data;

@Data
public class CancelReasonListVO {

    private List<String> passengerReason;

    private List<String> driverReason;

    private List<String> platformReason;

    private List<String> othersReason;
}
