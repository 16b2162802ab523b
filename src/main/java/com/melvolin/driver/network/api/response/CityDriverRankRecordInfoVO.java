/*
 * One page of rank records with its page number, size and total count.
 */
package com.melvolin.driver.network.api.response;

import java.util.List;

import lombok.Data;

@Data
public class CityDriverRankRecordInfoVO {
    private List<CityDriverRankRecordVO> dataList;

    private int pageNo;

    private int pageSize;

    private int total;
}
