/*
 * Robolectric tests of the order-records, order-details and cancel screens, set up through the
 * Trips helpers on a certified driver's itinerary between two fixed ad codes. A screen is reached
 * either from the intent a tap started or from an intent built directly with the orderId extra.
 * Results are checked on screen and in the server store. waiting tells whether an order is back
 * among the orders waiting on that route, and cancelsLeft reads how many cancels the driver has
 * left.
 */
package com.melvolin.driver.menu.order.activity;

import static com.melvolin.driver.app.TestDriverApplication.await;
import static com.melvolin.driver.app.TestDriverApplication.post;
import static com.melvolin.driver.app.TestDriverApplication.server;
import static com.melvolin.driver.app.TestDriverApplication.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.menu.plan.Trips;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderRecordsTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Searches the store's waiting orders on the route Trips uses; an order released by a cancel
     * appears there again.
     */
    private static boolean waiting(String orderId) {
        return server.store.waitingOrders("500103", "510104").stream().anyMatch(o -> orderId.equals(o.getString("itineraryOrderId")));
    }

    @Test
    public void theDriverOpensATakenOrderFromTheRecordsAndCancelsIt() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13800005020");
        Trips.certify();
        String orderId = Trips.order(Trips.itinerary("退单班"), "吴先生");

        OrdersRecordActivity records = Robolectric.buildActivity(OrdersRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The first child must be an order row holding the departure view before it is read, so
        // the wait keeps going until one is laid out.
        assertTrue(await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.txt_departure) != null));
        View row = list.getChildAt(0);
        assertEquals("解放碑", ((TextView) row.findViewById(R.id.txt_departure)).getText().toString());
        assertEquals("待出发", ((TextView) row.findViewById(R.id.txt_orderStatus)).getText().toString());
        row.findViewById(R.id.layout).performClick();

        Intent next = shadowOf(records).getNextStartedActivity();
        // The details screen finds its order through the orderId extra that the row click put in
        // the intent.
        assertEquals(orderId, next.getStringExtra("orderId"));
        OrdersDetailsActivity details = Robolectric.buildActivity(OrdersDetailsActivity.class, next).setup().get();
        assertTrue(await(() -> text(details, R.id.txt_passengerName).equals("吴先生")));
        View cancel = details.findViewById(R.id.btn_cancelOrder);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();

        CancelOrderActivity cancelling = Robolectric.buildActivity(CancelOrderActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        RecyclerView causes = cancelling.findViewById(R.id.recyclerView);
        // A driver with no cancels yet starts with 3 left, and the causes must be loaded before
        // one can be picked.
        assertTrue(await(() -> text(cancelling, R.id.txt_cancelOrderCount).startsWith("今天剩余 3 次") && causes.getChildCount() > 0));
        // A cause must be picked before confirming, as the last test shows.
        causes.getChildAt(0).findViewById(R.id.layout).performClick();
        cancelling.findViewById(R.id.btn_confirm).performClick();
        assertTrue(await(cancelling::isFinishing));
        // The cancel puts the order back among the waiting ones and leaves 2 of the 3 cancels.
        assertTrue(waiting(orderId));
        assertEquals(2, server.store.cancelsLeft(server.store.byToken(DriverApplication.token)));
    }

    @Test
    public void aFinishedOrderShowsThePassengersTripsAndLeadsToItsOwnItinerary() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13800005022");
        Trips.certify();
        String itineraryId = Trips.itinerary("已完成班");
        // Both orders are for the same passenger, so once both finish the details screen counts
        // two trips for that passenger.
        String first = Trips.order(itineraryId, "钟先生"), second = Trips.order(itineraryId, "钟先生");
        // This first step starts the itinerary; the loop then picks up and drops off each order,
        // which finishes both.
        Trips.progress(itineraryId, first);
        for (String o : new String[]{first, second}) for (int step = 0; step < 2; step++) Trips.progress(itineraryId, o);
        Trips.itinerary("另一班"); // ready on the same day and route: the finished order still belongs to its own

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrdersDetailsActivity.class).putExtra("orderId", second);
        OrdersDetailsActivity details = Robolectric.buildActivity(OrdersDetailsActivity.class, intent).setup().get();
        assertTrue(await(() -> text(details, R.id.txt_passengerName).equals("钟先生")));
        assertEquals("已出行2次", text(details, R.id.txtPassengerTrips));
        // Two orders are attached to this itinerary, and its info line ends with its own name, not
        // the name of the itinerary published later.
        assertEquals("已关联2个订单", text(details, R.id.txtSimilarItineraryCount));
        assertTrue(text(details, R.id.txtSimilarItineraryInfo).endsWith("已完成班"));
        details.findViewById(R.id.rightSheetsLayout).performClick();
        // Tapping the itinerary panel starts a screen carrying the finished order's own itinerary
        // id.
        assertEquals(itineraryId, shadowOf(details).getNextStartedActivity().getStringExtra("itineraryId"));
    }

    @Test
    public void aCancelNeedsAReasonAndNoneIsLeftAfterTheMonthlyLimit() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13800005021");
        Trips.certify();
        String itineraryId = Trips.itinerary("限次班");
        // Three cancels posted directly use up the allowance, so the screen then shows none left.
        for (int k = 0; k < 3; k++)
            post("/api/v4/driver/order-receive-record/cancel-order", "{\"itineraryOrderId\":\"" + Trips.order(itineraryId, "冯" + k) + "\","
                    + "\"cancelReasonType\":\"个人原因\",\"cancelReason\":\"行程有变\"}");
        String orderId = Trips.order(itineraryId, "冯先生");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelOrderActivity.class).putExtra("orderId", orderId).putExtra("type", 0);
        CancelOrderActivity cancelling = Robolectric.buildActivity(CancelOrderActivity.class, intent).setup().get();
        RecyclerView causes = cancelling.findViewById(R.id.recyclerView);
        assertTrue(await(() -> text(cancelling, R.id.txt_cancelOrderCount).startsWith("今天剩余 0 次") && causes.getChildCount() > 0));
        cancelling.findViewById(R.id.btn_confirm).performClick();
        // Confirming with no cause chosen is refused with this toast first.
        assertTrue(await(() -> "请选择取消原因".equals(ShadowToast.getTextOfLatestToast())));

        causes.getChildAt(0).findViewById(R.id.layout).performClick();
        cancelling.findViewById(R.id.btn_confirm).performClick();
        // With a cause chosen, the cancel is refused because the allowance is used up; the screen
        // stays open and the order stays off the waiting list.
        assertTrue(await(() -> "本月取消次数已用完".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(cancelling.isFinishing());
        assertFalse(waiting(orderId));
    }
}
