/*
 * Stand-in for the navigation module's the split bubble of the long-distance route layer: a text bubble drawn
 * into a map marker, clicked on its left half or on its whole content.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.MeteorBubbleView;

public class SplitBubbleView extends TextView {

    public SplitBubbleView(Context context) {
        super(context);
    }

    public Bundle getLeftBundel() {
        return MeteorBubbleView.rect(getMeasuredWidth() / 2, getMeasuredHeight());
    }

    public Bundle getContentSizeBundle() {
        return MeteorBubbleView.rect(getMeasuredWidth(), getMeasuredHeight());
    }
}
