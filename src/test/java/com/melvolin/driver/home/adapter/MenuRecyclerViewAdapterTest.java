/*
 * Checks the drawer menu of Main2Activity in two states of one signed-in driver. While the driver
 * is uncertified, the itinerary item (行程安排) starts nothing and shows a dialog asking for
 * vehicle-owner certification first, while "mine" (我的) still opens its screen. The test then gives
 * the driver's server record certifications for types 1 to 3 and builds a fresh home screen. It
 * clicks each of seven items and expects each one to start its own activity.
 */
package com.melvolin.driver.home.adapter;

import static com.melvolin.driver.app.TestDriverApplication.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.home.activity.Main2Activity;
import com.melvolin.driver.menu.mine.activity.MineActivity;
import com.melvolin.driver.menu.mine.activity.PassengerEvaluationActivity;
import com.melvolin.driver.menu.order.activity.OrdersRecordActivity;
import com.melvolin.driver.menu.plan.activity.ItineraryPlanActivity;
import com.melvolin.driver.menu.ranking.activity.RankingActivity;
import com.melvolin.driver.menu.settings.activity.SettingsNewActivity;
import com.melvolin.driver.mine.activity.ShareQrCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class MenuRecyclerViewAdapterTest {

    @Test
    public void drawerItemsOpenTheirScreensAndAskUncertifiedDriversToCertifyFirst() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800002003");
        ActivityController<Main2Activity> first = Robolectric.buildActivity(Main2Activity.class).setup();
        Main2Activity home = first.get();
        View root = home.getWindow().getDecorView();
        assertTrue(TestDriverApplication.await(() -> find(root, "行程安排") != null));
        find(root, "行程安排").performClick();
        // Nothing is started: the uncertified click stops at the dialog.
        assertNull(shadowOf(home).getNextStartedActivity());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("请先进行车主认证，通过审核后才可接单!", message.getText().toString());
        find(root, "我的").performClick();
        assertEquals(MineActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The first screen goes through pause, stop and destroy before a second one is built
        // against the changed store.
        first.pause().stop().destroy();
        Store store = TestDriverApplication.server.store;
        // The store is changed while holding its lock, so the write does not interleave with other
        // code that synchronizes on it. The driver record is looked up by the token that sign-in
        // left in DriverApplication.
        synchronized (store) {
            for (int type = 1; type <= 3; type++) store.byToken(DriverApplication.token).certifications.put(type, new JSONObject());
        }
        Main2Activity certified = Robolectric.buildActivity(Main2Activity.class).setup().get();
        View menu = certified.getWindow().getDecorView();
        assertTrue(TestDriverApplication.await(() -> find(menu, "排行榜") != null));
        // items and screens are parallel arrays of equal length: label i must start screens[i].
        // The label doubles as the failure message, so a broken entry names itself. Each
        // getNextStartedActivity call consumes one started intent, which keeps the pairs in step.
        String[] items = {"我的", "行程安排", "订单记录", "乘客评价", "排行榜", "邀请乘客", "设置"};
        Class<?>[] screens = {MineActivity.class, ItineraryPlanActivity.class, OrdersRecordActivity.class, PassengerEvaluationActivity.class,
                RankingActivity.class, ShareQrCodeActivity.class, SettingsNewActivity.class};
        for (int i = 0; i < items.length; i++) {
            find(menu, items[i]).performClick();
            assertEquals(items[i], screens[i].getName(), shadowOf(certified).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
