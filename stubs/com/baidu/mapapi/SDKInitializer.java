/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.SDKInitializer (no registry serves the SDK):
 * starting the map SDK keeps the application context, with which the SDK reads the app's
 * resources (marker pictures given by resource id).
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The context the SDK was started with, or null before initialize. */
    public static Context getContext() {
        return applicationContext;
    }
}
