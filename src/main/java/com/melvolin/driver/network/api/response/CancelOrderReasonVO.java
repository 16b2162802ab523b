/*
 * Response pairing a driver cancel-order limit with categorized cancellation reason lists.
 */
package com.melvolin.driver.network.api.response;

import lombok.Data;

@Data
public class CancelOrderReasonVO {
    private int driverCancelOrderLimit;

    private CancelReasonListVO cancelReasonDriverListVO;
}
