/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.animation.AlphaAnimation (no registry serves
 * the SDK): fades a marker through the given alpha values.
 */
package com.baidu.mapapi.animation;

import android.animation.ValueAnimator;

import com.baidu.mapapi.map.Marker;

public class AlphaAnimation extends Animation {

    private final float[] alphas;

    public AlphaAnimation(float... alphas) {
        this.alphas = alphas;
    }

    @Override
    ValueAnimator animatorFor(Marker marker) {
        ValueAnimator animator = ValueAnimator.ofFloat(alphas);
        animator.addUpdateListener(a -> marker.setAlpha((float) a.getAnimatedValue()));
        return animator;
    }
}
