/*
 * Stand-in for the Baidu navigation module's screen utility: sizes and dp/px conversions from the
 * display metrics of the host's context (ActivityManagerHolder), else of the system.
 */
package com.baidu.navisdk.util.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.baidu.navisdk.framework.ActivityManagerHolder;

public class ScreenUtil {
    private static final ScreenUtil instance = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return instance;
    }

    private DisplayMetrics metrics() {
        Context context = ActivityManagerHolder.getInstance().getContext();
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    public int dip2px(int dip) {
        return (int) (dip * metrics().density + 0.5f);
    }

    public int px2dip(int px) {
        return (int) (px / metrics().density + 0.5f);
    }

    public int getWidthPixels() {
        return metrics().widthPixels;
    }

    public int getHeightPixels() {
        return metrics().heightPixels;
    }

    /** The width in portrait, whatever the orientation. */
    public int getAbsoluteWidth() {
        return Math.min(getWidthPixels(), getHeightPixels());
    }

    public int getAbsoluteHeight() {
        return Math.max(getWidthPixels(), getHeightPixels());
    }

    public int getStatusBarHeight(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
