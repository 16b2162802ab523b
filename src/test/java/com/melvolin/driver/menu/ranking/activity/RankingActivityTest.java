/*
 * Drives the ranking screens against the test server. A driver is certified and completes one
 * order today, after which the day ranking must show that driver's place, income and order count
 * as the server store computes them. The first test then follows each exit of the ranking screen:
 * the month tab, the rules web page, the reward screen, and the dynamics list with its details
 * page. A second test checks that the month tab still loads last month after the screen is
 * recreated. All setup requests go through ok, which fails the test unless the server answers code
 * 20000.
 */
package com.melvolin.driver.menu.ranking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.melvolin.driver.R;
import com.melvolin.driver.activity.MyWebViewActivity;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.menu.mine.viewmodel.MyRewardModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    /**
     * Posts the JSON and returns the answer's "data" field as a string. On any other code, the
     * assertion message carries the path and the whole answer, so a failed setup step names
     * itself.
     */
    private static String ok(String path, String json) throws Exception {
        JSONObject answer = TestDriverApplication.post(path, json);
        assertEquals(path + " " + answer, 20000, answer.getIntValue("code"));
        return answer.getString("data");
    }

    /** Setup: the signed-in driver gets certified (in the trial period) and carries one passenger order of the amount to its end today. */
    private static void completeOrderToday(double amount) throws Exception {
        // The id card, licence and vehicle submissions come before any order work.
        ok("/api/v3/driver/idCardInfoSubmit", "{\"name\":\"排行司机\",\"idCardNo\":\"440301199001011234\",\"frontPhoto\":\"f\",\"backPhoto\":\"b\"}");
        ok("/api/v3/driver/drivingLicenseInfoSubmit", "{\"licenseNo\":\"L1\",\"name\":\"排行司机\",\"frontPhoto\":\"f\"}");
        ok("/api/v3/driver/vehicleInfoSubmit", "{\"plateNo\":\"粤B12345\",\"brand\":\"b\",\"model\":\"m\",\"seats\":5}");
        // Both the order and the itinerary depart tomorrow, yet the test later expects the
        // completed order in today's day ranking.
        String day = LocalDate.now().plusDays(1).toString();
        String order = ok("/passenger/order", "{\"depDate\":\"" + day + "\",\"depAdCode\":\"440305\",\"destAdCode\":\"440106\","
                + "\"departure\":\"科技园\",\"destination\":\"体育中心\",\"peopleNum\":1,\"orderAmount\":" + amount + "}");
        // The itinerary uses the same departure and destination codes as the order, 440305 to
        // 440106, so the two can be related.
        String itinerary = ok("/api/v4/driver/preferred/publish-preferred-itinerary", "{\"depDate\":\"" + day
                + "\",\"depTime\":\"09:00\",\"depAdCode\":\"440305\",\"destAdCode\":\"440106\",\"depCity\":\"深圳市\",\"destCity\":\"广州市\"}");
        // Relating the order to the itinerary by both ids puts the passenger on this itinerary.
        ok("/api/v4/driver/order-hall/relating-to-itinerary", "{\"itineraryId\":\"" + itinerary + "\",\"itineraryOrderId\":\"" + order + "\"}");
        // Three progress calls carry the order through to its end, the state in which the ranking
        // counts it.
        for (int step = 0; step < 3; step++) {
            ok("/api/v4/driver/itinerary-plan/itinerary-progress", "{\"itineraryId\":\"" + itinerary + "\",\"itineraryOrderId\":\"" + order + "\"}");
        }
    }

    @Test
    public void theDayRankingShowsMyPlaceFromMyOrders_andLeadsToDynamicsDetailsRewardsAndRules() throws Exception {
        JSONObject me = TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800008001");
        completeOrderToday(88888);
        LocalDate today = LocalDate.now();
        // A range running from today to today is the day list. It is read straight from the store
        // so the screen can be compared against it.
        List<JSONObject> day = TestDriverApplication.server.store.ranking(new LocalDate[]{today, today});
        // The driver's place is found by driverId. findFirst().get() throws, failing the test, if
        // the driver is not ranked at all.
        int myPlace = day.stream().filter(r -> me.getString("driverId").equals(r.getString("driverId"))).findFirst().get().getIntValue("ranking");

        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
        TextView place = activity.findViewById(R.id.txtRankNum);
        TextView income = activity.findViewById(R.id.txtIncomeNum);
        // The wait is on income because it fills only after the network answer. An amount of 88888
        // is shown as "88888.0".
        assertTrue(TestDriverApplication.await(() -> "88888.0".equals(income.getText().toString())));
        assertEquals(String.valueOf(myPlace), place.getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.txtCompleteOrderNum)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list must hold at least myPlace rows, so that position myPlace - 1, the driver's own
        // row, exists.
        assertTrue(list.getAdapter().getItemCount() >= myPlace);
        // The list gets a manual measure and a 4000 px tall layout so that row holders exist.
        // Without them, findViewHolderForAdapterPosition would return null for any row that was
        // never laid out.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        View myRow = list.findViewHolderForAdapterPosition(myPlace - 1).itemView;
        assertEquals("排行司机", ((TextView) myRow.findViewById(R.id.txt_driver)).getText().toString());
        // In a ranking row, the view with id txtPhoneNumber carries the income followed by 元.
        assertEquals("88888.0元", ((TextView) myRow.findViewById(R.id.txtPhoneNumber)).getText().toString());

        // the month tab asks for the month: its last period is last month
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("月排行", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the month page at position 2.
        View month = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":2").getView();
        // This is the first day of the previous month; a day in March, for example, expects the
        // first of February.
        String lastMonth = today.minusMonths(1).withDayOfMonth(1).toString();
        assertTrue(TestDriverApplication.await(() -> lastMonth.equals(((TextView) month.findViewById(R.id.txtDate)).getText().toString())));

        activity.findViewById(R.id.tv_btn).performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), rules.getComponent().getClassName());
        String url = rules.getExtras().getString("url");
        // The rules URL must end with the driverRules route and textType 14. The web view must
        // then load exactly that URL.
        assertTrue(url.endsWith("#/driverRules?textType=14"));
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, rules).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // The same URL is fetched directly from the test server, and its text must list the
        // first-place rewards for both the day list and the month list.
        String text = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("日榜奖励：第1名20.0元") && text.contains("月榜奖励：第1名300.0元"));
        activity.findViewById(R.id.my_reward).performClick();
        assertEquals(MyRewardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_list).performClick();
        assertEquals(RankingListDynamicsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // dynamics: today's day list first; it opens the details of that list
        RankingListDynamicsActivity dynamics = Robolectric.buildActivity(RankingListDynamicsActivity.class).setup().get();
        RecyclerView records = dynamics.findViewById(R.id.recyclerView);
        assertTrue(TestDriverApplication.await(() -> records.getAdapter().getItemCount() > 0));
        // The list is measured and laid out by hand so that getChildAt(0) returns a real row.
        records.measure(0, 0);
        records.layout(0, 0, 480, 800);
        // The first record is today's day list, named by its date.
        assertEquals(today.toString(), ((TextView) records.getChildAt(0).findViewById(R.id.txt_rankName)).getText().toString());
        records.getChildAt(0).performClick();
        Intent details = shadowOf(dynamics).getNextStartedActivity();
        assertEquals(ListDetailsActivity.class.getName(), details.getComponent().getClassName());

        ListDetailsActivity detail = Robolectric.buildActivity(ListDetailsActivity.class, details).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        // The details list must hold as many rows as the store's day ranking, which ties this page
        // to the same period.
        assertTrue(TestDriverApplication.await(() -> rows.getAdapter().getItemCount() == day.size()));
        assertEquals("日榜 " + today, ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("统计周期：" + today + " - " + today, ((TextView) detail.findViewById(R.id.time)).getText().toString());

        // rewards are given for finished periods only: today's orders bring none yet
        MyRewardActivity reward = Robolectric.buildActivity(MyRewardActivity.class).setup().get();
        // ViewModelProvider scoped to the reward activity returns the model that activity already
        // uses, so its live data shows the screen's own load.
        MyRewardModel rewards = new ViewModelProvider(reward).get(MyRewardModel.class);
        assertTrue(TestDriverApplication.await(() -> rewards.getListData().getValue() != null));
        // Once the list value has arrived, the empty-list view must be visible, because today's
        // period is not yet finished.
        assertEquals(View.VISIBLE, reward.findViewById(R.id.tv_list_null).getVisibility());
    }

    @Test
    public void theMonthTabStillAsksForTheMonthWhenTheSystemRecreatesTheScreen() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800008002");
        ActivityController<RankingActivity> screen = Robolectric.buildActivity(RankingActivity.class).setup();
        ((TabLayout) screen.get().findViewById(R.id.tabLayout)).getTabAt(2).select();
        // The looper is idled so that the tab selection takes effect before the recreation.
        shadowOf(Looper.getMainLooper()).idle();
        RankingActivity activity = screen.recreate().get();
        // The page is looked up again by its switcher tag, because recreation replaced the
        // fragments.
        View month = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":2").getView();
        String lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(1).toString();
        // The recreated month page must load last month's period again, not the day's.
        assertTrue(TestDriverApplication.await(() -> lastMonth.equals(((TextView) month.findViewById(R.id.txtDate)).getText().toString())));
    }
}
