/*
 * Checks how the application picks its server addresses at start-up from a system property and the
 * stored driver_info settings. The first test reads what was set when the test application
 * started; the second rewrites settings and calls onCreate again, so each assertion sees the
 * addresses of the latest start.
 */
package com.melvolin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.melvolin.driver.constants.URL;
import com.melvolin.driver.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverApplicationTest {

    @Test
    public void startsOnTheLocalServerOfThisMachine() {
        String server = System.getProperty(DriverApplication.LOCAL_SERVER_PROPERTY, DriverApplication.LOCAL_SERVER_DEFAULT);
        assertTrue(server.startsWith("127.0.0.1:"));
        // -1 would mean no apiType was stored; 0 is the local setting expected at start.
        assertEquals(0, SPUtils.getInstance("driver_info").getInt("apiType", -1));
        assertEquals("http://" + server, DriverApplication.BASE_URL);
        assertEquals("ws://" + server + "/websocket/driver/", DriverApplication.BASE_WEB_SOCKET_URL);
        assertEquals("http://" + server + "/", DriverApplication.BASE_H5);
    }

    @Test
    public void storedSettingsChooseTheAddressesAtStartUp() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils sp = SPUtils.getInstance("driver_info");

        // A stored local server takes effect for both the HTTP and websocket addresses once
        // onCreate runs again.
        sp.put(DriverApplication.LOCAL_SERVER_KEY, "127.0.0.1:9000", true);
        app.onCreate();
        assertEquals("http://127.0.0.1:9000", DriverApplication.BASE_URL);
        assertEquals("ws://127.0.0.1:9000/websocket/driver/", DriverApplication.BASE_WEB_SOCKET_URL);

        // what the server environment page stores: apiType and the debug switch
        sp.put("apiType", 2, true);
        // apiType 2 with the debug switch stored as 1 selects the test addresses and turns logging
        // on.
        sp.put("txtDebug", 1, true);
        app.onCreate();
        assertEquals(URL.TEST_BASE_URL, DriverApplication.BASE_URL);
        assertEquals(URL.TEST_WEB_SOCKET_URL, DriverApplication.BASE_WEB_SOCKET_URL);
        assertEquals(URL.H5_TEST_URL, DriverApplication.BASE_H5);
        assertTrue(DriverApplication.LOG_SWITCH);

        // apiType 4 selects the YFB addresses while the stored debug switch stays as before.
        sp.put("apiType", 4, true);
        app.onCreate();
        assertEquals(URL.YFB_BASE_URL, DriverApplication.BASE_URL);
        assertEquals(URL.YFB_H5_URL, DriverApplication.BASE_H5);
    }
}
