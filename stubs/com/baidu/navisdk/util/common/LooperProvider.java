/*
 * Stand-in for the Baidu navigation module's looper provider: one background looper thread shared
 * by the module's looper handlers.
 */
package com.baidu.navisdk.util.common;

import android.os.HandlerThread;
import android.os.Looper;

public class LooperProvider {
    private static LooperProvider instance;
    private final HandlerThread thread = new HandlerThread("BNLooper");

    private LooperProvider() {
        thread.start();
    }

    public static synchronized LooperProvider getInstance() {
        if (instance == null) {
            instance = new LooperProvider();
        }
        return instance;
    }

    public Looper getLooper() {
        return thread.getLooper();
    }
}
