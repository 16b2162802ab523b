/*
 * Stand-in for the Baidu navigation module's log utility: debug logs go to android.util.Log
 * while LOGGABLE is on; "out" logs (the module's operational trace) while OUT_LOGGABLE is on.
 */
package com.baidu.navisdk.util.common;

import android.util.Log;

public class LogUtil {
    public static boolean LOGGABLE = true;
    public static boolean OUT_LOGGABLE = true;

    public static void e(String tag, String msg) {
        if (LOGGABLE) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void out(String tag, String msg) {
        if (OUT_LOGGABLE) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void printException(String tag, Exception e) {
        Log.e(tag, String.valueOf(e), e);
    }
}
