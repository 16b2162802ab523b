/*
 * Reports whether the device currently has an active network that can reach the internet. On
 * Android 8.0 (API 26) and later it checks the active network's NetworkCapabilities for the
 * internet capability. On older versions it requires the active NetworkInfo to be both connected
 * and available. A missing connectivity service or any exception gives false.
 */
package com.melvolin.driver.map;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetUtil {
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // When no capabilities object comes back, control falls through to the final
                    // return false.
                    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                    if (networkCapabilities != null) {
                        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    }
                } else {
                    NetworkInfo netInfo = cm.getActiveNetworkInfo();
                    if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        // Reached when capabilities are null on newer versions, or when the older NetworkInfo is
        // missing, disconnected or unavailable.
        return false;
    }
}
