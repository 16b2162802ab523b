/*
 * Robolectric tests that drive the driver app's order-grabbing screens against the test server
 * behind TestDriverApplication's static helpers. Each test signs in with its own phone number,
 * seeds passenger orders and itineraries by posting to server endpoints, then builds each screen
 * and follows the intent it starts. The helpers below are shared steps: creating an order,
 * certifying the driver, grabbing from the order page, confirming a dialog, following the next
 * started activity, clicking a list row and picking an address. Results are checked through
 * toasts, whether screens are finishing, and the records in server.store.
 */
package com.melvolin.driver.orders;

import static com.melvolin.driver.app.TestDriverApplication.await;
import static com.melvolin.driver.app.TestDriverApplication.post;
import static com.melvolin.driver.app.TestDriverApplication.server;
import static com.melvolin.driver.app.TestDriverApplication.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.home.activity.GroupOrderActivity;
import com.melvolin.driver.order.activity.PublishItineraryActivity;
import com.melvolin.driver.orders.dialog.SimilarItineraryDialog2Activity;
import com.melvolin.driver.views.itinerary.ItineraryAddressDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric runs the Android framework in the JVM, so activities can be built, clicked and
 * inspected without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class GrabOrderTest {

    /** a passenger's order from Nanshan, Shenzhen to Tianhe, Guangzhou, tomorrow 09:00; groupId null for a single order */
    public static String order(String passenger, String groupId) throws Exception {
        // The departure is one day ahead at 09:00 with one passenger and an amount of 80. A null
        // groupId sends carpoolLogo 1 and no groupId; otherwise the groupId is sent with
        // carpoolLogo 2. For example, order("陈先生", "G4001") gives
        // "groupId":"G4001","carpoolLogo":2. The response's "data" string is returned and is used
        // as the order id.
        return post("/passenger/order", "{\"passengerName\":\"" + passenger + "\",\"peopleNum\":1,\"depInDays\":1,\"depTime\":\"09:00\","
                + (groupId == null ? "\"carpoolLogo\":1," : "\"groupId\":\"" + groupId + "\",\"carpoolLogo\":2,")
                + "\"depProvince\":\"广东省\",\"depCity\":\"深圳市\",\"depCounty\":\"南山区\",\"depAdCode\":\"440305\","
                + "\"departure\":\"南山区科技园\",\"depLongitude\":113.94,\"depLatitude\":22.54,"
                + "\"destProvince\":\"广东省\",\"destCity\":\"广州市\",\"destCounty\":\"天河区\",\"destAdCode\":\"440106\","
                + "\"destination\":\"天河区珠江新城\",\"destLongitude\":113.33,\"destLatitude\":23.12,\"orderAmount\":80}").getString("data");
    }

    /** what the certification pages submit: id card, driving licence, vehicle */
    public static void certify() throws Exception {
        // None of the three responses is checked. The refusal test below skips this call to get an
        // uncertified driver.
        post("/api/v3/driver/idCardInfoSubmit", "{\"name\":\"张\",\"idCardNo\":\"110101199001011234\",\"frontPhoto\":\"a\",\"backPhoto\":\"b\"}");
        post("/api/v3/driver/drivingLicenseInfoSubmit", "{\"licenseNo\":\"L1\",\"name\":\"张\",\"frontPhoto\":\"a\"}");
        post("/api/v3/driver/vehicleInfoSubmit", "{\"plateNo\":\"粤B1\",\"brand\":\"b\",\"model\":\"m\",\"seats\":5}");
    }

    /** confirms the dialog the screen shows (once it shows) */
    public static void confirmDialog() throws Exception {
        // assertTrue fails the test if await reports that no showing dialog appeared. The cast
        // assumes the latest dialog is an androidx AlertDialog.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Uses an always-true condition, so await returns at its first check after the click.
        await(() -> true);
    }

    /** opens the order's page, waits for its passenger's name, taps 抢 and confirms the dialog that follows */
    static OrderTakingActivity grab(String orderId, String passenger) throws Exception {
        // The page is told which order to show only by the "orderId" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTakingActivity.class).putExtra("orderId", orderId);
        // setup() takes the activity through create, start and resume, so its views exist and its
        // loading has begun.
        OrderTakingActivity taking = Robolectric.buildActivity(OrderTakingActivity.class, intent).setup().get();
        // The passenger's name showing is the sign that the order details have loaded; tapping
        // grab earlier would act on an empty page.
        assertTrue(await(() -> passenger.equals(((TextView) taking.findViewById(R.id.txt_passengerName)).getText().toString())));
        taking.findViewById(R.id.btn_grab).performClick();
        confirmDialog();
        return taking;
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call consumes
     * one started activity. If nothing was started the intent is null and getComponent throws,
     * failing the test. The target is built from that same intent, so it gets the extras the
     * source screen put in.
     */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** clicks the row of a list (its "layout" view) once the list shows it */
    public static void clickRow(RecyclerView list, int position) throws Exception {
        // A holder exists only once the adapter has bound that position on screen. The click goes
        // to the row's R.id.layout child, not to itemView.
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(position) != null));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout).performClick();
        await(() -> true);
    }

    /** taps an address field of the publish screen and picks province, city and county in the address dialog */
    public static void pickAddress(Activity publish, int field, int province, int city, int county) throws Exception {
        // The field's click starts the address dialog activity, whose intent is taken from publish
        // below.
        publish.findViewById(field).performClick();
        ActivityController<ItineraryAddressDialogActivity> controller = Robolectric.buildActivity(ItineraryAddressDialogActivity.class,
                shadowOf(publish).getNextStartedActivity()).setup();
        FragmentActivity dialog = controller.get();
        // Three fragments are expected, one page each for province, city and county, in that
        // order.
        assertTrue(await(() -> dialog.getSupportFragmentManager().getFragments().size() == 3));
        int[] rows = {province, city, county};
        // rows[level] is clicked on the fragment at the same index. For example, (0, 1, 2) picks
        // row 0 on the first page, row 1 on the second and row 2 on the third.
        for (int level = 0; level < 3; level++) {
            View page = dialog.getSupportFragmentManager().getFragments().get(level).getView();
            clickRow(page.findViewById(R.id.recyclerView), rows[level]);
        }
        // Choosing the county is expected to close the dialog by itself.
        assertTrue(dialog.isFinishing());
        // The test built this controller, so it ends its lifecycle here.
        controller.pause().stop().destroy();
    }

    @Test
    public void grabsAnOrderOntoANewItineraryAndAGroupOntoThatItinerary() throws Exception {
        // Each test signs in with a different number, which keeps its driver separate from the
        // other tests' drivers.
        signIn(RuntimeEnvironment.getApplication(), "13800004001");
        certify();
        String orderId = order("刘先生", null);

        OrderTakingActivity taking = grab(orderId, "刘先生"); // an exclusive order

        // no itinerary yet: add one for the order
        SimilarItineraryDialog2Activity similar = next(taking, SimilarItineraryDialog2Activity.class);
        // The new driver has no itinerary to offer, so the add button is used to publish one.
        similar.findViewById(R.id.fab_add).performClick();
        PublishItineraryActivity publish = next(similar, PublishItineraryActivity.class);
        pickAddress(publish, R.id.txt_origin, 0, 0, 2);   // 广东省 深圳市 南山区
        pickAddress(publish, R.id.txt_end, 0, 1, 2);      // 广东省 广州市 天河区
        publish.findViewById(R.id.btn_confirm).performClick();
        // Publishing also completes the grab, so the publish screen and the order page both close.
        assertTrue(await(publish::isFinishing));
        assertEquals("发布行程并抢单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(taking.isFinishing());
        JSONObject taken = server.store.order(orderId);
        // Status 1 marks a taken order; the refusal test expects 0 when no grab happens.
        assertEquals(1, taken.getIntValue("orderStatus"));
        // The itinerary is looked up under the signed-in driver, found through
        // DriverApplication.token.
        JSONObject itinerary = server.store.itinerary(server.store.byToken(DriverApplication.token), taken.getString("itineraryId"));
        // These ad codes match the picked counties and also the order's own depAdCode and
        // destAdCode.
        assertEquals("440305", itinerary.getString("depAdCode"));
        assertEquals("440106", itinerary.getString("destAdCode"));

        // a group of two: onto the itinerary just published
        String first = order("陈先生", "G4001"), second = order("陈太太", "G4001");
        Intent group = new Intent(RuntimeEnvironment.getApplication(), GroupOrderActivity.class).putExtra("groupId", "G4001");
        GroupOrderActivity groupOrder = Robolectric.buildActivity(GroupOrderActivity.class, group).setup().get();
        RecyclerView orders = groupOrder.findViewById(R.id.recyclerView);
        assertTrue(await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2));
        // The departure shared by both orders shows as a route stop.
        assertNotNull(TestDriverApplication.find(groupOrder.getWindow().getDecorView(), "途经：南山区科技园"));
        assertEquals(View.VISIBLE, groupOrder.findViewById(R.id.btn_ok).getVisibility()); // no wait before grabbing
        groupOrder.findViewById(R.id.btn_ok).performClick();
        SimilarItineraryDialog2Activity similar2 = next(groupOrder, SimilarItineraryDialog2Activity.class);
        // Row 0 is the itinerary published above, the driver's only one.
        clickRow(similar2.findViewById(R.id.recyclerView), 0);
        similar2.findViewById(R.id.btn_confirm).performClick();
        assertTrue(await(similar2::isFinishing));
        assertTrue(groupOrder.isFinishing());
        // Both grouped orders now point to the same itinerary as the first order.
        assertEquals(itinerary.getString("itineraryId"), server.store.order(first).getString("itineraryId"));
        assertEquals(itinerary.getString("itineraryId"), server.store.order(second).getString("itineraryId"));
    }

    @Test
    public void theChosenItineraryStaysCheckedInARowThatCameBackForAnother() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13800004007");
        // Hours 6 to 19 give 14 itineraries for tomorrow on the same route, enough that the list
        // must scroll and recycle row views.
        for (int hour = 6; hour < 20; hour++) {
            post("/api/v4/driver/preferred/publish-preferred-itinerary", "{\"depDate\":\"" + java.time.LocalDate.now().plusDays(1)
                    + "\",\"depTime\":\"" + String.format("%02d:00", hour) + "\",\"depAdCode\":\"440305\",\"destAdCode\":\"440106\"}");
        }
        String orderId = order("周先生", null);
        OrderTakingActivity taking = grab(orderId, "周先生");
        RecyclerView list = next(taking, SimilarItineraryDialog2Activity.class).findViewById(R.id.recyclerView);
        // This chooses the itinerary in position 0.
        clickRow(list, 0);
        // This keeps the view object of row 0 so it can be followed after it is recycled.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The list scrolls one row height at a time, up to 40 times, until the saved view is
        // attached again and bound to a later position.
        for (int k = 0; k < 40 && !(first.getParent() == list && list.getChildAdapterPosition(first) > 0); k++) {
            list.scrollBy(0, first.getHeight());
            await(() -> true);
        }
        // the first row's view now shows a later itinerary: choosing that one checks it
        assertTrue(first.getParent() == list && list.getChildAdapterPosition(first) > 0);
        // The click chooses the later itinerary through the reused view; its checkbox must reflect
        // this new choice.
        first.findViewById(R.id.layout).performClick();
        assertTrue(((CheckBox) first.findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void theOlderListsOpenAnOrderByItsId() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13800004005");
        String orderId = order("周先生", null);
        // what OrderListActivity and MapOrdersActivity hand on: ItineraryRouteBeanData's order
        com.melvolin.driver.order.bean.ItineraryRouteBeanData.MatchingOrderVOListBean listed = new com.melvolin.driver.order.bean.ItineraryRouteBeanData.MatchingOrderVOListBean();
        listed.setOrderId(orderId);
        // The bean travels as the "orderInfo" extra, as the older list screens hand it on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.melvolin.driver.order.activity.OrdersActivity.class).putExtra("orderInfo", listed);
        Activity details = Robolectric.buildActivity(com.melvolin.driver.order.activity.OrdersActivity.class, intent).setup().get();
        assertTrue(await(() -> "周先生".equals(((TextView) details.findViewById(R.id.txt_passengerName)).getText().toString())));
    }

    @Test
    public void anUncertifiedDriverIsRefusedTheOrder() throws Exception {
        // certify() is not called here, so the driver stays uncertified.
        signIn(RuntimeEnvironment.getApplication(), "13800004003");
        // One 08:00 itinerary gives the list a row to choose, so the refusal can only come from
        // certification.
        post("/api/v4/driver/preferred/publish-preferred-itinerary", "{\"depDate\":\"" + java.time.LocalDate.now().plusDays(1)
                + "\",\"depTime\":\"08:00\",\"depAdCode\":\"440305\",\"destAdCode\":\"440106\"}");
        String orderId = order("周先生", null);

        OrderTakingActivity taking = grab(orderId, "周先生");
        SimilarItineraryDialog2Activity similar = next(taking, SimilarItineraryDialog2Activity.class);
        clickRow(similar.findViewById(R.id.recyclerView), 0);
        similar.findViewById(R.id.btn_confirm).performClick();
        assertTrue(await(() -> "请先完成司机认证".equals(ShadowToast.getTextOfLatestToast())));
        // The dialog stays open after the refusal.
        assertFalse(similar.isFinishing());
        // The order stays at status 0, not taken.
        assertEquals(0, server.store.order(orderId).getIntValue("orderStatus"));
    }
}
