/*
 * Exercises the order hall. Orders seeded through the test server appear in the list, and the seed
 * order can be grabbed onto an itinerary. A destination filter and a price sort then reorder the
 * list, and an order posted later is announced and added on tap. A second test pauses frames,
 * destroys the hall, and checks that the header's loading lights stop changing colour. Finding
 * views, clicking and waiting use PreferredCityTest's helpers, which move the paused frame clock
 * forward by hand.
 */
package com.melvolin.driver.order.activity;

import static com.melvolin.driver.order.activity.PreferredCityTest.click;
import static com.melvolin.driver.order.activity.PreferredCityTest.find;
import static com.melvolin.driver.order.activity.PreferredCityTest.open;
import static com.melvolin.driver.order.activity.PreferredCityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.melvolin.driver.R;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.home.activity.Main2Activity;
import com.melvolin.driver.orders.GrabOrderTest;
import com.melvolin.driver.orders.dialog.SimilarItineraryDialog2Activity;
import com.melvolin.driver.views.addresspicker.dialog.ScreenAddressDialogActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * The tall-screen qualifier lets every row be laid out at once, so find and row can see all the
 * orders without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp") // a screen tall enough for the whole list
public class OrderMatchingActivityTest {

    /** A passenger in Nanshan orders a ride to the given county. */
    private static void order(String departure, String county, String town, String adCode, String city, int amount, int inDays) throws Exception {
        // Every order departs from Nanshan (440305). The destination is set by county, town, area
        // code and city, its place text is the county followed by 站, and inDays is sent as
        // depInDays.
        TestDriverApplication.post("/passenger/order", "{\"depProvince\":\"广东省\",\"depCity\":\"深圳市\",\"depCounty\":\"南山区\","
                + "\"depTown\":\"粤海街道\",\"depAdCode\":\"440305\",\"departure\":\"" + departure + "\",\"destProvince\":\"广东省\",\"destCity\":\"" + city
                + "\",\"destCounty\":\"" + county + "\",\"destTown\":\"" + town + "\",\"destAdCode\":\"" + adCode + "\",\"destination\":\"" + county + "站\","
                + "\"orderAmount\":" + amount + ",\"carpoolLogo\":1,\"depInDays\":" + inDays + "}");
    }

    @After
    public void framesRunAgain() {
        // open pauses the frame clock, so it is resumed after each test; otherwise later tests
        // would run with frames frozen.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void theHallListsFiltersSortsAndShowsAPushedOrder() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800003101");
        // These location properties place the driver in Nanshan, where the home page is expected
        // to offer a Nanshan entry.
        System.setProperty("baidu.location.province", "广东省");
        System.setProperty("baidu.location.city", "深圳市");
        System.setProperty("baidu.location.adCode", "440305");
        // Two orders go to Huizhou, at 300 and 500, and one goes to Guangzhou at 800. The filter
        // and sort checks below rely on these amounts and destinations.
        order("大厅甲", "惠城区", "江北街道", "441302", "惠州市", 300, 1);
        order("大厅乙", "惠城区", "江北街道", "441302", "惠州市", 500, 2);
        order("大厅丙", "天河区", "冼村街道", "440106", "广州市", 800, 1);
        TestDriverApplication.keepDivisions();
        GrabOrderTest.certify();
        // This itinerary departs tomorrow from 440305 to 440106, which gives the similar-itinerary
        // screen an entry to offer after the grab.
        TestDriverApplication.post("/api/v4/driver/preferred/publish-preferred-itinerary", "{\"depDate\":\"" + java.time.LocalDate.now().plusDays(1)
                + "\",\"depTime\":\"08:00\",\"depAdCode\":\"440305\",\"destAdCode\":\"440106\"}");

        // the home page's "orders from Nanshan" opens the hall for Nanshan
        Main2Activity home = open(Main2Activity.class, null);
        View homeRoot = home.getWindow().getDecorView();
        // find matches by prefix, so "南山区 (" finds the entry whatever text follows the bracket.
        assertTrue(settle(() -> find(homeRoot, "南山区 (") != null));
        click(find(homeRoot, "南山区 ("));
        OrderMatchingActivity hall = open(OrderMatchingActivity.class, shadowOf(home).getNextStartedActivity());
        View list = hall.findViewById(R.id.recyclerView);
        assertTrue(settle(() -> find(list, "大厅甲") != null && find(list, "大厅丙") != null));
        assertNotNull(find(hall.getWindow().getDecorView(), "从 南山区 出发的订单"));

        // the seed order O1 (a carpool from Nanshan to Tianhe) shows its price, and 抢 takes it onto the driver's itinerary
        assertTrue(settle(() -> find(list, "¥120.0起") != null));
        // The loop climbs from the price text to the list's direct child, the row view, so that
        // row's own grab button can be found.
        View seed = find(list, "¥120.0起");
        while (seed.getParent() != list) seed = (View) seed.getParent();
        // The dialog already showing is recorded, so the wait below can tell when a different one
        // appears.
        Dialog before = ShadowDialog.getLatestDialog(); // the trial period's notice
        seed.findViewById(R.id.btn_grab).performClick();
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != before));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(settle(() -> shadowOf(hall).peekNextStartedActivity() != null));
        SimilarItineraryDialog2Activity similar = open(SimilarItineraryDialog2Activity.class, shadowOf(hall).getNextStartedActivity());
        RecyclerView itineraries = similar.findViewById(R.id.recyclerView);
        assertTrue(settle(() -> itineraries.findViewHolderForAdapterPosition(0) != null));
        // The first listed itinerary is chosen and then confirmed. The screen must finish before
        // the store is checked.
        itineraries.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        similar.findViewById(R.id.btn_confirm).performClick();
        assertTrue(settle(similar::isFinishing));
        // After the grab, the store holds orderStatus 1 for the seed order.
        assertEquals(1, TestDriverApplication.server.store.order("O1").getIntValue("orderStatus"));

        // filter: orders going to Huizhou
        hall.findViewById(R.id.txt_selectArea).performClick();
        Intent next = shadowOf(hall).getNextStartedActivity();
        assertEquals(ScreenAddressDialogActivity.class.getName(), next.getComponent().getClassName());
        ScreenAddressDialogActivity screen = open(ScreenAddressDialogActivity.class, next);
        View pager = screen.findViewById(R.id.viewPager);
        assertTrue(settle(() -> find(pager, "广东省") != null));
        click(find(pager, "广东省"));
        assertTrue(settle(() -> find(pager, "惠州市") != null));
        click(find(pager, "惠州市"));
        assertTrue(settle(() -> find(pager, "惠城区") != null));
        // The loop climbs to the RecyclerView that lists the counties, so "全部" is looked up only
        // within that list.
        View areas = find(pager, "惠城区");
        while (!(areas instanceof androidx.recyclerview.widget.RecyclerView)) areas = (View) areas.getParent();
        click(find(areas, "全部")); // all of Huizhou
        // Choosing an area closes the picker straight away, without any further confirmation.
        assertTrue(screen.isFinishing());
        // After filtering, the Guangzhou order is gone and the Huizhou orders remain.
        assertTrue(settle(() -> find(list, "大厅丙") == null && find(list, "大厅甲") != null));
        assertNotNull(find(hall.getWindow().getDecorView(), "广东省 - 惠州市 - 全部"));

        // sort: the dearest first
        assertTrue(row(list, "大厅甲") < row(list, "大厅乙"));
        MaterialSpinner spinner = (MaterialSpinner) find(hall.getWindow().getDecorView(), "默认排序");
        spinner.expand();
        // Item position 1 is the highest-cost sort, which must then put the 500 order above the
        // 300 order.
        spinner.getListView().performItemClick(null, 1, 1);
        assertEquals("费用最高", spinner.getText().toString());
        assertTrue(settle(() -> row(list, "大厅乙") < row(list, "大厅甲")));

        // a passenger orders now: the server pushes it, the hall offers it, and a tap lists it
        order("大厅丁", "惠城区", "江北街道", "441302", "惠州市", 200, 1);
        TextView newOrder = hall.findViewById(R.id.txt_newOrder);
        assertTrue(settle(() -> newOrder.getText().toString().contains("大厅丁")));
        newOrder.performClick();
        assertTrue(settle(() -> find(list, "大厅丁") != null));
        // The refreshed list still applies the Huizhou filter, so the Guangzhou order stays out.
        assertNull(find(list, "大厅丙"));
    }

    @Test
    public void theHeadersLoadingLightsStopOnceTheHallIsClosed() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800003102");
        TestDriverApplication.guidesSeen(RuntimeEnvironment.getApplication());
        // With frames paused, the lights' animation advances only as far as idleFor moves the
        // clock.
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderMatchingActivity.class).putExtra("type", 0);
        ActivityController<OrderMatchingActivity> hall = Robolectric.buildActivity(OrderMatchingActivity.class, intent).setup();
        CardView light = hall.get().findViewById(R.id.view_1);
        // The hall is fully destroyed before the clock moves at all.
        hall.pause().stop().destroy();
        Set<Integer> colours = new HashSet<>();
        // The loop runs 46 steps of 100 ms, or 4.6 s. Colours are sampled only from step 30 on,
        // after 3.1 s, so the round running at destroy time can finish first; all 16 samples must
        // then show one colour.
        for (int k = 0; k < 46; k++) { // the running round ends, then the lights stay as they are
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (k >= 30) colours.add(light.getCardBackgroundColor().getDefaultColor());
        }
        assertEquals(1, colours.size());
    }

    /** The position of the row that shows the text, or -1. */
    private static int row(View list, String text) {
        // The caller must pass a RecyclerView. Only laid-out children are searched, and -1 means
        // the text is not on any of them.
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (find(rv.getChildAt(i), text) != null) return rv.getChildAdapterPosition(rv.getChildAt(i));
        }
        return -1;
    }
}
