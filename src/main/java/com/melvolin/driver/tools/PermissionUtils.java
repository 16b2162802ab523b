/*
 * Runs Android runtime permission requests and turns the platform result into one granted or
 * denied callback. requestPermissions first drops the permissions already held. If none remain it
 * calls back at once; otherwise it stores the request code and listener in static fields and asks
 * the system. The hosting Activity must forward its onRequestPermissionsResult here, where the
 * stored code is matched and the outcome reported. Because the state is static, only the latest
 * pending request is tracked, and a newer request replaces an older one's listener.
 */
package com.melvolin.driver.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * description：运行时权限申请，结果由 BaseActivity.onRequestPermissionsResult 转交
 */
public final class PermissionUtils {

    /**
     * Stays -1 until the first real request; any result whose code differs from this is ignored.
     */
    private static int mRequestCode = -1;
    private static OnPermissionListener mOnPermissionListener;

    private PermissionUtils() {
    }

    public interface OnPermissionListener {

        void onPermissionGranted();

        /**
         * @param deniedPermissions 被拒绝的权限
         * @param alwaysDenied      是否勾选了"不再询问"
         */
        void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied);
    }

    /**
     * 请求权限，已全部授予时直接回调 onPermissionGranted
     */
    public static void requestPermissions(Context context, int requestCode, String[] permissions, OnPermissionListener listener) {
        // Only permissions not yet granted go to the system dialog, so already-held ones are never
        // asked for again.
        List<String> deniedPermissions = getDeniedPermissions(context, permissions);
        if (deniedPermissions.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        // Stored before the system call so the forwarded result can be matched back to this
        // listener.
        mRequestCode = requestCode;
        mOnPermissionListener = listener;
        // The context must be an Activity here; any other Context makes the cast throw
        // ClassCastException.
        ActivityCompat.requestPermissions((Activity) context, deniedPermissions.toArray(new String[0]), requestCode);
    }

    /**
     * 再次请求被拒绝的权限
     */
    public static void requestPermissionsAgain(Context context, String[] permissions, int requestCode) {
        // This does not touch the stored code or listener, so its result reaches the stored
        // listener only when requestCode equals the last code passed to requestPermissions.
        ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
    }

    /**
     * 处理权限请求结果
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes, or arriving when no listener is stored, are dropped
        // without a callback.
        if (requestCode != mRequestCode || mOnPermissionListener == null) {
            return;
        }
        List<String> deniedPermissions = new ArrayList<>();
        boolean alwaysDenied = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
                // After a denial, a false rationale flag means the system will not show the dialog
                // again. If that holds for any one denied permission, alwaysDenied becomes true.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    alwaysDenied = true;
                }
            }
        }
        // An empty grantResults array leaves the list empty and is reported as granted.
        if (deniedPermissions.isEmpty()) {
            mOnPermissionListener.onPermissionGranted();
        } else {
            mOnPermissionListener.onPermissionDenied(deniedPermissions.toArray(new String[0]), alwaysDenied);
        }
    }

    /**
     * Keeps the input order; an empty input array gives an empty list.
     */
    private static List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }
}
