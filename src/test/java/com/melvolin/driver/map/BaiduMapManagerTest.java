/*
 * Feeds location fixes to BaiduMapManager through two system properties and checks how it reacts.
 * The first fix sets the shared DriverApplication position, the driver position and the map centre
 * at zoom 16. Later fixes move only the driver position. Ten fixes in all produce one
 * routePlanning broadcast.
 */
package com.melvolin.driver.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.TextureMapView;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.tools.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaiduMapManagerTest {

    /**
     * System properties are JVM-wide, so clearing them after each test keeps these coordinates
     * from reaching other tests.
     */
    @After
    public void tearDown() {
        System.clearProperty("baidu.location.latitude");
        System.clearProperty("baidu.location.longitude");
    }

    @Test
    public void firstFixCentresTheMapAndEveryTenthFixAsksForANewRoute() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        System.setProperty("baidu.location.latitude", "30.663");
        System.setProperty("baidu.location.longitude", "104.072");
        BaiduMapManager manager = new BaiduMapManager(new TextureMapView(app));

        manager.initMap(app);
        // Idling the main looper runs the work initMap posted, including the first fix, before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(30.663, DriverApplication.latitude, 1e-9);
        assertEquals(104.072, manager.getDriverPosition().longitude, 1e-9);
        MapStatus status = manager.getBaiduMap().getMapStatus();
        assertEquals(30.663, status.target.latitude, 1e-9);
        assertEquals(16f, status.zoom, 0f);

        // the driver moves on: the position follows each fix (one a second), the map stays put
        System.setProperty("baidu.location.latitude", "30.7");
        // Nine more seconds at one fix a second, together with the first fix, makes ten fixes.
        // Exactly one routePlanning broadcast is expected among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));

        assertEquals(30.7, manager.getDriverPosition().latitude, 1e-9);
        assertEquals(30.663, manager.getBaiduMap().getMapStatus().target.latitude, 1e-9);
        long replans = shadowOf(app).getBroadcastIntents().stream()
                .map(Intent::getAction).filter("com.melvolin.driver.routePlanning"::equals).count();
        assertEquals(1, replans);
    }
}
