/*
 * Holds latitude, longitude and a fix time in static fields shared app-wide.
 */
package com.melvolin.driver.map;

public class CurrentLocation {

    /**
     * 用户当前的经纬度信息
     */
    public static double latitude;
    public static double longitude;
    /**
     * 定位时间
     */
    public static long locTime ;
}
