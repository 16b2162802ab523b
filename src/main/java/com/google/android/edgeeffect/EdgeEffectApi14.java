/*
 * Static helpers that cast an untyped handle to the platform EdgeEffect and forward each call to
 * it, so callers can hold the effect as a plain Object. A handle of any other type fails the cast.
 */
package com.google.android.edgeeffect;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

class EdgeEffectApi14 {

    public static Object createEdgeEffect(Context context) {
        return new EdgeEffect(context);
    }

    public static void setSize(Object edgeEffect, int width, int height) {
        ((EdgeEffect) edgeEffect).setSize(width, height);
    }

    public static boolean isFinished(Object edgeEffect) {
        return ((EdgeEffect) edgeEffect).isFinished();
    }

    public static boolean onPull(Object edgeEffect, float deltaDistance) {
        ((EdgeEffect) edgeEffect).onPull(deltaDistance);
        // EdgeEffect.onPull returns nothing here, so true is reported after every pull.
        return true;
    }

    public static boolean draw(Object edgeEffect, Canvas canvas) {
        return ((EdgeEffect) edgeEffect).draw(canvas);
    }

    public static void finish(Object edgeEffect) {
        ((EdgeEffect) edgeEffect).finish();
    }

    public static boolean releaseAndCheckFinished(Object edgeEffect) {
        EdgeEffect effect = (EdgeEffect) edgeEffect;
        // onRelease runs first so that isFinished reports the state after the release has begun.
        effect.onRelease();
        return effect.isFinished();
    }
}
