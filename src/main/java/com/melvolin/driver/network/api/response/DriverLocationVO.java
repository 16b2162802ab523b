/*
 * Serializable holder for a driver's coordinates as strings, plus a heading degree and update
 * time; Lombok generates accessors.
 */
package com.melvolin.driver.network.api.response;

import java.io.Serializable;

import lombok.Data;

/**
 * Description: 司机个人定位信息
 */
@Data
public class DriverLocationVO implements Serializable {

    private static final long serialVersionUID = -6261152897908362192L;
    private String longitude;
    private String latitude;
    /**
     * Boxed Double, so the degree can be null when absent.
     */
    private Double degree;
    private String updateTime;
}
