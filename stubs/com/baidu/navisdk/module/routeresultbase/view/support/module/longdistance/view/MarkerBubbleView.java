/*
 * Stand-in for the navigation module's marker bubble of the long-distance route layer: a text
 * bubble drawn into a map marker; prepare() takes its click area from its measured size (none
 * while masked).
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.MeteorBubbleView;

public class MarkerBubbleView extends TextView {

    private int clickWidth;
    private int clickHeight;

    public MarkerBubbleView(Context context) {
        super(context);
    }

    public void prepare() {
        clickWidth = getMeasuredWidth();
        clickHeight = getMeasuredHeight();
    }

    public Bundle getClickBundle(boolean isMask) {
        return isMask ? MeteorBubbleView.rect(0, 0) : MeteorBubbleView.rect(clickWidth, clickHeight);
    }
}
