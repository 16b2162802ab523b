/*
 * Groups three lists of areas with matching-order counts: one for preferred cities, one for
 * departures and one for destinations.
 */
package com.melvolin.driver.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PreferenceCityBean implements Serializable {
    private List<PreferenceCityBeanInfo> preferredCityMatchingOrderNum;
    private List<PreferenceCityBeanInfo> depMatchingOrderNum;
    private List<PreferenceCityBeanInfo> destMatchingOrderNum;

}
