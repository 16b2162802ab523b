/*
 * Turns the raw vertical offset reported by an AppBarLayout into three states. It calls
 * onStateChanged only when the new state differs from the last one seen, so subclasses get one
 * callback per transition instead of one per scroll frame.
 */
package com.melvolin.driver.home.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBar状态变化监听器
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED,//展开
        COLLAPSED,//缩放
        IDLE//中间状态
    }

    /**
     * Starts as IDLE, so a first offset that leaves the bar partly scrolled produces no callback
     * at all.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // An offset of 0 means fully expanded. Math.abs gives the distance scrolled, and reaching
        // getTotalScrollRange counts as collapsed.
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
