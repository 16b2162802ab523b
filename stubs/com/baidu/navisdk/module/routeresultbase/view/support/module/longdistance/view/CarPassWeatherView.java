/*
 * Stand-in for the navigation module's the weather-on-the-way bubble of the long-distance route layer: a text bubble drawn
 * into a map marker; its click area is its measured size, none while masked.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.MeteorBubbleView;

public class CarPassWeatherView extends TextView {

    public CarPassWeatherView(Context context) {
        super(context);
    }

    public Bundle getClickBundle(boolean isMask) {
        return isMask ? MeteorBubbleView.rect(0, 0) : MeteorBubbleView.rect(getMeasuredWidth(), getMeasuredHeight());
    }
}
