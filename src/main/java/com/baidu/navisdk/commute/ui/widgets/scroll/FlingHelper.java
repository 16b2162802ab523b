/*
 * Turns a scroll distance into the fling speed needed to cover it, using a logarithmic formula
 * built from the platform's scroll friction and the screen density.
 */
package com.baidu.navisdk.commute.ui.widgets.scroll;

import android.content.Context;
import android.view.ViewConfiguration;

public class FlingHelper {
    private int touchSlop;
    private int maxVelocity;
    private int minVelocity;
    private static float friction = ViewConfiguration.getScrollFriction();
    private static float physicalCoeff;
    private static float decelerationRate = (float) (Math.log(0.78D) / Math.log(0.9D));

    public FlingHelper(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.maxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        this.minVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        float f = context.getResources().getDisplayMetrics().density * 160.0F;
        // Static and shared, so each new helper resets it from its own context's density.
        physicalCoeff = f * 386.0878F * 0.84F;
    }

    private double getSplineDeceleration(double distance) {
        return Math.log(distance / (friction * physicalCoeff)) * (decelerationRate - 1.0D) / decelerationRate;
    }

    /**
     * Returns a velocity, not a distance. A distance of 0 gives 0, and a negative one gives NaN,
     * which the int cast turns into 0.
     */
    public int getFlingDistance(double distance) {
        double d = getSplineDeceleration(distance);
        return Math.abs((int) (Math.exp(d) * friction * physicalCoeff / 0.3499999940395355D));
    }
}
