/*
 * Pushes an unread-message count to the launcher icon badge by broadcasting a count-update intent
 * that names the app's launch activity.
 */
package com.melvolin.driver.tools;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * description：桌面图标角标（未读消息数）
 */
public final class BadgeUtil {

    private BadgeUtil() {
    }

    /**
     * 设置角标数量，0 为清除
     */
    public static void setBadgeCount(Context context, int count) {
        // The badge is addressed by the launch activity, so an app with no launch intent returns
        // without sending anything.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) {
            return;
        }
        ComponentName component = launchIntent.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are clamped to 0, e.g. -3 is sent as 0, which clears the badge.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
