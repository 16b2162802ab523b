/*
 * Formats a duration in seconds as Chinese hours-and-minutes text, dropping leftover seconds.
 */
package com.baidu.navisdk.module.routeresultbase.logic.support.utils;

public class TimeFormatUtil {
    /** 时间格式化 */
    public static String formatDuration(final int duration) {
        // Anything under a minute, including zero or negative input, reads as one minute.
        if (duration < 60) {
            return "1分钟";
        }
        long hour = (long) duration / 3600;
        long minute = (long) duration % 3600 / 60;
        int second = duration % 60;
        if (minute > 59) {
            hour++;
            minute = 0;
        }
        final StringBuffer sb = new StringBuffer();
        if (hour < 1) {
            if (minute >= 1) {
                sb.append(minute + "分钟");
            }
        } else {
            // Example: 3720 gives hour 1 and minute 2, so "1小时2分"; 3600 gives just "1小时".
            sb.append(hour + "小时");
            if (minute >= 1) {
                sb.append(minute + "分");
            }
        }
        return sb.toString();
    }
}
