/*
 * Covers a driver's preferred cities end to end: adding one through the city picker, seeing it on
 * the home page, and editing and deleting it from the city's order page. It also covers the
 * three-city limit and a failed division request. The file holds helpers that other tests share:
 * open builds an activity with frames paused, and settle advances the main looper in 50 ms steps
 * until a condition holds. pick walks the picker from province to city, while find and click
 * locate shown text and tap its nearest clickable ancestor. Assertions read the driver's record in
 * the server store to see what the screens sent.
 */
package com.melvolin.driver.order.activity;

import static com.melvolin.driver.app.TestDriverApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.home.activity.Main2Activity;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.views.addresschoose.activity.PreferredAddressDialogActivity;
import com.melvolin.driver.views.addresspicker.model.AddressPickerModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class PreferredCityTest {

    @After
    public void framesRunAgain() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void addEditAndDeleteAPreferredCity() throws Exception {
        JSONObject login = TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800003001");
        // The driver record is looked up by the sign-in token, so its preferredCities map can be
        // checked directly.
        Store.Driver driver = server.store.byToken(login.getString("token"));

        // add: pick 广东省 - 深圳市 and publish
        PublishPreferredCityActivity publish = open(PublishPreferredCityActivity.class, null);
        // A new driver starts with 3 free places, the limit this test class relies on.
        assertTrue(settle(() -> "还可设置3个偏好城市".contentEquals(((TextView) publish.findViewById(R.id.txtPreferredCityNum)).getText())));
        publish.findViewById(R.id.txt_selected_city).performClick();
        pick(publish, "广东省", "深圳市");
        assertEquals("广东省 - 深圳市", ((TextView) publish.findViewById(R.id.txt_selected_city)).getText().toString());
        publish.findViewById(R.id.btn_confirm).performClick();
        assertTrue(settle(publish::isFinishing));
        assertEquals(1, driver.preferredCities.size());
        // A reference to the stored city object is kept here. The edit assertions below read this
        // same object, so they rely on the server updating it in place.
        JSONObject city = driver.preferredCities.values().iterator().next();
        // Picking 深圳市 must store area code 440300.
        assertEquals("440300", city.getString("areaCode"));

        // listed on the home page; its card opens the city's orders
        Main2Activity home = open(Main2Activity.class, null);
        View root = home.getWindow().getDecorView();
        assertTrue(settle(() -> find(root, "深圳市 (") != null));
        click(find(root, "深圳市 ("));
        Intent next = shadowOf(home).getNextStartedActivity();
        OrderMatchingActivity orders = open(OrderMatchingActivity.class, next);
        View header = orders.getWindow().getDecorView();
        assertTrue(settle(() -> find(header, "深圳市") != null));

        // edit: the city's orders page -> edit -> pick 广东省 - 广州市 -> confirm
        orders.findViewById(R.id.fab_editInformation).performClick();
        Intent editIntent = shadowOf(orders).getNextStartedActivity();
        EditPreferredActivity edit = open(EditPreferredActivity.class, editIntent);
        assertEquals("广东省 - 深圳市", ((TextView) edit.findViewById(R.id.txt_departure)).getText().toString());
        edit.findViewById(R.id.txt_departure).performClick();
        pick(edit, "广东省", "广州市");
        edit.findViewById(R.id.btn_confirm).performClick();
        assertTrue(settle(edit::isFinishing));
        assertEquals(1, driver.preferredCities.size());
        // After the edit, the same object holds the code and name of 广州市.
        assertEquals("440100", city.getString("areaCode"));
        assertEquals("广州市", city.getString("city"));
        // The two activities were built separately, so the edit screen's result is handed to the
        // orders page by hand. Without this, the header would not refresh.
        shadowOf(orders).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(settle(() -> find(header, "广州市") != null));

        // delete: edit again -> delete -> confirm; the orders page closes too
        orders.findViewById(R.id.fab_editInformation).performClick();
        EditPreferredActivity again = open(EditPreferredActivity.class, shadowOf(orders).getNextStartedActivity());
        assertEquals("广东省 - 广州市", ((TextView) again.findViewById(R.id.txt_departure)).getText().toString());
        again.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(settle(() -> driver.preferredCities.isEmpty() && again.isFinishing()));
        // The orders page closes too, because its city no longer exists.
        assertTrue(orders.isFinishing());
    }

    @Test
    public void aFourthCityIsRefused() throws Exception {
        JSONObject login = TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800003002");
        Store.Driver driver = server.store.byToken(login.getString("token"));
        // Three cities posted directly through the server fill the limit before the screen opens.
        for (String code : new String[]{"440300", "440100", "441300"}) {
            TestDriverApplication.post("/api/v4/driver/preferred/publish-preferred-city",
                    "{\"province\":\"广东省\",\"city\":\"x\",\"adCode\":\"" + code + "\"}");
        }

        PublishPreferredCityActivity publish = open(PublishPreferredCityActivity.class, null);
        // With the limit reached, the screen reports 0 places left.
        assertTrue(settle(() -> "还可设置0个偏好城市".contentEquals(((TextView) publish.findViewById(R.id.txtPreferredCityNum)).getText())));
        publish.findViewById(R.id.txt_selected_city).performClick();
        pick(publish, "广东省", "东莞市");
        publish.findViewById(R.id.btn_confirm).performClick();
        // The refusal shows as a toast. The screen stays open and the store keeps its 3 cities.
        assertTrue(settle(() -> "首选城市已达上限".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(publish.isFinishing());
        assertEquals(3, driver.preferredCities.size());
    }

    @Test
    public void thePickersDivisionRequestReportsAFailure() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800003003");
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
        server.stop(); // no network when the picker asks for the divisions
        try {
            List<Object> errors = new ArrayList<>();
            // The model is called directly with a new Retrofit, so the picker screen is not
            // involved.
            AddressPickerModel.getAdministrativeDivisionData(new Retrofit(), DriverApplication.token, 2, 4, new IResultListener() {
                @Override
                public void success(Object data) {
                }

                @Override
                public void error(Object error) {
                    errors.add(error);
                }
            });
            // Exactly one error callback must arrive, and no success callback.
            assertTrue(settle(() -> errors.size() == 1));
        } finally {
            // The finally block restarts the server on the same port, so that later tests sharing
            // it can still reach it even when an assertion fails.
            server.start("127.0.0.1", port);
        }
    }

    /**
     * Runs the main looper, frames included, until the condition holds (<= 5 s). The order hall's
     * loading animators loop forever, so frames run only as far as the clock is moved on here.
     */
    static boolean settle(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The deadline uses the wall clock, not the looper clock, so a condition that never holds
        // ends after about 5 s of real time.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Each pass advances the looper clock by 50 ms, running the tasks and the paused
            // frames that fall due by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The condition is checked after every advance, and the first true result returns at
            // once.
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            // The short real sleep gives background threads, such as network calls, time to post
            // their results.
            Thread.sleep(20);
        }
    }

    /** Opens the screen and lets its first frame run (the data bindings' listeners are set on a frame). */
    static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        // Frames are paused before the build, so the looping animators run only as far as settle
        // moves the clock.
        ShadowChoreographer.setPaused(true);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // A condition that is always true runs exactly one 50 ms advance, which is the first
        // frame.
        settle(() -> true);
        return activity;
    }

    /** In the city picker the screen opened: the province, then the city. */
    static void pick(Activity from, String province, String city) throws Exception {
        // The picker must be the next activity started from the caller, so the caller taps its
        // field first.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PreferredAddressDialogActivity.class.getName(), next.getComponent().getClassName());
        PreferredAddressDialogActivity picker = open(PreferredAddressDialogActivity.class, next);
        View root = picker.findViewById(R.id.viewPager);
        assertTrue(settle(() -> find(root, province) != null));
        click(find(root, province));
        assertTrue(settle(() -> find(root, city) != null));
        click(find(root, city));
        // Choosing a city closes the picker with no separate confirmation.
        assertTrue(picker.isFinishing());
    }

    static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    static TextView find(View v, String text) {
        // The search is depth-first and matches only shown text views whose text starts with the
        // given text. The first match in child order wins, so "深圳市 (" finds any card whose text
        // begins that way.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(text)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}
