/*
 * Wraps a bitmap in a RoundedBitmapDrawable built from the SDK resources, with the given corner
 * radius and anti-aliasing turned on.
 */
package com.baidu.navisdk.ui.navivoice.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.baidu.navisdk.util.jar.JarUtils;

/**
 * 此类用于处理Bitmap转化成Drawable。
 */
public class BitmapDrawableUtils {

    public static Drawable createRoundedDrawable(final Bitmap bitmap, final int radius){
        // A null bitmap yields a null drawable rather than a drawable with nothing to draw.
        if (bitmap == null){
            return null;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(JarUtils.getResources(), bitmap);
        drawable.setCornerRadius(radius);
        drawable.setAntiAlias(true);
        return drawable;
    }
}
