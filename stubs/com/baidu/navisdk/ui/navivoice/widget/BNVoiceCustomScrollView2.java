// Stand-in for the voice user page's scroll view: keeps the height of the header it scrolls away.
package com.baidu.navisdk.ui.navivoice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BNVoiceCustomScrollView2 extends ScrollView {
    private int topHeight;

    public BNVoiceCustomScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public int getTopHeight() {
        return topHeight;
    }
}
