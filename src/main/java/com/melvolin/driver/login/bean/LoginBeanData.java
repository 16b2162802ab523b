/*
 * Holds the driver id, driver type and token that LoginModel.login parses with fastjson from the
 * login response; fastjson fills the fields through these setters.
 */
package com.melvolin.driver.login.bean;

public class LoginBeanData {

    private String driverId;
    private int driverType;
    private String token;

    public String getDriverId() {
        return driverId;
    }

    public int getDriverType() {
        return driverType;
    }

    public String getToken() {
        return token;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverType(int driverType) {
        this.driverType = driverType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
