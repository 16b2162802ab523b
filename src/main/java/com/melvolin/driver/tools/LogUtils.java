/*
 * Logs any number of values as one space-joined message, expanding throwables to stack traces; d
 * and e use a fixed tag, and dTag uses one the caller gives.
 */
package com.melvolin.driver.tools;

import android.util.Log;

/**
 * description：日志工具类
 */
public final class LogUtils {

    private static final String TAG = "FengPai";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        dTag(TAG, contents);
    }

    public static void dTag(String tag, Object... contents) {
        Log.d(tag, join(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, join(contents));
    }

    private static String join(Object... contents) {
        // A null varargs array, as in d((Object[]) null), logs the text "null".
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // Throwables print their full stack trace rather than toString, e.g. e("upload
            // failed", ex) logs the message followed by the trace.
            if (content instanceof Throwable) {
                sb.append(Log.getStackTraceString((Throwable) content));
            } else {
                // A null element appends as "null" through StringBuilder.
                sb.append(content);
            }
        }
        return sb.toString();
    }
}
