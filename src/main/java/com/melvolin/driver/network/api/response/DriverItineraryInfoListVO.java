/*
 * Groups driver itinerary summaries into three lists by stage (ready to depart, in progress and
 * completed), each holding DriverItineraryInfoVO entries.
 */
package com.melvolin.driver.network.api.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DriverItineraryInfoListVO implements Serializable {

    /**
     * 待出发
     */
    private List<DriverItineraryInfoVO> readyToGoList;

    /**
     * 进行中
     */
    private List<DriverItineraryInfoVO> ongoingList;

    /**
     * 已完成
     */
    private List<DriverItineraryInfoVO> completedList;
}
