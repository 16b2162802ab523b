/*
 * Stand-in for the Baidu navigation module's task manager: main-thread tasks go to the main
 * looper, normal tasks to a background pool; both may be delayed and cancelled.
 */
package com.baidu.navisdk.util.worker;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Options are ignored. Main-thread tasks post to the main looper, normal tasks run on two daemon
 * threads, and cancelTask flags the task so that a queued run skips execute.
 */
public class TaskManager {
    private static final TaskManager instance = new TaskManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ScheduledExecutorService pool = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "BNWorker");
        t.setDaemon(true);
        return t;
    });
    private final Map<NamedTask, Future<?>> futures = new ConcurrentHashMap<>();

    public static TaskManager getInstance() {
        return instance;
    }

    public static TaskManager get() {
        return instance;
    }

    public void submitMainThreadTask(NamedTask task, TaskOptions options) {
        submitMainThreadTaskDelay(task, options, 0);
    }

    public void submitMainThreadTaskDelay(NamedTask task, TaskOptions options, long delay) {
        task.cancelled = false;
        mainHandler.postDelayed(task, delay);
    }

    public void submitNormalTask(NamedTask task, TaskOptions options) {
        submitNormalTaskDelay(task, options, 0);
    }

    public void submitNormalTaskDelay(final NamedTask task, TaskOptions options, long delay) {
        task.cancelled = false;
        futures.put(task, pool.schedule(() -> {
            futures.remove(task);
            task.run();
        }, delay, TimeUnit.MILLISECONDS));
    }

    public void cancelTask(NamedTask task, boolean mayInterrupt) {
        if (task == null) {
            return;
        }
        task.cancelled = true;
        mainHandler.removeCallbacks(task);
        Future<?> future = futures.remove(task);
        if (future != null) {
            future.cancel(mayInterrupt);
        }
    }

    /** Runs the task's work in the pool and hands its result to the task's callback. */
    public void submitCallbackTask(final CallbackTask task, TaskOptions options) {
        submitNormalTask(new NamedTask<Object, Boolean>(task.name, null) {
            @Override
            protected Boolean execute() {
                Boolean result = task.execute();
                task.callback(result);
                return result;
            }
        }, options);
    }
}
