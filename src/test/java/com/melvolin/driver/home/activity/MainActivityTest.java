/*
 * Follows a new-order notification into the home screen. After a driver signs in, a notification
 * is posted under id 23; its content intent must target MainActivity, and that same intent starts
 * the activity. The test waits for the server's figures and the route line to render. It then
 * opens the drawer from the avatar and checks that the drawer's "mine" entry starts MineActivity.
 */
package com.melvolin.driver.home.activity;

import static com.melvolin.driver.app.TestDriverApplication.find;
import static com.melvolin.driver.app.TestDriverApplication.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melvolin.driver.R;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.menu.mine.activity.MineActivity;
import com.melvolin.driver.menu.plan.Trips;
import com.melvolin.driver.tools.NotificationChannelUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void aTappedNotificationOpensTheHomeWhoseAvatarOpensTheDrawer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestDriverApplication.signIn(app, "13800023101");
        Trips.itinerary("接送班");
        NotificationChannelUtils.createNotificationChannel(app, "新订单", "您有一个新的订单", 23);
        // The shadow notification manager hands back what was posted under the id passed above,
        // 23. The saved intent is the one a tap on it would fire.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(23);
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());

        // Building from the tapped intent, rather than a fresh one, checks the screen as the
        // notification opens it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        View root = home.getWindow().getDecorView();
        assertTrue(TestDriverApplication.await(() -> find(root, "¥0.0") != null)); // today's revenue, from the server
        // Being in the view tree is not enough here: the figure must be shown and laid out with a
        // width above zero.
        assertTrue(find(root, "¥0.0").isShown() && find(root, "¥0.0").getWidth() > 0);
        assertTrue(TestDriverApplication.await(() -> find(root, LocalDate.now().plusDays(1) + " 08:00") != null)); // the preferred route, after the figures

        // The drawer is taken to be the first child of the activity's content frame.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        tap(home.findViewById(R.id.imgHeader));
        Main2ActivityTest.frames(home);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The entry is found by the same string resource the menu shows, not by a copied literal.
        tap(find(root, home.getString(R.string.txt_menu_mine)));
        assertEquals(MineActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
