/*
 * Base handler bound to the looper from LooperProvider: handleMessage drops null messages and
 * passes the rest to processMessage, and the send and dispatch overrides are final so subclasses
 * cannot change delivery.
 */
package com.baidu.navisdk.util.worker.loop;

import android.os.Message;

import com.baidu.navisdk.comapi.base.BaseHandler;
import com.baidu.navisdk.util.common.LooperProvider;

public abstract class LooperHandler extends BaseHandler {

    public LooperHandler() {
        super(LooperProvider.getInstance().getLooper());
    }

    /**
     * Called on LooperProvider's looper thread, once per non-null message.
     */
    public abstract void processMessage(Message msg);

    @Override
    public final void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }
        processMessage(msg);
    }

    @Override
    public final boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return super.sendMessageAtTime(msg, uptimeMillis);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }


}
