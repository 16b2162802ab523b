package com.melvolin.driver.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Robolectric starts this instead of DriverApplication (its "Test" + name rule): when no server
 * environment is stored yet it stores the local one (apiType 0), so no test or run calls the
 * addresses that URL names; the local server address comes from DriverApplication's setting.
 */
public class TestDriverApplication extends DriverApplication {

    @Override
    public void onCreate() {
        SharedPreferences sp = getSharedPreferences("driver_info", Context.MODE_PRIVATE);
        if (!sp.contains("apiType")) {
            sp.edit().putInt("apiType", API_LOCAL).commit();
        }
        super.onCreate();
    }
}
