/*
 * Stand-in for the Baidu Maps app's screen utility: the height of the screen a view is shown on.
 */
package com.baidu.baidumaps.common.util;

import android.content.Context;

public class ScreenUtils {

    public static int getViewScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
