// Stand-in for the light navigation's feature flags: whether searching the net is turned off.
package com.baidu.navisdk.module.lightnav.controller;

public class LightNaviFlagUtil {
    private static boolean netSearchDisabled;

    public static boolean isNetSearchDisabled() {
        return netSearchDisabled;
    }

    public static void setNetSearchDisabled(boolean disabled) {
        netSearchDisabled = disabled;
    }
}
