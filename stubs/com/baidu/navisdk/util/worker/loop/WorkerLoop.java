// Stand-in for the navigation module's worker loop: a named background thread running posted tasks in order.
package com.baidu.navisdk.util.worker.loop;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkerLoop {
    private final Handler handler;

    public WorkerLoop(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
