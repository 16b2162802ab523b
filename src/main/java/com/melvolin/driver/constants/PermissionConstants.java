/*
 * Maps the three Android permission groups to the individual permissions requested for each and to
 * a Chinese display label. Any other string is treated as a single permission and returned
 * unchanged. The private constructor leaves only static use.
 */
package com.melvolin.driver.constants;

import android.Manifest;

/**
 * description：权限组与其包含的权限
 */
public final class PermissionConstants {

    public static final String LOCATION = Manifest.permission_group.LOCATION;
    public static final String PHONE = Manifest.permission_group.PHONE;
    public static final String STORAGE = Manifest.permission_group.STORAGE;

    private PermissionConstants() {
    }

    /**
     * 权限组包含的权限
     */
    public static String[] getPermission(String permission) {
        switch (permission) {
            case LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case PHONE:
                return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
            case STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            default:
                // For example, passing Manifest.permission.CAMERA returns an array holding only
                // that string.
                return new String[]{permission};
        }
    }

    /**
     * 权限组的名称
     */
    public static String getPermissionName(String permission) {
        switch (permission) {
            case LOCATION:
                return "定位";
            case PHONE:
                return "电话";
            case STORAGE:
                return "存储";
            default:
                // An unknown permission has no label, so its raw string is used as the name.
                return permission;
        }
    }
}
