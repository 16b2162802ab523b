/*
 * Lazily created, process-wide holder of two executors. The single-thread disk executor runs its
 * tasks one at a time in submission order. The two-thread scheduled pool runs delayed or repeating
 * tasks.
 */
package com.melvolin.driver.tools;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * description：全局线程池
 */
public final class ThreadPoolUtils {

    /**
     * volatile makes double-checked locking publish a fully built instance to other threads.
     */
    private static volatile ThreadPoolUtils sInstance;
    // 磁盘读写
    private final ExecutorService diskIO = Executors.newSingleThreadExecutor();
    // 定时任务
    private final ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(2);

    private ThreadPoolUtils() {
    }

    public static ThreadPoolUtils getInstance() {
        if (sInstance == null) {
            synchronized (ThreadPoolUtils.class) {
                // The second check inside the lock stops two racing threads from each creating an
                // instance.
                if (sInstance == null) {
                    sInstance = new ThreadPoolUtils();
                }
            }
        }
        return sInstance;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public ScheduledExecutorService scheduledExecutor() {
        return scheduledExecutor;
    }
}
