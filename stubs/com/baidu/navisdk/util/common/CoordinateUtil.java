// Stand-in for the navigation module's coordinate util: Mercator metres to longitude/latitude (x 1e6) in a
// Bundle ("LLx", "LLy").
package com.baidu.navisdk.util.common;

import android.os.Bundle;

public class CoordinateUtil {
    private static final double R = 6378137.0;

    public static Bundle convertCoordinate(int x, int y) {
        Bundle b = new Bundle();
        b.putInt("LLx", (int) Math.round(Math.toDegrees(x / R) * 1e6));
        b.putInt("LLy", (int) Math.round(Math.toDegrees(2 * Math.atan(Math.exp(y / R)) - Math.PI / 2) * 1e6));
        return b;
    }
}
