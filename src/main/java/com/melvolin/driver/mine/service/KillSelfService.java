/*
 * Relaunches the app: each start command schedules, on the main looper, a launch of the package's
 * own launcher intent after STOP_DELAYED (2000 ms), then stops the service. It offers no binding.
 */
package com.melvolin.driver.mine.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * description：切换服务器环境后，应用退出，延时重新打开应用
 */
public class KillSelfService extends Service {

    // 重启延时
    private static final long STOP_DELAYED = 2000;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.postDelayed(() -> {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // NEW_TASK is required because the activity is started from a service context, not
            // from an activity.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
            stopSelf();
        }, STOP_DELAYED);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
