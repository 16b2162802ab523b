/*
 * Checks the settings screens against the test server. Turning a push switch off is stored in the
 * driver's server settings and read back by a fresh screen. The older settings screen's about row
 * opens the about screen. Logging out clears the token both in the app and on the server. switchAt
 * waits for the list's adapter, lays the list out by hand and returns the switch in the given row.
 */
package com.melvolin.driver.menu.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.login.activity.LoginActivity;
import com.melvolin.driver.mine.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class SettingsNewActivityTest {

    private static Switch switchAt(SettingsNewActivity activity, int position) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(TestDriverApplication.await(() -> list.getAdapter() != null));
        // Measure and layout are forced so child views exist, because getChildAt returns null
        // before layout.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // position is a child index, which matches the adapter position only while every row fits
        // in the 1600-pixel layout.
        return list.getChildAt(position).findViewById(R.id.sw_itemSwitch);
    }

    @Test
    public void aSwitchIsSavedAndReadBack_andLogoutReturnsToLogin() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800008201");
        String token = DriverApplication.token;
        Store.Driver driver = TestDriverApplication.server.store.byToken(token);

        SettingsNewActivity activity = Robolectric.buildActivity(SettingsNewActivity.class).setup().get();
        Switch matching = switchAt(activity, 1);
        // Row 1 starts checked for a newly signed-in driver.
        assertTrue(matching.isChecked());
        matching.performClick();
        // The new value reaches the server later, so the store is polled until it drops to 0.
        assertTrue(TestDriverApplication.await(() -> driver.settings.getIntValue("matchingPushSwitch") == 0));

        // A second screen loads the settings again: row 1 now reads off and row 2 still on, so
        // only the clicked switch changed. This screen is also the one used for logout below.
        SettingsNewActivity again = Robolectric.buildActivity(SettingsNewActivity.class).setup().get();
        assertFalse(switchAt(again, 1).isChecked());
        assertTrue(switchAt(again, 2).isChecked());

        // the older settings screen opens too, and its "about us" row opens the about screen
        SettingsActivity older = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView rows = older.findViewById(R.id.recyclerView);
        assertTrue(TestDriverApplication.await(() -> rows.getAdapter() != null));
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        // Child 3 of the older list is its about row.
        rows.getChildAt(3).findViewById(R.id.layout).performClick();
        Intent about = shadowOf(older).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutUs = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("Version 1.0.0", ((TextView) aboutUs.findViewById(R.id.txtAppVersion)).getText().toString());

        // The logout row is found by its text on the second settings screen.
        TestDriverApplication.tap(TestDriverApplication.find(again.getWindow().getDecorView(), "注销登录"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work queued by the dialog's positive button before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The local token is emptied at once, but the server drops its token later, so that side
        // is polled.
        assertEquals("", DriverApplication.token);
        assertTrue(TestDriverApplication.await(() -> TestDriverApplication.server.store.byToken(token) == null));
    }
}
