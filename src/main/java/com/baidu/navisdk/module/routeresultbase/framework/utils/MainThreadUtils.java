/*
 * Runs a Runnable on the Android main thread through the SDK's TaskManager, either after a delay
 * or at once, by wrapping it in a NamedTask whose execute runs the action and returns null.
 */
package com.baidu.navisdk.module.routeresultbase.framework.utils;

import android.os.Looper;

import com.baidu.navisdk.util.worker.NamedTask;
import com.baidu.navisdk.util.worker.TaskManager;
import com.baidu.navisdk.util.worker.TaskOptions;

public class MainThreadUtils {

    /**
     * Always goes through the task queue, even when the caller is already on the main thread; a
     * null action is skipped inside execute.
     */
    public static void runOnMainThreadDelayed(String name, long delay, Runnable action) {
        TaskManager.get().submitMainThreadTaskDelay(new NamedTask(name, null) {

            @Override
            protected String execute() {
                if (action != null) {
                    action.run();
                }
                return null;
            }
        }, new TaskOptions(3, 0), delay);
    }

    public static void runOnMainThread(String name, Runnable action) {
        // On the main thread the action runs synchronously before this method returns; from any
        // other thread it is queued and runs later.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            action.run();
        } else {
            TaskManager.get().submitMainThreadTask(new NamedTask(name, null) {

                @Override
                protected String execute() {
                    if (action != null) {
                        action.run();
                    }
                    return null;
                }
            }, new TaskOptions(3, 0));
        }
    }

}
