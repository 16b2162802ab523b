/*
 * Single-tab bar laid out as a RelativeLayout with two row containers, where the whole bar acts as
 * one click target.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.routetab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 单tab样式
 */
public class BNRRSingleTabBar extends RelativeLayout {

    private static final String TAG = "BNRRSingleTabBar";
    private LinearLayout firstRow; // 第一行
    private LinearLayout secRow; // 第二行


    public BNRRSingleTabBar(Context context) {
        super(context);
    }

    public BNRRSingleTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BNRRSingleTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the row's existing RelativeLayout params, or a new MATCH_PARENT by WRAP_CONTENT set
     * that stays unattached until a caller applies it; firstRow must be non-null.
     */
    private RelativeLayout.LayoutParams getFirstRowLayoutParams() {
        if (firstRow.getLayoutParams() != null && firstRow.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            return (LayoutParams) firstRow.getLayoutParams();
        }
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Same rule as for the first row, applied to secRow.
     */
    private RelativeLayout.LayoutParams getSecRowLayoutParams() {
        if (secRow.getLayoutParams() != null && secRow.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            return (LayoutParams) secRow.getLayoutParams();
        }
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setTabClickListener(OnClickListener listener) {
        // Registers the listener on the bar itself, not on a child.
        setOnClickListener(listener);
    }

}
