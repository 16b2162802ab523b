/*
 * Stand-in for the Baidu navigation module's device info: the host app's package and version from
 * the package manager, the OS version, and a device id (cuid) kept in the app's preferences.
 */
package com.baidu.navisdk.util.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.baidu.navisdk.framework.ActivityManagerHolder;

import java.util.UUID;

public class DeviceInfo {
    private static Context context() {
        return ActivityManagerHolder.getInstance().getContext();
    }

    private static PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPackageName() {
        return context() == null ? "" : context().getPackageName();
    }

    public static String getVersionName() {
        PackageInfo info = context() == null ? null : packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    public static int getOsVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public static String getCuid() {
        if (context() == null) {
            return "";
        }
        SharedPreferences sp = context().getSharedPreferences("navi_device", Context.MODE_PRIVATE);
        String cuid = sp.getString("cuid", null);
        if (cuid == null) {
            cuid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            sp.edit().putString("cuid", cuid).apply();
        }
        return cuid;
    }
}
