/*
 * One reward entry whose money, ranking and counts are all held as strings.
 */
package com.melvolin.driver.network.api.response;

import lombok.Data;

@Data
public class DriverMyRewardVO {

    private String id;
    private String awardMoney;
    private String recordId;
    private String ranking;
    private String orderCount;
    private String orderAmount;

    private String recordName;
}
