/*
 * Horizontal tab bar for the route-result page that tracks one selected index. A click reads the
 * tab index from the view's tag, selects that tab through setCurrentIndex, and then notifies the
 * OnTabClickListener. Callers may also call setCurrentIndex directly.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.routetab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.navisdk.util.common.LogUtil;

public class BNRRMultiTabsBar extends LinearLayout implements View.OnClickListener {

    private OnTabClickListener tabClickListener;
    private TabItemHolder[] tabItemHolders;
    private int selectedIndex;
    private TabCallback tabCallback;

    public BNRRMultiTabsBar(Context context) {
        super(context);
        init();
    }

    public BNRRMultiTabsBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BNRRMultiTabsBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each of the three constructors calls this, so every instance lays its tabs out in a row
     * centered vertically.
     */
    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setTabCallback(TabCallback callback) {
        this.tabCallback = callback;
    }

    public void setTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer: a null tag throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        int index = (int) v.getTag();
        // Without a listener the click is ignored, so the selection does not change either.
        if (tabClickListener != null) {
            setCurrentIndex(index);
            tabClickListener.onTabClick(v, index);
        }
    }

    public void setCurrentIndex(int index) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("BNRRMultiTabsBar", "setCurrentIndex index = " + index);
        }
        if (tabItemHolders == null) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("BNRRMultiTabsBar", "setCurrentIndex: mTabItemHolders == null ");
            }
            return;
        }
        selectedIndex = index;
        // Exactly the holder at index is selected; an index outside the array, such as -1, leaves
        // every tab deselected.
        for (int i = 0; i < tabItemHolders.length; i++) {
            tabItemHolders[i].setSelected(i == index);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(View view, int index);
    }

}
