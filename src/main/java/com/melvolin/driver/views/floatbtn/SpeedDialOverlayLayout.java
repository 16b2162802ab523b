/*
 * A FrameLayout with no behaviour of its own: its two constructors pass straight to FrameLayout,
 * so it can be created in code or from a layout.
 */
package com.melvolin.driver.views.floatbtn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 悬浮菜单展开时的遮罩层，点击收起菜单
 */
public class SpeedDialOverlayLayout extends FrameLayout {

    public SpeedDialOverlayLayout(Context context) {
        super(context);
    }

    public SpeedDialOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
