/*
 * Builder that collects a corner radius, a fill colour and a stroke, then produces a rectangular
 * GradientDrawable. Sizes are given in dp and converted to pixels with the system density when
 * build is called.
 */
package com.melvolin.driver.tools;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

/**
 * description：代码生成圆角、填充、描边背景
 */
public class ShapeUtils {

    /**
     * These fields start at 0 when no setter is called: a radius of 0 gives sharp corners, and a
     * fill of 0 is fully transparent.
     */
    private float radius;
    private int fillColor;
    private int lineWidth;
    private int lineColor;

    /**
     * 圆角，单位 dp
     */
    public ShapeUtils corner(float radius) {
        this.radius = radius;
        return this;
    }

    /**
     * 填充颜色
     */
    public ShapeUtils fill(int color) {
        this.fillColor = color;
        return this;
    }

    /**
     * 描边，宽度单位 dp
     */
    public ShapeUtils line(int width, int color) {
        this.lineWidth = width;
        this.lineColor = color;
        return this;
    }

    public GradientDrawable build() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // For example, 8 dp at density 2.0 gives a 16 px corner radius.
        drawable.setCornerRadius(radius * density);
        drawable.setColor(fillColor);
        // The stroke is set only for a positive width, so 0 means no border.
        if (lineWidth > 0) {
            // The cast truncates: 1 dp at density 1.5 gives a 1 px stroke.
            drawable.setStroke((int) (lineWidth * density), lineColor);
        }
        return drawable;
    }
}
