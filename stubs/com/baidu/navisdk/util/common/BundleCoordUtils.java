// Stand-in for the navigation module's coordinate util: longitude/latitude (x 1e6) to Mercator metres in a
// Bundle ("MCx", "MCy").
package com.baidu.navisdk.util.common;

import android.os.Bundle;

public class BundleCoordUtils {
    private static final double R = 6378137.0;

    public static Bundle toMercator(int lonE6, int latE6) {
        Bundle b = new Bundle();
        double lat = Math.toRadians(latE6 / 1e6);
        b.putInt("MCx", (int) Math.round(R * Math.toRadians(lonE6 / 1e6)));
        b.putInt("MCy", (int) Math.round(R * Math.log(Math.tan(Math.PI / 4 + lat / 2))));
        return b;
    }
}
