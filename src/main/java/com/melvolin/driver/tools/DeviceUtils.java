/*
 * Builds a device label from the manufacturer and model, separated by a space.
 */
package com.melvolin.driver.tools;

import android.os.Build;

/**
 * description：设备信息
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * 设备名称：厂商 型号
     */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
