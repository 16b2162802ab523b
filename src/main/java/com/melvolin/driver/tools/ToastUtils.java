/*
 * Shows short toasts from any thread by posting to the main looper. The previous toast is
 * cancelled so that only the newest one stays on screen.
 */
package com.melvolin.driver.tools;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * description：Toast 工具类，可在任意线程调用
 */
public final class ToastUtils {

    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        // Null text shows the literal word "null" instead of failing.
        show(text == null ? "null" : text);
    }

    public static void showShort(int number) {
        show(String.valueOf(number));
    }

    private static void show(CharSequence text) {
        // sToast is read and written only inside main-thread posts, so no lock guards it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
            sToast.show();
        });
    }
}
