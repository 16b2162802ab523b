/*
 * Stand-in for the navigation module's drawable utility: a drawable drawn into a bitmap scaled by
 * the given factor.
 */
package com.baidu.navisdk.ui.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class DrawableUtils {

    public static BitmapDrawable scale(Drawable drawable, float scale) {
        int width = Math.max(1, Math.round(Math.max(1, drawable.getIntrinsicWidth()) * scale));
        int height = Math.max(1, Math.round(Math.max(1, drawable.getIntrinsicHeight()) * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return new BitmapDrawable(null, bitmap);
    }
}
