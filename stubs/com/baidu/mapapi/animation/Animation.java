/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.animation.Animation (no registry serves the
 * SDK): a marker animation run by an android ValueAnimator, with its duration, repeats and listener.
 */
package com.baidu.mapapi.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.baidu.mapapi.map.Marker;

public abstract class Animation {

    public enum RepeatMode {
        RESTART,
        REVERSE
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        void onAnimationRepeat();
    }

    private long duration = 500;
    private int repeatCount;
    private RepeatMode repeatMode = RepeatMode.RESTART;
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setRepeatMode(RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** The animator changing the marker; its duration, repeats and listener are set by start. */
    abstract ValueAnimator animatorFor(Marker marker);

    public void start(Marker marker) {
        ValueAnimator animator = animatorFor(marker);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(repeatMode == RepeatMode.REVERSE ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
        if (listener != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.onAnimationCancel();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    listener.onAnimationRepeat();
                }
            });
        }
        animator.start();
    }
}
