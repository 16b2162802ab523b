/*
 * Request body holding one id; Lombok @Data generates its accessors and equality.
 */
package com.melvolin.driver.network.api.request;

import lombok.Data;

@Data
public class RankingListDetailDTO {
    private String id;
}
