/*
 * Posts a high-importance notification whose tap opens MainActivity with a launcher-style intent.
 * On Android 8.0 and later it first registers a channel keyed by the id argument and builds
 * against it. Older versions use the legacy builder with all default sound, vibration and light
 * settings. The same id serves as both the channel id and the notification id, so posting again
 * with an id replaces the earlier notification.
 */
package com.melvolin.driver.tools;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.melvolin.driver.R;
import com.melvolin.driver.home.activity.MainActivity;

public class NotificationChannelUtils {
    public static void createNotificationChannel(Context context, String title, String text, int id) {
        NotificationManager notificationManager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder notificationBuilder;
        Notification notification;

        // ACTION_MAIN with CATEGORY_LAUNCHER matches a home-screen launch of MainActivity, and
        // FLAG_ACTIVITY_NEW_TASK lets it start from a non-activity context.
        Intent resultIntent = new Intent(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        ComponentName cn2 = new ComponentName(context, MainActivity.class);
        resultIntent.setComponent(cn2);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the decimal text of id; for example, id 7 gives channel "7", so
            // each distinct id gets its own channel under the same visible name.
            String channelId = "" + id;
            String channelName = "推送通知";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.setDescription("notification description"); // 设置渠道描述
            mChannel.enableLights(true); // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}); // 振动的模式
            notificationManager.createNotificationChannel(mChannel);

            // The "100" passed to the constructor is replaced by setChannelId, so the notification
            // posts to channelId.
            notificationBuilder = new Notification.Builder(context, "100")
                    .setChannelId(channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true);
            notificationBuilder.setContentIntent(resultPendingIntent);
            notification = notificationBuilder.build();
        } else {
            notificationBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker(text)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(resultPendingIntent)
                    .setDefaults(Notification.DEFAULT_ALL);
            notification = notificationBuilder.getNotification();
            // The legacy branch sets auto-cancel through the flags field, so the notification
            // still clears when tapped.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        }
        notificationManager.notify(id, notification);
    }
}
