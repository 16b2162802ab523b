/*
 * Stand-in for the Baidu Maps host's SDK configuration: the city the host last located, which
 * the host sets; nothing is set here, so the route result page starts without a city code.
 */
package com.baidu.navisdk;

public class SdkConfig {

    private static String cityCode;

    public static String getCityCode() {
        return cityCode;
    }
}
