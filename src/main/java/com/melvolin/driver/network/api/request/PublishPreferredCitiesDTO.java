/*
 * Serializable preferred-city record with province, city, area code and ID, set through chained
 * setters.
 */
package com.melvolin.driver.network.api.request;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 发布常驻城市，返回接口传输实体类
 */
@Data
@Accessors(chain = true)
public class PublishPreferredCitiesDTO implements Serializable {

    /**
     * Fixed serialVersionUID, so the serialized form stays readable across compatible class
     * changes.
     */
    private static final long serialVersionUID = 1L;

    private String province;
    private String city;
    private String adCode;
    private String preferredCityId;

}
