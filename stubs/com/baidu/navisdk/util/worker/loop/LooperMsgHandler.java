// Stand-in for the module's looper message handler: on the main looper, hands the messages it
// observes to onMessage().
package com.baidu.navisdk.util.worker.loop;

import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.comapi.base.MsgHandler;

public abstract class LooperMsgHandler extends MsgHandler {
    private final String name;

    public LooperMsgHandler(String name) {
        super(Looper.getMainLooper());
        this.name = name;
    }

    public abstract void onMessage(Message message);

    @Override
    public void handleMessage(Message msg) {
        if (observes(msg.what)) {
            onMessage(msg);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
