/*
 * Adds fixed dp margins around every RecyclerView item and, when a non-zero color is given, paints
 * those margins. The constructor converts the four margins to pixels once; getItemOffsets reserves
 * them for each item and onDraw fills them around each visible child.
 */
package com.melvolin.driver.tools;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description：RecyclerView 条目间距（单位 dp），颜色不为 0 时用该颜色填充间距
 */
public class ItemDecorationUtils extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final Paint paint;

    public ItemDecorationUtils(int left, int top, int right, int bottom, int color) {
        this.left = ConversionUtils.dp2px(left);
        this.top = ConversionUtils.dp2px(top);
        this.right = ConversionUtils.dp2px(right);
        this.bottom = ConversionUtils.dp2px(bottom);
        // Color 0 means no paint, so fully transparent black cannot be used as a fill.
        if (color != 0) {
            paint = new Paint();
            paint.setColor(color);
        } else {
            paint = null;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same offsets, so neighbouring items are separated by bottom plus
        // top, e.g. 8 dp + 8 dp = 16 dp.
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Four strips per child: top and bottom span the full width including side margins,
            // while the side strips cover only the child's height so corners are not painted
            // twice.
            c.drawRect(child.getLeft() - left, child.getTop() - top, child.getRight() + right, child.getTop(), paint);
            c.drawRect(child.getLeft() - left, child.getBottom(), child.getRight() + right, child.getBottom() + bottom, paint);
            c.drawRect(child.getLeft() - left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + right, child.getBottom(), paint);
        }
    }
}
