/*
 * Serializable rank response pairing one separate statistics entry with a list of ranking entries.
 */
package com.melvolin.driver.network.api.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DriverRankListVO implements Serializable {

    private static final long serialVersionUID = -8016154129645941845L;

    /**
     * Same DriverRankStatisticsVO type as each rankList entry.
     */
    private DriverRankStatisticsVO myDriverRankStatisticsVO;
    private List<DriverRankStatisticsVO> rankList;
}
