/*
 * Starts guidance from the driver position held in DriverApplication to a given end point. It
 * checks that the navigation screen opens, shows the planned route's length and finishes when the
 * exit control is clicked.
 */
package com.melvolin.driver.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.home.activity.DrivingNavigationActivity;
import com.melvolin.driver.tools.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaiduNaviUtilsTest {

    @Test
    public void aPlannedRouteOpensTheNavigationScreenWhichEndsOnExit() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The start comes from these static fields, not from a parameter. The end lies due north
        // on the same longitude.
        DriverApplication.latitude = 29.51;
        DriverApplication.longitude = 106.55;

        BaiduNaviUtils.initBaiduNaviManagerFactory(app, new LatLng(29.56, 106.55));
        // Idling the main looper runs the posted work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DrivingNavigationActivity.class.getName(), started.getComponent().getClassName());

        DrivingNavigationActivity activity = Robolectric.buildActivity(DrivingNavigationActivity.class, started).setup().get();
        // the guidance shows the route planned from the driver's position to the end: 0.05° of a meridian
        assertNotNull(TestDriverApplication.find(activity.getWindow().getDecorView(), "全程 5.5 公里"));
        activity.findViewById(com.melvolin.driver.R.id.txt_exit_navigation).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
