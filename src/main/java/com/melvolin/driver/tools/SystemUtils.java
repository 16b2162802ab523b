/*
 * Returns the device brand, model and OS release from Build, and the app's version code and name
 * from its own PackageInfo, looked up through the Application stored in Utils.
 */
package com.melvolin.driver.tools;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * description：系统与应用版本信息
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /**
     * 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 应用版本号
     */
    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // -1 signals that the package lookup failed.
        return info == null ? -1 : info.versionCode;
    }

    /**
     * 应用版本名
     */
    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        // An empty string signals that the package lookup failed.
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            // Looks up the app's own package; flag 0 asks for no extra sections.
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e);
            return null;
        }
    }
}
