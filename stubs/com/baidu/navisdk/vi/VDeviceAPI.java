// Stand-in for the engine's device API: the OS version and phone model of this device.
package com.baidu.navisdk.vi;

import android.os.Build;

public class VDeviceAPI {
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneType() {
        return Build.MODEL;
    }
}
