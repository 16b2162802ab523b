/*
 * Stand-in for the Baidu navigation engine's message registry: handlers are registered here and
 * asked which engine message ids they care about; dispatch hands an engine message to each
 * registered handler that observes its id.
 */
package com.baidu.navisdk.vi;

import android.os.Message;

import com.baidu.navisdk.comapi.base.MsgHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageRegistry {
    private static final List<MsgHandler> handlers = new CopyOnWriteArrayList<>();

    public static void register(MsgHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handler.careAbout();
            handlers.add(handler);
        }
    }

    public static void unregister(MsgHandler handler) {
        handlers.remove(handler);
    }

    public static void dispatch(int what, int arg1, int arg2) {
        for (MsgHandler handler : handlers) {
            if (handler.observes(what)) {
                handler.obtainMessage(what, arg1, arg2).sendToTarget();
            }
        }
    }
}
