/*
 * Checks whether the app may post notifications, and on Android O and later whether one given
 * channel is still switched on. It can also open the system settings screen where the user turns
 * them back on. The check and the settings jump are separate static calls that share no state.
 */
package com.melvolin.driver.tools;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

/**
 * description：通知开关检查与设置页跳转
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    /**
     * 通知是否开启（Android O 及以上还要求该渠道未被关闭）
     *
     * @param channelId 通知渠道ID
     */
    public static boolean openNotificationChannel(Context context, NotificationManager manager, String channelId) {
        // When the app-wide switch is off the result is false on every API level, and no channel
        // is looked up.
        if (!manager.areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            // A channel that does not exist yet (null) counts as enabled. Only a channel whose
            // importance the user set to NONE gives false.
            return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return true;
    }

    /**
     * 跳转到通知设置页
     *
     * @param channelId 通知渠道ID
     */
    public static void toNotifySetting(Context context, String channelId) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The per-channel page is opened only when app notifications are on and the channel
            // exists. Otherwise the app-level notification page is opened.
            if (manager.areNotificationsEnabled() && manager.getNotificationChannel(channelId) != null) {
                intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
            } else {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            }
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            // Before O the action is given as a literal string, with the package name and uid
            // passed under the literal keys "app_package" and "app_uid" rather than
            // EXTRA_APP_PACKAGE.
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        context.startActivity(intent);
    }
}
