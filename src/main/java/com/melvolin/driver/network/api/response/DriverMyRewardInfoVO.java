/*
 * Wraps a list of reward entries; not Serializable.
 */
package com.melvolin.driver.network.api.response;

import java.util.List;

import lombok.Data;

@Data
public class DriverMyRewardInfoVO {

    private List<DriverMyRewardVO> dataList;
}
