/*
 * Rank record response entry with two String fields; Lombok generates its accessors.
 */
package com.melvolin.driver.network.api.response;

import lombok.Data;

@Data
public class CityDriverRankRecordVO {
    private String id;
    private String idStr;
}
