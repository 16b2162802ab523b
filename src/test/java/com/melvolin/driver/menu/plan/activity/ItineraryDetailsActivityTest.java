/*
 * Robolectric tests that drive the itinerary details screen against the in-process test server.
 * Each test signs a driver in, certifies them, creates an itinerary with orders through Trips,
 * opens the screen with open(), then polls with await until the UI reaches the expected state. The
 * helpers button and routeLines read the confirm button's label and count the route polylines on
 * the map. Checks cover the button text, the passenger page fields, the itinerary status kept in
 * the server's store, the navigation intent, rebuilding the screen, and a cancellation pushed over
 * the driver's socket.
 */
package com.melvolin.driver.menu.plan.activity;

import static com.melvolin.driver.app.TestDriverApplication.await;
import static com.melvolin.driver.app.TestDriverApplication.post;
import static com.melvolin.driver.app.TestDriverApplication.server;
import static com.melvolin.driver.app.TestDriverApplication.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Polyline;
import com.google.android.material.tabs.TabLayout;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.home.activity.DrivingNavigationActivity;
import com.melvolin.driver.menu.plan.Trips;
import com.melvolin.driver.menu.plan.fragment.PassengerInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ItineraryDetailsActivityTest {

    /**
     * Puts the itinerary id and a fixed status extra on the intent and runs setup(), which takes
     * the activity through create, start and resume. It returns the controller rather than the
     * activity so a test can recreate the screen.
     */
    private static ActivityController<ItineraryDetailsActivity> open(String itineraryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItineraryDetailsActivity.class)
                .putExtra("itineraryId", itineraryId).putExtra("itineraryStatus", 20006);
        return Robolectric.buildActivity(ItineraryDetailsActivity.class, intent).setup();
    }

    /**
     * Tests poll this label because it changes with each step of the trip.
     */
    private static String button(ItineraryDetailsActivity activity) {
        return ((TextView) activity.findViewById(R.id.btn_confirm)).getText().toString();
    }

    /** the lines among the overlays of the itinerary's map */
    private static long routeLines(ItineraryDetailsActivity activity) {
        try {
            // The overlays list is read from a private field by reflection. If that field is
            // renamed, the failure surfaces as an IllegalStateException.
            Field overlays = BaiduMap.class.getDeclaredField("overlays");
            overlays.setAccessible(true);
            return ((List<?>) overlays.get(((MapView) activity.findViewById(R.id.mapView)).getMap())).stream()
                    .filter(overlay -> overlay instanceof Polyline).count();
        } catch (ReflectiveOperationException e) {
            // Wrapping the checked exception lets the helper be called from await lambdas without
            // a throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theDriverStartsPicksUpNavigatesAndDropsOff() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13800005001");
        Trips.certify();
        String itineraryId = Trips.itinerary("接送班");
        Trips.order(itineraryId, "郑先生");
        // The driver is looked up with the token that signIn stored, so later checks can read the
        // itinerary status straight from the store.
        Store.Driver driver = server.store.byToken(DriverApplication.token);

        ItineraryDetailsActivity activity = open(itineraryId).get();
        assertTrue(await(() -> button(activity).equals("去接「郑先生」并通知他")));
        assertTrue(await(() -> routeLines(activity) > 0)); // the route the driving search found, drawn on the map
        // The passenger page is found by type among the activity's fragments; get() throws if no
        // such fragment is attached.
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PassengerInfoFragment).findFirst().get().getView();
        assertEquals("解放碑", ((TextView) page.findViewById(R.id.txt_departure)).getText().toString());
        assertEquals("春熙路", ((TextView) page.findViewById(R.id.txtDestination)).getText().toString());
        activity.findViewById(R.id.btn_confirm).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> button(activity).equals("「郑先生」已上车")));
        assertEquals(Store.GOING, server.store.itinerary(driver, itineraryId).getIntValue("itineraryStatus"));

        // navigation to the pick-up point opens once the route is planned
        activity.findViewById(R.id.navigation).performClick();
        // Running delayed main-thread work for 400 ms lets the navigation launch happen before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent nav = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrivingNavigationActivity.class.getName(), nav.getComponent().getClassName());

        // Confirm is pressed twice more: the first press drops the passenger off, and the second
        // ends the trip and shows the summary panel.
        activity.findViewById(R.id.btn_confirm).performClick();
        assertTrue(await(() -> button(activity).equals("「郑先生」已下车")));
        activity.findViewById(R.id.btn_confirm).performClick();
        assertTrue(await(() -> activity.findViewById(R.id.ll_view2).getVisibility() == View.VISIBLE));
        // Checks the income figure the summary panel shows for the finished trip.
        assertEquals("总收益：130.0元", ((TextView) activity.findViewById(R.id.txt_totalIncome2)).getText().toString());
        assertEquals(Store.DONE, server.store.itinerary(driver, itineraryId).getIntValue("itineraryStatus"));
    }

    @Test
    public void thePassengersPageComesBackWhenTheSystemRecreatesTheScreen() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13800005003");
        Trips.certify();
        String itineraryId = Trips.itinerary("接送班");
        Trips.order(itineraryId, "郑先生");
        ActivityController<ItineraryDetailsActivity> screen = open(itineraryId);
        assertTrue(await(() -> button(screen.get()).equals("去接「郑先生」并通知他")));

        // recreate() destroys and rebuilds the activity the way the system does on a configuration
        // change. The passenger page must come back filled in.
        ItineraryDetailsActivity recreated = screen.recreate().get();
        View page = recreated.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PassengerInfoFragment).findFirst().get().getView();
        assertEquals("解放碑", ((TextView) page.findViewById(R.id.txt_departure)).getText().toString());
    }

    @Test
    public void aPassengerCancellingOnTheRoadIsToldAndLeavesTheTrip() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13800005002");
        Trips.certify();
        String itineraryId = Trips.itinerary("拼车班");
        String first = Trips.order(itineraryId, "王先生");
        String second = Trips.order(itineraryId, "陈女士");
        Trips.progress(itineraryId, first);
        // the home screen connects the driver's push channel
        DriverApplication.webSocketManager.init(DriverApplication.BASE_WEB_SOCKET_URL + DriverApplication.deviceId, DriverApplication.deviceId).start();
        // The finally block closes the socket even when an assertion fails.
        try {
            ItineraryDetailsActivity activity = open(itineraryId).get();
            TabLayout tabs = activity.findViewById(R.id.tabLayout);
            // Waiting for one tab per order and a live connection before posting ensures the
            // cancellation can reach the screen.
            assertTrue(await(() -> tabs.getTabCount() == 2 && DriverApplication.webSocketManager.manager.isConnect()));
            Thread.sleep(200);

            // Cancelling as the passenger of the second order should make the server push to the
            // driver. The screen then shows a dialog and drops that order's tab, leaving only the
            // first passenger.
            post("/passenger/cancel-order", "{\"itineraryOrderId\":\"" + second + "\",\"reason\":\"行程有变\"}");
            assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && tabs.getTabCount() == 1));
            assertEquals("乘客已取消订单：解放碑 → 春熙路", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
            assertEquals("王先生", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.txt_passengerName)).getText().toString());
        } finally {
            DriverApplication.webSocketManager.destroy();
        }
    }
}
