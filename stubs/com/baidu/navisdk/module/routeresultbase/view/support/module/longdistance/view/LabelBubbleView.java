/*
 * Stand-in for the navigation module's the label bubble of the long-distance route layer: a text bubble drawn
 * into a map marker; its click area is its measured size, none while masked.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.MeteorBubbleView;

public class LabelBubbleView extends TextView {

    public LabelBubbleView(Context context) {
        super(context);
    }

    public Bundle getClickBundle(boolean isMask) {
        return isMask ? MeteorBubbleView.rect(0, 0) : MeteorBubbleView.rect(getMeasuredWidth(), getMeasuredHeight());
    }
}
