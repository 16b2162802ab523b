/*
 * Stand-in for the navigation module's weather bubble of the long-distance route layer: a text
 * bubble drawn into a map marker; its click area is its measured size, none while masked.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class MeteorBubbleView extends TextView {

    public MeteorBubbleView(Context context) {
        super(context);
    }

    public Bundle getClickBundle(boolean isMask) {
        return isMask ? rect(0, 0) : rect(getMeasuredWidth(), getMeasuredHeight());
    }

    public static Bundle rect(int right, int bottom) {
        Bundle bundle = new Bundle();
        bundle.putInt("l", 0);
        bundle.putInt("r", right);
        bundle.putInt("t", 0);
        bundle.putInt("b", bottom);
        return bundle;
    }
}
