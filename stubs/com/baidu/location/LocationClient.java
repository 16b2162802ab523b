/*
 * Stand-in for the Baidu Location SDK's com.baidu.location.LocationClient (no registry serves the
 * SDK). The positioning device is not there: once started, the client reports the position held in
 * these Java system properties to its registered listeners, on the main thread, at once and then
 * every scanSpan ms (only once when scanSpan is under 1000 ms), until stopped:
 *   baidu.location.latitude   (default 39.914935)  } in the coordinate type the option asks for
 *   baidu.location.longitude  (default 116.403119) } (the app asks for bd09ll)
 *   baidu.location.radius     accuracy in metres (default 30)
 *   baidu.location.direction  heading in degrees clockwise from north (default 0)
 *   baidu.location.province   (default 北京市)   } reported only when the option asks
 *   baidu.location.city       (default 北京市)   } for the address
 *   baidu.location.adCode     (default 110101)  }
 * The properties are read for every fix, so a changed setting is the device moving.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

    private static final int MIN_SCAN_SPAN = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = currentLocation();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= MIN_SCAN_SPAN) mainHandler.postDelayed(this, option.scanSpan);
        }
    };

    /**
     * The context is ignored here, unlike the SDK's client, which uses it to run its location
     * service.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        mainHandler.post(report);
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(report);
    }

    private BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        location.latitude = Double.parseDouble(System.getProperty("baidu.location.latitude", "39.914935"));
        location.longitude = Double.parseDouble(System.getProperty("baidu.location.longitude", "116.403119"));
        location.radius = Float.parseFloat(System.getProperty("baidu.location.radius", "30"));
        location.direction = Float.parseFloat(System.getProperty("baidu.location.direction", "0"));
        if (option.isNeedAddress) {
            location.province = System.getProperty("baidu.location.province", "北京市");
            location.city = System.getProperty("baidu.location.city", "北京市");
            location.adCode = System.getProperty("baidu.location.adCode", "110101");
        }
        return location;
    }
}
