/*
 * Checks that the itinerary plan screen sorts a driver's itineraries into three tabs by state,
 * shows each row's name and income text, and opens the details screen with the tapped itinerary's
 * id. It also checks that all three tabs fill again after the activity is recreated. The Trips
 * helpers seed the test server before the activity is built, and every read waits with await
 * because the lists load asynchronously. rows reads one tab through the pager adapter's fragment
 * for that position.
 */
package com.melvolin.driver.menu.plan.activity;

import static com.melvolin.driver.app.TestDriverApplication.await;
import static com.melvolin.driver.app.TestDriverApplication.find;
import static com.melvolin.driver.app.TestDriverApplication.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvolin.driver.R;
import com.melvolin.driver.menu.plan.Trips;
import com.melvolin.driver.menu.plan.adapter.TravelPlanViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ItineraryListTest {

    /** the row texts of the tab's list, or "" while it shows none */
    private static String rows(ItineraryPlanActivity activity, int tab) {
        // The tab's fragment comes from the pager adapter's getItem, so tab must be a page index
        // (0 to 2 here) and that fragment must already have a view.
        ViewPager pager = activity.findViewById(R.id.viewPager);
        View page = ((TravelPlanViewPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView_2);
        // Returning "" for a hidden or unbound list lets callers poll with isEmpty until the data
        // arrives.
        if (list.getVisibility() != View.VISIBLE || list.getAdapter() == null) return "";
        StringBuilder s = new StringBuilder();
        for (int k = 0; k < list.getChildCount(); k++) {
            View row = list.getChildAt(k);
            // Rows without a name view are skipped, so only itinerary rows add text.
            if (row.findViewById(R.id.name) == null) continue; // the load-more row
            // Each itinerary row adds "name income;", so a single ready itinerary gives "待发班
            // 收益¥130.0起;".
            s.append(((TextView) row.findViewById(R.id.name)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.txt_itineraryIncome)).getText()).append(';');
        }
        return s.toString();
    }

    @Test
    public void itinerariesAreListedByTheirState() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13800005010");
        Trips.certify();
        // Three itineraries are seeded, one per tab: the first only gets an order, the second one
        // progress step, and the third three steps.
        String ready = Trips.itinerary("待发班");
        Trips.order(ready, "钱先生");
        String going = Trips.itinerary("在途班");
        Trips.progress(going, Trips.order(going, "孙女士"));
        String done = Trips.itinerary("完成班");
        String o = Trips.order(done, "李先生");
        for (int k = 0; k < 3; k++) Trips.progress(done, o);

        ActivityController<ItineraryPlanActivity> screen = Robolectric.buildActivity(ItineraryPlanActivity.class).setup();
        ItineraryPlanActivity activity = screen.get();
        // One wait covers all three tabs, because their pages load independently and any of them
        // may still be empty.
        assertTrue(await(() -> rows(activity, 0).contains("待发班") && !rows(activity, 1).isEmpty() && !rows(activity, 2).isEmpty()));
        // The two unfinished tabs show a starting income, while the finished tab below shows a
        // total.
        assertEquals("待发班 收益¥130.0起;", rows(activity, 0));
        assertEquals("在途班 收益¥130.0起;", rows(activity, 1));
        assertEquals("完成班 总收益¥130.0;", rows(activity, 2));
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("待出发 进行中 已完成", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());

        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The finished tab holds exactly one row, so child 0 is the itinerary stored as done.
        RecyclerView list = ((TravelPlanViewPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.recyclerView_2);
        // The click is sent to the row's layout child view rather than to the row itself.
        list.getChildAt(0).findViewById(R.id.layout).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItineraryDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent must carry the id that Trips.itinerary returned for the finished
        // itinerary.
        assertEquals(done, details.getStringExtra("itineraryId"));

        // the system recreates the screen: its tabs come back, each with its own itineraries
        View recreated = screen.recreate().get().getWindow().getDecorView();
        // After recreation the whole decor view is searched for each name, because the pager pages
        // are new fragments and the old page references no longer apply.
        assertTrue(await(() -> find(recreated, "待发班") != null && find(recreated, "在途班") != null && find(recreated, "完成班") != null));
    }
}
