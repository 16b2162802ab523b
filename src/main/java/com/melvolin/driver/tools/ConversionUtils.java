/*
 * Converts dp to pixels using the system display density, rounded to the nearest pixel.
 */
package com.melvolin.driver.tools;

import android.content.res.Resources;

/**
 * description：单位换算
 */
public final class ConversionUtils {

    private ConversionUtils() {
    }

    /**
     * dp 转 px
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5 = 28
        // px.
        return (int) (dpValue * scale + 0.5f);
    }
}
