/*
 * Request body holding one mobile string; Lombok @Data generates its accessors.
 */
package com.melvolin.driver.network.api.request;

import lombok.Data;

@Data
public class RequestSmsCodeDTO {
    private String mobile;
}
