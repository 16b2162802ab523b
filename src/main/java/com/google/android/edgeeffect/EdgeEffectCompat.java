/*
 * Gives an edge-glow effect one API on every SDK level by routing each call, together with the
 * instance's opaque handle, through a strategy picked once when the class loads. On SDK 14 and up
 * the strategy delegates to EdgeEffectApi14 and a real platform EdgeEffect. Below that, a
 * do-nothing strategy keeps no effect and returns fixed answers. The constructor creates the
 * handle, and every later call passes it back unchanged.
 */
package com.google.android.edgeeffect;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;

public class EdgeEffectCompat {

    /**
     * Null below SDK 14, because the legacy strategy creates nothing and none of its methods read
     * the handle.
     */
    private Object edgeEffect;

    /**
     * Evaluated once during static initialisation from the running device's SDK level, and shared
     * by all instances.
     */
    private static final EdgeEffectImpl IMPL =
            Build.VERSION.SDK_INT >= 14 ? new EdgeEffectApi14Impl() : new LegacyEdgeEffectImpl();

    public EdgeEffectCompat(Context context) {
        edgeEffect = IMPL.createEdgeEffect(context);
    }

    public void setSize(int width, int height) {
        IMPL.setSize(edgeEffect, width, height);
    }

    public boolean isFinished() {
        return IMPL.isFinished(edgeEffect);
    }

    public boolean onPull(float deltaDistance) {
        return IMPL.onPull(edgeEffect, deltaDistance);
    }

    public boolean draw(Canvas canvas) {
        return IMPL.draw(edgeEffect, canvas);
    }

    public void finish() {
        IMPL.finish(edgeEffect);
    }

    /**
     * Starts the release and reports whether the effect is finished afterward; the legacy strategy
     * answers false.
     */
    public boolean releaseAndCheckFinished() {
        return IMPL.releaseAndCheckFinished(edgeEffect);
    }

    interface EdgeEffectImpl {

        Object createEdgeEffect(Context context);

        void setSize(Object edgeEffect, int width, int height);

        boolean isFinished(Object edgeEffect);

        boolean onPull(Object edgeEffect, float deltaDistance);

        boolean draw(Object edgeEffect, Canvas canvas);

        void finish(Object edgeEffect);

        boolean releaseAndCheckFinished(Object edgeEffect);
    }

    /**
     * A pure pass-through to EdgeEffectApi14, so the platform type is referenced only in that
     * class.
     */
    static class EdgeEffectApi14Impl implements EdgeEffectImpl {

        @Override
        public Object createEdgeEffect(Context context) {
            return EdgeEffectApi14.createEdgeEffect(context);
        }

        @Override
        public void setSize(Object edgeEffect, int width, int height) {
            EdgeEffectApi14.setSize(edgeEffect, width, height);
        }

        @Override
        public boolean isFinished(Object edgeEffect) {
            return EdgeEffectApi14.isFinished(edgeEffect);
        }

        @Override
        public boolean onPull(Object edgeEffect, float deltaDistance) {
            return EdgeEffectApi14.onPull(edgeEffect, deltaDistance);
        }

        @Override
        public boolean draw(Object edgeEffect, Canvas canvas) {
            return EdgeEffectApi14.draw(edgeEffect, canvas);
        }

        @Override
        public void finish(Object edgeEffect) {
            EdgeEffectApi14.finish(edgeEffect);
        }

        @Override
        public boolean releaseAndCheckFinished(Object edgeEffect) {
            return EdgeEffectApi14.releaseAndCheckFinished(edgeEffect);
        }
    }

    /**
     * Fallback below SDK 14: creates no effect, accepts the null handle, reports isFinished as
     * true and answers false to onPull, draw and releaseAndCheckFinished, so callers see no pull
     * consumed and no redraw requested.
     */
    static class LegacyEdgeEffectImpl implements EdgeEffectImpl {

        @Override
        public Object createEdgeEffect(Context context) {
            return null;
        }

        @Override
        public void setSize(Object edgeEffect, int width, int height) {
            // No-op
        }

        @Override
        public boolean isFinished(Object edgeEffect) {
            return true;
        }

        @Override
        public boolean onPull(Object edgeEffect, float deltaDistance) {
            return false;
        }

        @Override
        public boolean draw(Object edgeEffect, Canvas canvas) {
            return false;
        }

        @Override
        public void finish(Object edgeEffect) {
            // No-op
        }

        @Override
        public boolean releaseAndCheckFinished(Object edgeEffect) {
            return false;
        }
    }
}
