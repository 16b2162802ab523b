/*
 * Stand-in for the Baidu navigation engine's message handler: a Handler that names, in careAbout(),
 * the engine message ids it observes (see vi.MessageRegistry).
 */
package com.baidu.navisdk.comapi.base;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class MsgHandler extends Handler {
    private final Set<Integer> observed = new CopyOnWriteArraySet<>();

    public MsgHandler(Looper looper) {
        super(looper);
    }

    public void careAbout() {
    }

    public void observe(int what) {
        observed.add(what);
    }

    public boolean observes(int what) {
        return observed.contains(what);
    }
}
