/*
 * Searches a short driving route and draws it with DrivingRouteOverlay, using two test icons for
 * the start and terminal markers. It then taps the map where both ends should appear. The end is
 * placed 100 pixels east of the map centre by turning pixels into degrees at the current zoom, so
 * both markers sit at known screen spots. Each tap must hit a different marker.
 */
package com.melvolin.driver.map.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrivingRouteOverlayTest {

    @Test
    public void theSearchedRouteIsDrawnWithTheStartAndTerminalMarkersAtItsEnds() {
        MapView mapView = new MapView(RuntimeEnvironment.getApplication());
        // Measuring and laying out at 400 by 400 gives the map a real size, and the pixel
        // positions of the taps depend on it.
        mapView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, 400, 400);
        BaiduMap baiduMap = mapView.getMap();
        // the map's centre is at (200, 200); at level 12 the world is 256 * 2^9 pixels wide
        LatLng start = baiduMap.getMapStatus().target;
        // One pixel is 360 / (256 × 512) ≈ 0.00275 degrees of longitude. Adding 100 of them, about
        // 0.275 degrees, puts the end at (300, 200).
        LatLng end = new LatLng(start.latitude, start.longitude + 100 * 360.0 / (256 * 512));

        List<DrivingRouteResult> results = new ArrayList<>();
        RoutePlanSearch search = RoutePlanSearch.newInstance();
        // A dynamic proxy answers every method of the listener interface with one handler. Only a
        // callback whose first argument is a DrivingRouteResult is kept, and null is returned for
        // all of them.
        search.setOnGetRoutePlanResultListener((OnGetRoutePlanResultListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{OnGetRoutePlanResultListener.class}, (proxy, method, args) -> {
                    if (args[0] instanceof DrivingRouteResult) results.add((DrivingRouteResult) args[0]);
                    return null;
                }));
        search.drivingSearch(new DrivingRoutePlanOption().from(PlanNode.withLocation(start)).to(PlanNode.withLocation(end)));
        // Idling runs the search callback, so results holds the route before it is read below.
        shadowOf(Looper.getMainLooper()).idle();

        BitmapDescriptor startIcon = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        BitmapDescriptor terminalIcon = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        DrivingRouteOverlay overlay = new DrivingRouteOverlay(baiduMap) {
            @Override
            public BitmapDescriptor getStartMarker() {
                return startIcon;
            }

            @Override
            public BitmapDescriptor getTerminalMarker() {
                return terminalIcon;
            }
        };
        // The first route line of the first result is the one drawn.
        overlay.setData(results.get(0).getRouteLines().get(0));
        overlay.addToMap();

        List<Marker> tapped = new ArrayList<>();
        baiduMap.setOnMarkerClickListener(marker -> tapped.add(marker));
        // Each tap lands 5 pixels above an end point. That spot is inside the 20-pixel icon, which
        // a Baidu marker draws above its position by default.
        tap(mapView, 200, 195);
        tap(mapView, 300, 195);

        assertEquals(2, tapped.size());
        // Two taps must give two distinct markers, one at each end of the route.
        assertNotSame(tapped.get(0), tapped.get(1));
    }

    /**
     * Sends a down and an up at the same instant and spot straight to the view, and the test
     * expects the map to treat that pair as a tap.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
