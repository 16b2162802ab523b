/*
 * Linear layout that can be pinned to a fixed height. Once setMinHeight gets a positive value,
 * every measure pass uses exactly that height and ignores the parent's constraint; zero or a
 * negative value returns to normal measuring.
 */
package com.baidu.navisdk.commute.ui.widgets.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 添加 ScrollView 滑动到顶部还能继续滑动的占位布局
 *
 */
public class BlankLinearLayout extends LinearLayout {
    private int minHeight;

    public BlankLinearLayout(Context context) {
        super(context);
    }

    public BlankLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlankLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, minHeight 600 gives an EXACTLY 600 spec, so the layout and its children are
        // measured against 600 px whatever the parent offered.
        int finalHeightMeasureSpec = minHeight > 0 ? View.MeasureSpec.makeMeasureSpec(minHeight, View.MeasureSpec.EXACTLY) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec);
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        if (minHeight > 0) {
            // The measured size is overwritten at once, but no new layout is requested here; the
            // next onMeasure applies the value again through the forced spec.
            setMeasuredDimension(getMeasuredWidth(), minHeight);
        }
    }
}
