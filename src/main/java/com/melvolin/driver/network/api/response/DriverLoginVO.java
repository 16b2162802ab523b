/*
 * Serializable login response carrying token, driver id and type, plus a result code and message.
 */
package com.melvolin.driver.network.api.response;

import java.io.Serializable;

import lombok.Data;

/**
 * Description: 司机登录信息
 */
@Data
public class DriverLoginVO implements Serializable {

    private static final long serialVersionUID = -6112815991907826409L;
    private String token;
    private String driverId;
    private int driverType;
    /**
     * Starts at -1, so a response whose code is never set keeps -1.
     */
    private int code = -1;
    private String msg;
}
