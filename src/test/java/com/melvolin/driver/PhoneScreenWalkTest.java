/*
 * Walks a whole first run on a small phone screen in one test. It builds the launcher's activity
 * and then follows each started intent by building the next activity itself. After each step it
 * runs the main looper and a second of frames, then checks the view tree. visit, open and settle
 * work as a chain: visit taps a control and reads the next started intent, open builds that
 * screen, lets it settle and asserts its layout, and settle pumps the looper until a condition
 * holds or time runs out. check walks the tree for size, bounds and hit-testing, using touched to
 * find the view that a tap at a control's middle reaches. Frames stay paused for the whole test
 * and are resumed after it.
 */
package com.melvolin.driver;

import static com.melvolin.driver.app.TestDriverApplication.find;
import static com.melvolin.driver.app.TestDriverApplication.tap;
import static com.melvolin.driver.home.activity.Main2ActivityTest.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.certification.activity.RideHailingActivity2;
import com.melvolin.driver.home.activity.Main2Activity;
import com.melvolin.driver.login.activity.LoginActivity;
import com.melvolin.driver.login.activity.PrivacyPolicyActivity;
import com.melvolin.driver.menu.mine.activity.MineActivity;
import com.melvolin.driver.menu.mine.activity.PassengerEvaluationActivity;
import com.melvolin.driver.menu.order.activity.OrdersRecordActivity;
import com.melvolin.driver.menu.plan.Trips;
import com.melvolin.driver.menu.plan.activity.ItineraryDetailsActivity;
import com.melvolin.driver.menu.plan.activity.ItineraryPlanActivity;
import com.melvolin.driver.menu.ranking.activity.RankingActivity;
import com.melvolin.driver.menu.settings.activity.SettingsNewActivity;
import com.melvolin.driver.message.activity.MineMessageActivity;
import com.melvolin.driver.mine.activity.ShareQrCodeActivity;
import com.melvolin.driver.order.activity.OrderMatchingActivity;
import com.melvolin.driver.order.activity.PublishItineraryActivity;
import com.melvolin.driver.order.activity.PublishPreferredCityActivity;
import com.melvolin.driver.views.homeAddress.CutAddressDialogActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * A phone of 360 by 740 dp, drawn with native graphics: from the launcher a first run goes by touch through the
 * privacy policy and the SMS login to the home, then to the screens within a few touches of it (its links, the
 * publish button's menu, the drawer's entries), and on
 * each screen every shown control and text has a size, lies on the screen (or in what scrolls) and takes the tap
 * at its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenWalkTest {

    @After
    public void framesRunAgain() {
        // Undoes the pause set in the test, so later tests in the same process get normal frame
        // callbacks.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void eachControlOnTheWayFromTheStartIsOnTheScreenAndTakesItsTap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants every permission that the app's package info requests, so no permission request
        // interrupts the walk.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        TestDriverApplication.guidesSeen(app);
        // Preference values written before any activity is built, so they are already in place on
        // the app's first read.
        app.getSharedPreferences("NewbieGuide", 0).edit().putInt("listener2", 1).putInt("listener3", 1).commit();
        app.getSharedPreferences("driver_info", 0).edit().putInt("guideItineraryDetailsPageNum", 1).putInt("guideOrderPageNum", 1)
                .putBoolean("isFirstTime", true).commit();
        ShadowChoreographer.setPaused(true); // the order hall's loading animation loops: frames run as the clock moves

        // a first run: the privacy policy, then the SMS login
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Builds whatever class the launcher intent names, then waits until that screen starts its
        // next activity.
        Activity welcome = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(TestDriverApplication.await(() -> shadowOf(welcome).peekNextStartedActivity() != null));
        // The first started screen must be the privacy policy, and agreeing to it must lead to the
        // login screen.
        Activity policy = open(shadowOf(welcome).getNextStartedActivity(), PrivacyPolicyActivity.class);
        tap(policy.findViewById(R.id.txtAgree));
        Activity login = open(shadowOf(policy).getNextStartedActivity(), LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_account)).setText("13800009101");
        tap(login.findViewById(R.id.btnGetCode));
        // The code entry only appears after the code request is answered, so the looper runs until
        // it is shown.
        assertTrue(settle(() -> login.findViewById(R.id.codeLayout).isShown()));
        frames(login);
        assertFits(login.getWindow().getDecorView());
        ViewGroup boxes = login.findViewById(R.id.pc_inputCode);
        // Puts the test server's last issued SMS code into every EditText among the code boxes;
        // other children are skipped.
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) ((EditText) boxes.getChildAt(i)).setText(TestDriverApplication.server.lastSmsCode());
        }
        assertTrue(settle(() -> shadowOf(login).peekNextStartedActivity() != null));
        // The home intent is held unopened while the server data below is created, so the home's
        // first requests already see the trip and the preferred city.
        Intent toHome = shadowOf(login).getNextStartedActivity();

        // the driver's trip with a passenger and his preferred city
        Trips.certify();
        Trips.order(Trips.itinerary("接送班"), "郑先生");
        TestDriverApplication.post("/api/v4/driver/preferred/publish-preferred-city", "{\"province\":\"广东省\",\"city\":\"广州市\",\"adCode\":\"440100\"}");
        // The condition never holds, so this simply runs the looper for the full second.
        settle(() -> false, 1); // the login's own answers
        TestDriverApplication.keepDivisions();
        Main2Activity home = (Main2Activity) open(toHome, Main2Activity.class);
        View root = home.getWindow().getDecorView();
        // Waits for both the preferred city's count and the certificate notice, which arrive in
        // separate answers.
        assertTrue(settle(() -> find(root, "广州市 ( 0单 )") != null && home.findViewById(R.id.layout2).findViewById(R.id.txt_certificate).isShown()));
        frames(home);
        assertFits(root);

        // Each visit starts from the home and needs the home's control still shown after the
        // previous screen was closed.
        visit(home, home.findViewById(R.id.img_systemMsg), MineMessageActivity.class);
        visit(home, home.findViewById(R.id.txt_helloStr), ItineraryDetailsActivity.class);
        visit(home, home.findViewById(R.id.txt_releasePreference), PublishPreferredCityActivity.class);
        visit(home, find(root, "广州市 ( 0单 )"), OrderMatchingActivity.class);
        visit(home, home.findViewById(R.id.layout2).findViewById(R.id.txt_certificate), RideHailingActivity2.class); // the trial's notice
        visit(home, home.findViewById(R.id.txt_changeNearCity), CutAddressDialogActivity.class);

        // the publish button opens its menu
        ViewGroup content = home.findViewById(android.R.id.content);
        // attach adds the floating window's view at the end of the content frame, so the logo is
        // the first child of the content's last child.
        tap(((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0));
        frames(home);
        assertFits(root);
        // The picture is the first child of the label's parent.
        visit(home, ((ViewGroup) find(root, "发布行程").getParent()).getChildAt(0), PublishItineraryActivity.class); // its picture

        // the drawer and its entries
        String[] entries = {"我的", "行程安排", "订单记录", "乘客评价", "排行榜", "邀请乘客", "设置"};
        Class<?>[] screens = {MineActivity.class, ItineraryPlanActivity.class, OrdersRecordActivity.class, PassengerEvaluationActivity.class,
                RankingActivity.class, ShareQrCodeActivity.class, SettingsNewActivity.class};
        // The DrawerLayout is the content frame's first child, and its drawer panel is its child
        // at index 1.
        DrawerLayout drawer = (DrawerLayout) content.getChildAt(0);
        for (int k = 0; k < entries.length; k++) {
            // The drawer is opened only when it is closed, and each time it opens its panel is
            // checked where it lies over the home.
            if (!drawer.isDrawerOpen(drawer.getChildAt(1))) {
                tap(home.findViewById(R.id.img_avatar));
                frames(home);
                check(drawer.getChildAt(1), root, false); // the open drawer, over the home
            }
            visit(home, find(root, entries[k]), screens[k]);
        }
    }

    /** taps the control on the screen and checks the screen it opens; its back button, where it has one, closes it */
    private static void visit(Activity from, View control, Class<?> expected) throws Exception {
        // Fails with the expected class's name when the control is missing or hidden, before any
        // tap.
        assertTrue(expected.getSimpleName(), control != null && control.isShown());
        tap(control);
        frames(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        // The next started intent must name exactly the expected class; no intent reports null.
        assertEquals("a tap on " + describe(control), expected.getName(), next == null ? null : next.getComponent().getClassName());
        Activity screen = open(next, expected);
        View back = screen.findViewById(R.id.img_back);
        // Back is tapped only where it is shown and has a listener; other screens stay open.
        if (back != null && back.isShown() && back.hasOnClickListeners()) {
            tap(back);
            frames(screen);
            assertTrue("back of " + expected.getSimpleName(), screen.isFinishing());
        }
    }

    private static Activity open(Intent intent, Class<?> type) throws Exception {
        // setup runs the whole create, start and resume sequence before the screen is returned.
        Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        // One more second lets the screen's first network answers arrive before its layout is
        // asserted.
        settle(() -> false, 1); // its first answers
        frames(screen);
        assertFits(screen.getWindow().getDecorView());
        return screen;
    }

    /** runs the main looper and its frames as the clock moves on, till the condition holds or for at most the given seconds */
    private static boolean settle(java.util.function.BooleanSupplier condition, int seconds) throws InterruptedException {
        // The deadline uses the real clock, while each turn moves the looper's clock on by 50 ms
        // and sleeps 10 ms. With 1 second the looper clock can advance about 50 ms for each 10 ms
        // of wall time.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            // Returns false rather than failing, so each caller decides; several calls ignore the
            // result and use it only as a wait.
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return true;
    }

    private static boolean settle(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Five seconds is the default wait.
        return settle(condition, 5);
    }

    /** each shown control and text below root: a size, inside the window unless it scrolls, the tap at a control's middle its own */
    private static void assertFits(View root) {
        check(root, root, false);
    }

    private static void check(View v, View root, boolean scrolls) {
        // A hidden view or a closed drawer panel prunes its whole subtree, so nothing under it is
        // checked.
        if (v.getVisibility() != View.VISIBLE || closedDrawer(v)) return;
        // Only views with click listeners and TextViews with text are checked; an empty TextView
        // passes unless it is clickable.
        boolean text = v instanceof TextView && ((TextView) v).length() > 0;
        if (v.hasOnClickListeners() || text) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            String name = describe(v) + " of " + v.getContext().getClass().getSimpleName();
            // Applies even inside scrolling containers: every checked view must have a non-zero
            // width and height.
            if (v.getWidth() == 0 || v.getHeight() == 0) fail(name + " is 0 px");
            // Bounds are in window coordinates against the root's size. For example, a view at x
            // 300 that is 80 wide, in a root 360 wide, ends at 380 and fails.
            if (!scrolls && (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > root.getWidth() || at[1] + v.getHeight() > root.getHeight())) {
                fail(name + " is off the screen at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight());
            }
            if (v.hasOnClickListeners() && !scrolls) {
                // Hit-tests the control's centre. The control passes when the view hit is the
                // control itself, one of its descendants or one of its ancestors. A null hit fails
                // as covered by nothing.
                View top = touched(root, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
                if (top != v && !within(top, v) && !within(v, top)) fail(name + " is covered by " + describe(top));
            }
        }
        if (v instanceof ViewGroup) {
            // Everything under a scrolling or paging container, or a coordinator layout, is exempt
            // from the bounds and tap checks but still needs a size. Once set, the flag stays on
            // at every deeper level.
            boolean inner = scrolls || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView
                    || v instanceof NestedScrollView || v instanceof ViewPager || v instanceof androidx.viewpager2.widget.ViewPager2
                    || v instanceof androidx.coordinatorlayout.widget.CoordinatorLayout;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(((ViewGroup) v).getChildAt(i), root, inner);
        }
    }

    private static boolean closedDrawer(View v) {
        // A DrawerLayout child with a non-zero layout gravity is a drawer panel; it counts as
        // closed unless the layout reports it open.
        return v.getParent() instanceof DrawerLayout && ((DrawerLayout.LayoutParams) v.getLayoutParams()).gravity != 0
                && !((DrawerLayout) v.getParent()).isDrawerOpen(v);
    }

    /** the view a tap at x,y goes to: the topmost clickable one there */
    private static View touched(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The ranges are half-open, so a point on the right or bottom edge misses the view.
        if (v.getVisibility() != View.VISIBLE || closedDrawer(v) || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            // Children are searched from last to first because later children draw on top. The
            // first child that takes the point wins.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View hit = touched(((ViewGroup) v).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        // When no child takes the point, the view itself is returned only if it is clickable, so
        // the search falls back to the nearest clickable ancestor.
        return v.isClickable() ? v : null;
    }

    private static boolean within(View child, View parent) {
        if (child == null) return false;
        // Climbs the parent chain until the parent is no longer a View, and is true only for a
        // strict ancestor; a null child is false.
        for (Object p = child.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == parent) return true;
        }
        return false;
    }

    private static String describe(View v) {
        if (v == null) return "nothing";
        String id = "";
        try {
            // Only positive ids are looked up. A positive id with no resource entry throws, which
            // leaves the id part blank.
            id = v.getId() > 0 ? "#" + v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (android.content.res.Resources.NotFoundException generated) {
            // an id the code made
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text;
    }
}
