package com.melvolin.driver.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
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

        BaiduNaviUtils.initBaiduNaviManagerFactory(app, new LatLng(29.56, 106.55));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DrivingNavigationActivity.class.getName(), started.getComponent().getClassName());

        DrivingNavigationActivity activity = Robolectric.buildActivity(DrivingNavigationActivity.class, started).setup().get();
        activity.findViewById(com.melvolin.driver.R.id.txt_exit_navigation).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
