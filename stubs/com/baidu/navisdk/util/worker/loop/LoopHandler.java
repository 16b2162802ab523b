/*
 * Stand-in for the Baidu navigation module's named loop handler: a Handler on the main looper
 * that hands each message to onMessage.
 */
package com.baidu.navisdk.util.worker.loop;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class LoopHandler extends Handler {
    protected final String name;

    public LoopHandler(String name) {
        super(Looper.getMainLooper());
        this.name = name;
    }

    @Override
    public void handleMessage(Message msg) {
        onMessage(msg);
    }

    public abstract void onMessage(Message msg);
}
