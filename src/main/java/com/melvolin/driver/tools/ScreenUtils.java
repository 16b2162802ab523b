/*
 * Reads screen size and density, and turns keep-screen-on on or off for an Activity's window. The
 * full physical size comes from the default display's real size, reached through the Application
 * in Utils. App height and density come from the system resources' display metrics.
 */
package com.melvolin.driver.tools;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * description：屏幕工具类
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth() {
        // Uses the real display size, so the width includes any system bar on the side.
        return getRealSize().x;
    }

    /**
     * 屏幕高度(px)，含系统栏
     */
    public static int getScreenHeight() {
        return getRealSize().y;
    }

    /**
     * 应用可用区域高度(px)
     */
    public static int getAppScreenHeight() {
        // Display metrics leave out areas such as the navigation bar, so this can be smaller than
        // getScreenHeight.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕密度
     */
    public static float getScreenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 保持屏幕常亮
     */
    public static void keepScreenOn(Activity activity) {
        // The flag holds only while this window is shown; keepScreenOff clears it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 取消屏幕常亮
     */
    public static void keepScreenOff(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private static Point getRealSize() {
        // Needs Utils.init to have run, because the window service is looked up on the stored
        // Application.
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point;
    }
}
