/*
 * Ranking detail with record, cycle and type name strings beside a list of statistics entries.
 */
package com.melvolin.driver.network.api.response;

import java.util.List;

import lombok.Data;

@Data
public class DriverRankStatisticsDetailVO {

    private String record;

    private String cycle;

    private String typeName;

    private List<DriverRankStatisticsVO> rankList;
}
