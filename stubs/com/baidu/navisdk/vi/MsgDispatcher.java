// Stand-in for the engine's message dispatcher: hands engine messages to the registered handlers that
// observe them.
package com.baidu.navisdk.vi;

import com.baidu.navisdk.comapi.base.MsgHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MsgDispatcher {
    private static final List<MsgHandler> handlers = new CopyOnWriteArrayList<>();

    public static void registerMsgHandler(MsgHandler handler) {
        handler.careAbout();
        handlers.add(handler);
    }

    /** The engine side: posts the message to each handler observing it. */
    public static void dispatchMessage(int what, int arg1, int arg2) {
        for (MsgHandler handler : handlers) {
            if (handler.observes(what)) {
                handler.obtainMessage(what, arg1, arg2).sendToTarget();
            }
        }
    }
}
