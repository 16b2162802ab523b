/*
 * Stand-in for the navigation module's linear layout base of its widgets.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.widgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BNLinearLayout extends LinearLayout {

    public BNLinearLayout(Context context) {
        super(context);
    }

    public BNLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BNLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
