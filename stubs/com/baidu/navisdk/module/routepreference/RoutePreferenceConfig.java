// Stand-in for the route preference setting: the user's preference bits (1 = several routes recommended,
// 4 = avoid jams, 8 = fewer tolls, 16 = no highways, 32 = highways first).
package com.baidu.navisdk.module.routepreference;

public class RoutePreferenceConfig {
    private static final RoutePreferenceConfig INSTANCE = new RoutePreferenceConfig();
    private int preference = 1;

    public static RoutePreferenceConfig getInstance() {
        return INSTANCE;
    }

    public int getPreference() {
        return preference;
    }

    public void setPreference(int preference) {
        this.preference = preference;
    }
}
