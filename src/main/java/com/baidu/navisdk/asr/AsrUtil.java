/*
 * Static helpers for running code on the Android main thread and for checking the audio recording
 * permission.
 */
package com.baidu.navisdk.asr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.worker.NamedTask;
import com.baidu.navisdk.util.worker.TaskManager;
import com.baidu.navisdk.util.worker.TaskOptions;

public class AsrUtil {

    public static void runOnMainThread(final Runnable runnable) {
        // Runs the runnable inline when already on the main thread; otherwise it is posted as a
        // main-thread task, so this call returns before the runnable runs.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            TaskManager.getInstance().submitMainThreadTask(new NamedTask("", null) {
                @Override
                protected Object execute() {
                    runnable.run();
                    return null;
                }
            }, new TaskOptions(2, 0));
        }
    }

    /**
     * 是否有录音权限
     */
    public static boolean hasRecordAudioPermission() {
        // Below Android M, permissions are granted at install time, so true is returned. From M
        // on, a runtime check decides, and any exception is logged and yields false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                int permission = ActivityManagerHolder.getInstance().getContext()
                        .checkSelfPermission(Manifest.permission.RECORD_AUDIO);
                return permission == PackageManager.PERMISSION_GRANTED;
            } catch (Exception e) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("", "isHasRecordAudioPermission() error, e =" + e.toString());
                }
            }
            return false;
        }
        return true;
    }
}
