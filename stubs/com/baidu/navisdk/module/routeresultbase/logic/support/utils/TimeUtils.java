// Stand-in for the module's time formatting: a duration in seconds as minutes (or hours and minutes).
package com.baidu.navisdk.module.routeresultbase.logic.support.utils;

public class TimeUtils {
    public static String formatDuration(int seconds) {
        int minutes = (seconds + 59) / 60;
        return minutes < 60 ? minutes + "分钟" : minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分钟");
    }
}
