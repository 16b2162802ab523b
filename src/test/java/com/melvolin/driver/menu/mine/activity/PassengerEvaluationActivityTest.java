/*
 * Robolectric tests of the passenger-evaluation screen. Each test signs a driver in and builds
 * completed orders through the wallet test's helper. It then posts one passenger evaluation per
 * order to the in-process server, builds the activity and waits for its asynchronous load before
 * reading the header, the label tallies and the evaluation rows. The check, item and text helpers
 * come from WalletTest, so a refused evaluation post stops the test before any screen assertion
 * runs.
 */
package com.melvolin.driver.menu.mine.activity;

import static com.melvolin.driver.app.TestDriverApplication.await;
import static com.melvolin.driver.app.TestDriverApplication.post;
import static com.melvolin.driver.menu.mine.activity.WalletTest.check;
import static com.melvolin.driver.menu.mine.activity.WalletTest.item;
import static com.melvolin.driver.menu.mine.activity.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;
import com.melvolin.driver.app.TestDriverApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class PassengerEvaluationActivityTest {

    /** Passengers rate two finished trips; the driver sees the praise rate, the labels and each evaluation. */
    @Test
    public void driverSeesWhatPassengersSaid() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800007003");
        Store.Driver driver = WalletTest.driverWithCompletedOrders(100, 80);
        // Index k pairs a star count, a comma-joined label string and a text, and the evaluation
        // goes to the k-th completed order, so the three arrays must be at least as long as the
        // loop bound.
        String[] stars = {"5", "2"}, labels = {"准时", "绕路,态度差"}, words = {"司机很准时", "多绕了一段"};
        for (int k = 0; k < 2; k++)
            check(post("/passenger/evaluation", "{\"itineraryOrderId\":\"" + TestDriverApplication.server.store.completed(driver).get(k).getString("itineraryOrderId")
                    + "\",\"star\":" + stars[k] + ",\"commentLabel\":\"" + labels[k] + "\",\"commentContent\":\"" + words[k] + "\"}"));

        PassengerEvaluationActivity screen = Robolectric.buildActivity(PassengerEvaluationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Rows appear only after the screen's load finishes, so the test waits for the first row's
        // text to be non-empty before reading anything else; item answers an empty string while
        // the row is absent.
        assertTrue(await(() -> !item(list, 0, R.id.txtEvaluation).isEmpty()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.constraintLayoutHeader).getVisibility());
        assertEquals("-获得2条评价-", text(screen, R.id.txt_revenueBreakdown));
        // Of the stars 5 and 2, only the 2 is not praise, so one bad review in two gives 50%, and
        // the status line below follows from that rate.
        assertEquals("50% \n差评率", text(screen, R.id.txtPercentage));
        assertEquals("还需努力", text(screen, R.id.txtStatus));
        RecyclerView labelList = screen.findViewById(R.id.recyclerPassenger);
        assertEquals("绕路 1", item(labelList, 0, R.id.txtLable1)); // the labels a passenger gave together count one by one
        assertEquals("态度差 1", item(labelList, 1, R.id.txtLable1));
        assertEquals("准时 1", item(labelList, 2, R.id.txtLable1));
        assertEquals("#绕路# #态度差# 多绕了一段", item(list, 0, R.id.txtEvaluation));   // newest first
        assertEquals("#准时# 司机很准时", item(list, 1, R.id.txtEvaluation));
    }

    /** One praise in three (a 33% praise rate): the screen shows the bad-review rate, 67%. */
    @Test
    public void aLowPraiseRateShowsTheBadReviewRate() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800007006");
        Store.Driver driver = WalletTest.driverWithCompletedOrders(100, 80, 60);
        String[] stars = {"5", "2", "1"};
        // Only the star is sent here, with no labels or text; stars 5, 2 and 1 give one praise in
        // three.
        for (int k = 0; k < 3; k++)
            check(post("/passenger/evaluation", "{\"itineraryOrderId\":\"" + TestDriverApplication.server.store.completed(driver).get(k).getString("itineraryOrderId")
                    + "\",\"star\":" + stars[k] + "}"));

        PassengerEvaluationActivity screen = Robolectric.buildActivity(PassengerEvaluationActivity.class).setup().get();
        // The wait is on the count line; once it reads 3, two bad reviews in three (66.7%) are
        // expected rounded to 67.
        assertTrue(await(() -> text(screen, R.id.txt_revenueBreakdown).equals("-获得3条评价-")));
        assertEquals("67% \n差评率", text(screen, R.id.txtPercentage));
    }
}
