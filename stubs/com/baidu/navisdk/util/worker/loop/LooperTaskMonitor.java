/*
 * Stand-in for the Baidu navigation module's looper task monitor: counts the messages submitted,
 * running and finished on the buffered handlers, and runs each buffered task in turn.
 */
package com.baidu.navisdk.util.worker.loop;

import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

public class LooperTaskMonitor {
    private static final LooperTaskMonitor instance = new LooperTaskMonitor();
    public final AtomicInteger submitted = new AtomicInteger();
    public final AtomicInteger running = new AtomicInteger();
    public final AtomicInteger finished = new AtomicInteger();

    public static LooperTaskMonitor getInstance() {
        return instance;
    }

    public void markSubmit(Message msg) {
        submitted.incrementAndGet();
    }

    public void markRunning(Message msg) {
        running.incrementAndGet();
    }

    public void markFinish(Message msg) {
        running.decrementAndGet();
        finished.incrementAndGet();
    }

    public synchronized void runInLooperBuffer(Runnable task) {
        task.run();
    }
}
