/*
 * Defers each message delivered on the main looper into LooperTaskMonitor's buffer instead of
 * handling it inline. handleMessage copies the message, and the buffered runnable marks the copy
 * running, passes it to onMessage, marks it finished and recycles it. sendMessageAtTime marks
 * every message as submitted before queuing it.
 */
package com.baidu.navisdk.util.worker.loop;

import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.comapi.base.BaseHandler;

public abstract class BufferedLooperHandler extends BaseHandler {

    public BufferedLooperHandler() {
        super(Looper.getMainLooper());
    }

    public BufferedLooperHandler(String invoker) {
        super(Looper.getMainLooper());
    }

    @Override
    public final void handleMessage(final Message msg) {
        if (msg == null) {
            return;
        }
        // The Looper recycles the delivered message once handleMessage returns, so the deferred
        // runnable works on a copy; subclasses must not keep the copy after onMessage, because it
        // is recycled right after.
        final Message copy = Message.obtain();
        copy.copyFrom(msg);
        LooperTaskMonitor.getInstance().runInLooperBuffer(new Runnable() {
            @Override
            public void run() {
                LooperTaskMonitor.getInstance().markRunning(copy);
                onMessage(copy);
                LooperTaskMonitor.getInstance().markFinish(copy);
                copy.recycle();
            }
        });
    }

    @Override
    public final boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        LooperTaskMonitor.getInstance().markSubmit(msg);
        return super.sendMessageAtTime(msg, uptimeMillis);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }

    /**
     * 处理消息副本，执行完毕后副本会被回收
     *
     * @param msg
     */
    public abstract void onMessage(Message msg);
}
