/*
 * Runs as a foreground service that reports the trip's track while a trip is in progress. onCreate
 * posts a persistent notification, reuses or creates one shared LBSTraceClient, builds a Trace
 * from SERVICE_ID and the static entityName, and starts the trace. Gathering begins only after the
 * start-trace callback reports status 0. onDestroy stops gathering, then the trace, then removes
 * the notification. Callers must set entityName before the service is created, because onCreate
 * reads it once into the Trace.
 */
package com.melvolin.driver.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.model.OnTraceListener;
import com.melvolin.driver.R;
import com.melvolin.driver.tools.LogUtils;

/**
 * 行程进行中的轨迹上报（百度鹰眼）：前台服务，开启轨迹服务后开始采集，服务销毁时停止
 */
public class PollingService extends Service {

    // 鹰眼服务ID
    private static final long SERVICE_ID = 0;
    private static final String CHANNEL_ID = "polling";
    private static final int NOTIFICATION_ID = 2100;

    // 轨迹实体名称：当前行程ID
    public static String entityName = "";
    /**
     * Static so other classes can reach the active trace; it is set in onCreate and cleared in
     * onDestroy, which uses null to tell whether a trace is running.
     */
    public static Trace mTrace;
    public static OnTraceListener traceListener;
    /**
     * Created once per process and kept when the service is created again;
     * getInstanceLBSTraceClient returns null until the first onCreate.
     */
    private static LBSTraceClient lbsTraceClient;

    public static LBSTraceClient getInstanceLBSTraceClient() {
        return lbsTraceClient;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Called first so the service is in the foreground before any trace work starts.
        startForeground(NOTIFICATION_ID, getNotification());
        if (lbsTraceClient == null) {
            lbsTraceClient = new LBSTraceClient(getApplicationContext());
        }
        traceListener = new OnTraceListener() {
            @Override
            public void onStartTraceCallback(int status, String message) {
                LogUtils.d("PollingService startTrace: " + status + " " + message);
                // Gathering is started here rather than in onCreate, so it runs only once the
                // trace start reports status 0; any other status is only logged.
                if (status == 0) {
                    lbsTraceClient.startGather(traceListener);
                }
            }

            @Override
            public void onStopTraceCallback(int status, String message) {
                LogUtils.d("PollingService stopTrace: " + status + " " + message);
            }

            @Override
            public void onStartGatherCallback(int status, String message) {
                LogUtils.d("PollingService startGather: " + status + " " + message);
            }

            @Override
            public void onStopGatherCallback(int status, String message) {
                LogUtils.d("PollingService stopGather: " + status + " " + message);
            }
        };
        // entityName is read at this point, so changing it after onCreate does not affect the
        // running trace.
        mTrace = new Trace(SERVICE_ID, entityName);
        lbsTraceClient.startTrace(mTrace, traceListener);
    }

    private Notification getNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O a notification must name a channel; low importance keeps this ongoing
        // notification silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "行程轨迹", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("行程进行中")
                .build();
    }

    @Override
    public void onDestroy() {
        // The null check skips the stop calls when no trace was started; gathering is stopped
        // before the trace, the reverse of the start order.
        if (mTrace != null) {
            lbsTraceClient.stopGather(traceListener);
            lbsTraceClient.stopTrace(mTrace, traceListener);
            mTrace = null;
        }
        // true also removes the notification posted by startForeground.
        stopForeground(true);
        super.onDestroy();
    }
}
