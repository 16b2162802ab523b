/*
 * Reads the system status bar height and recolors the status bar while letting the window's
 * content lay out underneath it.
 */
package com.melvolin.driver.tools;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * description：状态栏工具类
 */
public final class BarUtils {

    private BarUtils() {
    }

    /**
     * 状态栏高度(px)
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Looks the platform dimension up by name; a missing resource gives id 0, and the method
        // then returns 0 so callers can still use the value as padding.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 设置状态栏颜色，内容延伸到状态栏下
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared and the draws-bar-backgrounds flag set, otherwise
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // These layout flags extend content under the status bar, so top views may need padding
        // equal to getStatusBarHeight().
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }
}
