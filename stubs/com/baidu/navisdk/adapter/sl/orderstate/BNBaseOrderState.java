/*
 * Stand-in for the Baidu navigation module's order state base: the state of an order between
 * enter() and exit(), the time spent in it, and the route it needs (none unless a state plans one).
 */
package com.baidu.navisdk.adapter.sl.orderstate;

import android.os.SystemClock;

import com.baidu.navisdk.adapter.sl.BNOrderInfo;

public abstract class BNBaseOrderState {
    private BNOrderInfo latestOrderInfo;
    private long enterTime = -1;
    private long exitTime = -1;
    protected long travelDistance;

    public BNOrderInfo getLatestOrderInfo() {
        return latestOrderInfo;
    }

    public void setLatestOrderInfo(BNOrderInfo info) {
        latestOrderInfo = info;
    }

    public void enter() {
        enterTime = SystemClock.elapsedRealtime();
        exitTime = -1;
        travelDistance = 0;
    }

    public void exit() {
        if (enterTime >= 0 && exitTime < 0) {
            exitTime = SystemClock.elapsedRealtime();
        }
    }

    /** Milliseconds spent in this state, up to now or to its exit. */
    public long getAlreadyTravelTime() {
        if (enterTime < 0) {
            return 0;
        }
        return (exitTime < 0 ? SystemClock.elapsedRealtime() : exitTime) - enterTime;
    }

    /** Metres driven in this state, as the guidance engine reports them (none here). */
    public long getAlreadyTravelDistance() {
        return travelDistance;
    }

    public boolean isRoutePlanOK() {
        return false;
    }

    public boolean tryagain() {
        return false;
    }
}
