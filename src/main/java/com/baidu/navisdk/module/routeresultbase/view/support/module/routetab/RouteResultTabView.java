/*
 * Lower part of the route-result page, holding a multi-tab bar and a bottom bar; each setter
 * forwards to the matching child and does nothing while that child is null.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.routetab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 *  结果页下半部分的整体布局
 */
public class RouteResultTabView extends LinearLayout {
    private BNRRMultiTabsBar multiTabsBar;
    private AbsRRBottomBar bottomBar;

    public RouteResultTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteResultTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBarBtnClickListener(AbsRRBottomBar.BtnClickListener listener) {
        if (bottomBar != null) {
            bottomBar.setBtnClickListener(listener);
        }
    }

    public void setCurrentIndex(int index) {
        // A hidden or gone tab bar keeps its old selection.
        if (multiTabsBar != null && multiTabsBar.getVisibility() == VISIBLE) {
            multiTabsBar.setCurrentIndex(index);
        }
    }

    public void setMultiTabsBarHeight(int height) {
        if (multiTabsBar != null) {
            // Changes the existing layout params in place, so they must be non-null; requestLayout
            // is what makes the new height take effect.
            multiTabsBar.getLayoutParams().height = height;
            multiTabsBar.requestLayout();
        }
    }

    public void setTabCallback(TabCallback callback) {
        if (multiTabsBar != null) {
            multiTabsBar.setTabCallback(callback);
        }
    }

    public void setTabClickListener(BNRRMultiTabsBar.OnTabClickListener listener) {
        if (multiTabsBar != null) {
            multiTabsBar.setTabClickListener(listener);
        }
    }
}
