/*
 * Robolectric tests of the home screen against the in-process test server. Each test signs in a
 * fresh number and seeds the server's store through posts or direct edits. It then builds
 * Main2Activity and waits with TestDriverApplication.await for texts to appear. Expected counts
 * are read from the same store the server answers from, so they follow its data rather than fixed
 * numbers. frames and publish are shared helpers: frames is also used by PhoneScreenWalkTest, and
 * publish opens the floating menu and picks an item.
 */
package com.melvolin.driver.home.activity;

import static com.melvolin.driver.app.TestDriverApplication.click;
import static com.melvolin.driver.app.TestDriverApplication.find;
import static com.melvolin.driver.app.TestDriverApplication.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.fastjson.JSONObject;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.error.NetworkErrorActivity;
import com.melvolin.driver.menu.plan.Trips;
import com.melvolin.driver.order.activity.PublishItineraryActivity;
import com.melvolin.driver.service.PollingService;
import com.melvolin.driver.certification.activity.CertificationInformationActivity;
import com.melvolin.driver.certification.activity.CertificationMainActivity;
import com.melvolin.driver.menu.mine.activity.MineActivity;
import com.melvolin.driver.menu.mine.activity.PassengerEvaluationActivity;
import com.melvolin.driver.menu.order.activity.OrdersRecordActivity;
import com.melvolin.driver.menu.plan.activity.ItineraryPlanActivity;
import com.melvolin.driver.menu.ranking.activity.RankingActivity;
import com.melvolin.driver.menu.settings.activity.SettingsNewActivity;
import com.melvolin.driver.message.activity.MineMessageActivity;
import com.melvolin.driver.mine.activity.ShareQrCodeActivity;
import com.melvolin.driver.order.activity.PublishPreferredCityActivity;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.views.homeAddress.CutAddressDialogActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @After
    public void backToTheDefaultPosition() {
        // Runs even when a test fails, so a position set by one test never carries into the next
        // test in the same process.
        System.clearProperty("baidu.location.province");
        System.clearProperty("baidu.location.city");
        System.clearProperty("baidu.location.adCode");
    }

    @Test
    public void homeCountsTheOrdersOfTheDriversCityAndTheSwitchedOne() throws Exception {
        // Signs in before any activity is built, so the home's first requests carry this driver's
        // token.
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800002001");
        TestDriverApplication.guidesSeen(RuntimeEnvironment.getApplication());
        System.setProperty("baidu.location.province", "广东省");
        System.setProperty("baidu.location.city", "惠州市");
        System.setProperty("baidu.location.adCode", "441302");
        // A passenger order whose departure county matches the position set above and whose
        // destination lies in the preferred city.
        TestDriverApplication.post("/passenger/order", "{\"depProvince\":\"广东省\",\"depCity\":\"惠州市\",\"depCounty\":\"惠城区\","
                + "\"depAdCode\":\"441302\",\"departure\":\"江北\",\"destProvince\":\"广东省\",\"destCity\":\"广州市\",\"destCounty\":\"天河区\","
                + "\"destAdCode\":\"440106\",\"destination\":\"天河\"}");
        TestDriverApplication.post("/api/v4/driver/preferred/publish-preferred-city", "{\"province\":\"广东省\",\"city\":\"广州市\",\"adCode\":\"440100\"}");
        // LocalDate.toString gives the ISO year-month-day form, which is the same form the
        // itinerary notice shows.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        TestDriverApplication.post("/api/v4/driver/preferred/publish-preferred-itinerary", "{\"depDate\":\"" + tomorrow + "\",\"depTime\":\"09:00\","
                + "\"depCity\":\"惠州市\",\"depAdCode\":\"441302\",\"destCity\":\"广州市\",\"destAdCode\":\"440106\"}");
        TestDriverApplication.keepDivisions();

        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        View root = home.getWindow().getDecorView();
        // Read after the data is posted and before the home loads, so it matches what the server
        // will answer.
        int huicheng = TestDriverApplication.server.store.waitingOrders("441302", null).size();
        assertTrue(TestDriverApplication.await(() -> find(root, "惠城区 ( " + huicheng + "单 )") != null));
        assertNotNull(find(root, "从 惠州市 出发的订单"));
        int toGuangzhou = TestDriverApplication.server.store.waitingOrders("4413", "440100").size();
        assertTrue(TestDriverApplication.await(() -> find(root, "广州市 ( " + toGuangzhou + "单 )") != null)); // the preferred city, from where the driver is
        assertTrue(TestDriverApplication.await(() -> find(root, "您有一个" + tomorrow + " 09:00的行程即将到达出发时间>") != null));
        assertTrue(TestDriverApplication.await(() -> find(root, "¥0.00") != null));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout1).getVisibility()); // not certified yet
        View banner = home.findViewById(R.id.banner); // drawn at a banner's size: its pictures come from the server
        // Each try measures and lays out the banner by hand at 720 by 240 px and fires its
        // pre-draw listeners again. The wait ends once the first banner image has a drawable.
        assertTrue(TestDriverApplication.await(() -> {
            banner.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
            banner.layout(0, 0, 720, 240);
            banner.getViewTreeObserver().dispatchOnPreDraw();
            ImageView picture = banner.findViewById(R.id.img_banner);
            return picture != null && picture.getDrawable() != null;
        }));
        tap(find(root, "去认证")); // not certified yet
        // getNextStartedActivity takes the intent off the queue, so later reads see only later
        // starts.
        assertEquals(CertificationMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // the city switch: Guangzhou, whose orders the server counts per county
        click(find(root, "从 惠州市 出发的订单").getRootView().findViewById(R.id.txt_changeNearCity));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CutAddressDialogActivity.class.getName(), next.getComponent().getClassName());
        // The dialog activity is built from the intent itself; the assertions below need its pick
        // to show up on the already built home.
        View dialog = Robolectric.buildActivity(CutAddressDialogActivity.class, next).setup().get().getWindow().getDecorView();
        // Counts for the picked city and for the county the home then shows, both read from the
        // store before the pick.
        int guangzhou = TestDriverApplication.server.store.waitingOrders("4401", null).size();
        int tianhe = TestDriverApplication.server.store.waitingOrders("440106", null).size();
        assertTrue(TestDriverApplication.await(() -> find(dialog, "广州市 ( " + guangzhou + "单 )") != null));
        click(find(dialog, "广州市 ( " + guangzhou + "单 )"));
        assertTrue(TestDriverApplication.await(() -> find(root, "天河区 ( " + tianhe + "单 )") != null));
        assertNotNull(find(root, "从 广州市 出发的订单"));
    }

    @Test
    public void theFloatingButtonPublishesInTheTrialPeriodAndAsksForTheLicenceOnceItIsOver() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800002005");
        // Marks the guide as finished before the home is built, so no guide is shown over the
        // floating button.
        SPUtils.getInstance("driver_info").put("guidePageComplete", true, true);
        Store store = TestDriverApplication.server.store;
        Store.Driver driver = store.byToken(DriverApplication.token);
        // Edits the store while holding its lock, adding empty certifications of types 1 to 3.
        // Type 4, which the drawer test adds, is left out.
        synchronized (store) {
            for (int type = 1; type <= 3; type++) driver.certifications.put(type, new JSONObject());
        }
        // The deadline is registration plus TRIAL_DAYS whole days, formatted in the local zone.
        // With 7 days, for example, that is 7 × 86,400,000 = 604,800,000 ms after registration.
        String deadline = LocalDateTime.ofInstant(Instant.ofEpochMilli(driver.registeredAt + Store.TRIAL_DAYS * 86400_000L),
                ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        ActivityController<Main2Activity> trial = Robolectric.buildActivity(Main2Activity.class).setup();
        assertTrue(TestDriverApplication.await(() -> find(trial.get().getWindow().getDecorView(), "请于" + deadline + "前完成网约车资质认证") != null));
        // the button opens its menu: preferred city, itinerary
        publish(trial.get(), 1);
        assertEquals(PublishItineraryActivity.class.getName(), shadowOf(trial.get()).getNextStartedActivity().getComponent().getClassName());
        // The first home is destroyed before the second is built, so only one home and one
        // floating button exist at a time.
        trial.pause().stop().destroy();

        synchronized (store) {
            // Moving registration back by exactly the trial length moves the deadline back by the
            // same amount, to the original registration time.
            driver.registeredAt -= Store.TRIAL_DAYS * 86400_000L;
        }
        Main2Activity over = Robolectric.buildActivity(Main2Activity.class).setup().get();
        assertTrue(TestDriverApplication.await(() -> find(over.getWindow().getDecorView(), "我的") != null)); // the drawer follows the state
        publish(over, 0);
        // No screen is started after the trial; a dialog is shown instead.
        assertNull(shadowOf(over).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请先上传网约车资格认证，审核通过后可继续接单", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aTripOnTheRoadWhenTheHomeOpensStartsItsTrace() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800002006");
        Trips.certify();
        String itineraryId = Trips.itinerary("接送班");
        // The trip and its order are set up before the home is built, so the home's first load
        // already sees the trip under way.
        Trips.progress(itineraryId, Trips.order(itineraryId, "郑先生"));

        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        assertTrue(TestDriverApplication.await(() -> find(home.getWindow().getDecorView(),
                "您有一个" + LocalDate.now().plusDays(1) + " 08:00的行程正在进行中>") != null));
        // The service start is read from the application's shadow rather than the activity's.
        Intent trace = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PollingService.class.getName(), trace.getComponent().getClassName());
        // The service's entity name must be the trip's id.
        assertEquals(itineraryId, PollingService.entityName);
    }

    @Test
    public void aLostNetworkOpensTheNetworkScreenAndItsReturnClosesIt() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800002007");
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();

        // Once the disconnected broadcast is handled, the network screen is started and is read
        // from the application's shadow.
        connectivity(NetworkInfo.DetailedState.DISCONNECTED);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NetworkErrorActivity.class.getName(), next.getComponent().getClassName());
        NetworkErrorActivity error = Robolectric.buildActivity(NetworkErrorActivity.class, next).setup().get();
        assertNotNull(find(error.getWindow().getDecorView(), error.getString(R.string.txt_network_no)));

        // Reconnecting must finish the network screen while the home stays open.
        connectivity(NetworkInfo.DetailedState.CONNECTED);
        assertTrue(error.isFinishing());
        assertFalse(home.isFinishing());
    }

    /** the system's broadcast of a change of the wifi connection */
    private static void connectivity(NetworkInfo.DetailedState state) {
        // A wifi NetworkInfo that reports connected only for CONNECTED; every other state counts
        // as not connected.
        NetworkInfo info = ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, state == NetworkInfo.DetailedState.CONNECTED);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
        // Runs the queued receivers before returning, so the caller can assert right after the
        // broadcast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDrawerLeadsToEachEntryAndBackHome() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800002009");
        TestDriverApplication.guidesSeen(RuntimeEnvironment.getApplication());
        Store store = TestDriverApplication.server.store;
        synchronized (store) {
            // All four certification types are present, which makes this driver certified, unlike
            // the trial test.
            for (int type = 1; type <= 4; type++) store.byToken(DriverApplication.token).certifications.put(type, new JSONObject());
        }
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        Main2Activity home = controller.get();
        View root = home.getWindow().getDecorView();
        assertTrue(TestDriverApplication.await(() -> find(root, "排行榜") != null)); // a certified driver's entries
        assertTrue(find(root, "¥0.00").isShown() && find(root, "0/0").isShown()); // today's income and orders
        // The DrawerLayout is the content frame's first child.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        String[] entries = {"我的", "行程安排", "订单记录", "乘客评价", "排行榜", "邀请乘客", "设置"};
        Class<?>[] screens = {MineActivity.class, ItineraryPlanActivity.class, OrdersRecordActivity.class, PassengerEvaluationActivity.class,
                RankingActivity.class, ShareQrCodeActivity.class, SettingsNewActivity.class};
        for (int k = 0; k < entries.length; k++) {
            tap(home.findViewById(R.id.img_avatar));
            // Runs a second of frames before asking whether the drawer is open, since it slides
            // open along the frames.
            frames(home);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            tap(find(root, entries[k]));
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[k].getName(), next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[k].asSubclass(Activity.class), next).setup().get();
            // Back must finish the entry's screen.
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            // Replays the lifecycle of coming back to the home; afterwards the drawer must be
            // closed.
            controller.pause().stop().restart().resume(); // back home, the drawer closed
            frames(home);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        // the bell, the publish-preference entry, and the drawer's avatar
        tap(home.findViewById(R.id.img_systemMsg));
        assertEquals(MineMessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(find(root, "发布偏好城市 >"));
        assertEquals(PublishPreferredCityActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(home.findViewById(R.id.img_avatar));
        frames(home);
        // The avatar inside the open drawer opens the certification information.
        tap(home.findViewById(R.id.img_menu_avatar));
        assertEquals(CertificationInformationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** runs a second of the screen's frames, as the display does: the drawer slides along them */
    public static void frames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Draws into a bitmap the size of the decor view, so the root must already be laid out; a
        // zero width or height makes createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 steps of 16 ms move the looper's clock 960 ms, just under a second, with a draw after
        // each step so animations advance on drawn frames.
        for (int k = 0; k < 60; k++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /** taps the floating button, then the item of its menu (0 preferred city, 1 itinerary: its picture above its label) */
    static void publish(Main2Activity home, int item) {
        // attach adds the floating window's view at the end of the content frame, so the logo is
        // the first child of its last child.
        ViewGroup content = home.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0).performClick();
        // After the click the logo has been swapped for the menu, which is now the content's last
        // child.
        View menu = content.getChildAt(content.getChildCount() - 1);
        // Item 0 clicks the label; any other item clicks the picture, which is the first child of
        // the label's parent.
        if (item == 0) click(find(menu, "发布偏好城市"));
        else ((ViewGroup) find(menu, "发布行程").getParent()).getChildAt(0).performClick();
    }
}
