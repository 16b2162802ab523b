/*
 * Drives the itinerary screens with Robolectric against the test server and checks the results in
 * the server Store. drag and pickTime work the time picker's wheels by synthetic touch events.
 * edit opens PublishItineraryActivity in modify mode with a RelatingToItineraryBean. The first
 * test publishes an itinerary, edits its departure time, relates an order to it and deletes it
 * through CancelOrderActivity's reasons. The second deletes an itinerary with no orders and
 * expects no further screen; helpers from GrabOrderTest and TestDriverApplication do the shared
 * steps.
 */
package com.melvolin.driver.order.activity;

import static com.melvolin.driver.app.TestDriverApplication.await;
import static com.melvolin.driver.app.TestDriverApplication.post;
import static com.melvolin.driver.app.TestDriverApplication.server;
import static com.melvolin.driver.app.TestDriverApplication.signIn;
import static com.melvolin.driver.orders.GrabOrderTest.certify;
import static com.melvolin.driver.orders.GrabOrderTest.clickRow;
import static com.melvolin.driver.orders.GrabOrderTest.confirmDialog;
import static com.melvolin.driver.orders.GrabOrderTest.order;
import static com.melvolin.driver.orders.GrabOrderTest.pickAddress;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.bean.RelatingToItineraryBean;
import com.melvolin.driver.menu.order.activity.CancelOrderActivity;
import com.melvolin.driver.views.timepicker.dialog.TimePickerDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ItineraryTest {

    /** drags a wheel of the time picker by whole rows */
    static void drag(View wheel, int rows) {
        // One row is taken as three times 18sp in pixels; at a scaled density of 1 that is 54px,
        // so dragging 2 rows moves the finger 108px up from y=500.
        float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, wheel.getResources().getDisplayMetrics()) * 3;
        long t = SystemClock.uptimeMillis();
        // The up event lies rows*row above the down point 100 ms later, so a positive count drags
        // upward and a negative count, passed for an hour earlier than now, drags downward.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 500 - rows * row, 0));
    }

    /** taps the departure time and picks a day (0 today, 1 tomorrow, 2 the day after) and an hour */
    static void pickTime(Activity publish, int day, int hour) throws Exception {
        publish.findViewById(R.id.txt_departure_time).performClick();
        // The click starts the picker only as an intent, so the picker is built here from that
        // intent to drive its own views.
        ActivityController<TimePickerDialogActivity> c = Robolectric.buildActivity(TimePickerDialogActivity.class,
                shadowOf(publish).getNextStartedActivity()).setup();
        drag(c.get().findViewById(R.id.wheelViewDate), day);
        // The hour offset is counted from the current hour, e.g. picking 10 at 07:xx drags 3 rows.
        drag(c.get().findViewById(R.id.wheelViewHour), hour - LocalTime.now().getHour());
        c.get().findViewById(R.id.btn_confirm).performClick();
        assertTrue(c.get().isFinishing());
        // The picker's controller is taken through the rest of its lifecycle once it has finished.
        c.pause().stop().destroy();
    }

    /** the publish screen as the itinerary details open it to edit an itinerary */
    static ActivityController<PublishItineraryActivity> edit(String itineraryId, String name) {
        // The bean carries the id, a name and the modify flag under the "itineraryBean" extra;
        // callers get the controller back so they can pause and destroy the screen.
        RelatingToItineraryBean bean = new RelatingToItineraryBean();
        bean.setItineraryOrderId(itineraryId);
        bean.setName(name);
        bean.setModify(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishItineraryActivity.class).putExtra("itineraryBean", bean);
        return Robolectric.buildActivity(PublishItineraryActivity.class, intent).setup();
    }

    @Test
    public void publishesEditsAndDeletesAnItineraryWithItsOrdersThroughTheCancelReasons() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13800004002");
        certify();
        Store.Driver driver = server.store.byToken(DriverApplication.token);

        // publish: from Nanshan to Tianhe, tomorrow at 10
        PublishItineraryActivity publish = Robolectric.buildActivity(PublishItineraryActivity.class).setup().get();
        pickAddress(publish, R.id.txt_origin, 0, 0, 2);
        pickAddress(publish, R.id.txt_end, 0, 1, 2);
        pickTime(publish, 1, 10);
        // The label pairs the relative day word with the picked hour, so day 1 and hour 10 read as
        // tomorrow at 10:00.
        assertEquals("明天 10:00", ((TextView) publish.findViewById(R.id.txt_departure_time)).getText().toString());
        publish.findViewById(R.id.btn_confirm).performClick();
        // await covers the asynchronous publish, and the toast is read only once the screen is
        // finishing.
        assertTrue(await(publish::isFinishing));
        assertEquals("发布行程成功", ShadowToast.getTextOfLatestToast());
        String orderId = order("孙女士", null); // tomorrow 09:00: the same day and cities
        // Exactly one relatable itinerary must exist, and its id is kept for the edit and delete
        // steps.
        List<JSONObject> mine = server.store.relatable(driver, server.store.order(orderId));
        assertEquals(1, mine.size());
        String itineraryId = mine.get(0).getString("itineraryId");
        assertEquals("10:00", mine.get(0).getString("depTime"));

        // edit: leave at 8 instead
        ActivityController<PublishItineraryActivity> editing = edit(itineraryId, mine.get(0).getString("itineraryName"));
        TextView time = editing.get().findViewById(R.id.txt_departure_time);
        // The test waits for the loaded time to appear, so the new pick is made on the itinerary
        // as loaded.
        assertTrue(await(() -> "明天 10:00".equals(time.getText().toString())));
        pickTime(editing.get(), 1, 8);
        editing.get().findViewById(R.id.btn_confirm).performClick();
        assertTrue(await(editing.get()::isFinishing));
        editing.pause().stop().destroy();
        // Hour 8 on day 1 must be stored as 08:00 with tomorrow's date, so the edit changed the
        // time and kept the day.
        assertEquals("08:00", server.store.itinerary(driver, itineraryId).getString("depTime"));
        assertEquals(LocalDate.now().plusDays(1).toString(), server.store.itinerary(driver, itineraryId).getString("depDate"));

        // an order is taken onto it; deleting it then asks for the reason the order is cancelled
        post("/api/v4/driver/order-hall/relating-to-itinerary", "{\"itineraryId\":\"" + itineraryId + "\",\"itineraryOrderId\":\"" + orderId + "\"}");
        // A second edit screen is opened only to reach its delete button.
        PublishItineraryActivity deleting = edit(itineraryId, "").get();
        deleting.findViewById(R.id.btn_delete).performClick();
        confirmDialog(); // 删除行程将同时取消行程内的1个订单
        // With an order on the itinerary, confirming the deletion opens CancelOrderActivity
        // instead of finishing the screen.
        Intent cancel = shadowOf(deleting).getNextStartedActivity();
        assertEquals(CancelOrderActivity.class.getName(), cancel.getComponent().getClassName());
        CancelOrderActivity reasons = Robolectric.buildActivity(CancelOrderActivity.class, cancel).setup().get();
        RecyclerView list = reasons.findViewById(R.id.recyclerView);
        assertEquals("车辆故障", ((TextView) list.getChildAt(0).findViewById(R.id.txt_cause)).getText().toString()); // the server's reasons
        // Tapping the category text switches the list to that category's reasons, and the first
        // row is then chosen.
        TestDriverApplication.tap(TestDriverApplication.find(reasons.getWindow().getDecorView(), "乘客")); // the category, then its reason
        clickRow(list, 0);
        assertEquals("乘客要求取消", ((TextView) list.getChildAt(0).findViewById(R.id.txt_cause)).getText().toString());
        // Held before confirming; the checks at the end read the cancel reason from this reference
        // rather than looking the itinerary up again.
        JSONObject deleted = server.store.itinerary(driver, itineraryId);
        reasons.findViewById(R.id.btn_confirm).performClick();
        assertTrue(await(reasons::isFinishing));
        // Deleting through the reasons screen also finishes the publish screen that started it.
        assertTrue(deleting.isFinishing());
        // The order's status is back to 0, and it no longer relates to any of the driver's
        // itineraries.
        assertEquals(0, server.store.order(orderId).getIntValue("orderStatus"));
        assertTrue(server.store.relatable(driver, server.store.order(orderId)).isEmpty());
        assertEquals("乘客", deleted.getString("cancelReasonType"));
        assertEquals("乘客要求取消", deleted.getString("cancelReason"));
    }

    @Test
    public void anItineraryWithoutOrdersIsDeletedWithoutAskingForReasons() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13800004004");
        Store.Driver driver = server.store.byToken(DriverApplication.token);
        // The itinerary is created over the API for two days ahead, and the response's data field
        // is its id.
        String itineraryId = post("/api/v4/driver/preferred/publish-preferred-itinerary", "{\"depDate\":\"" + LocalDate.now().plusDays(2)
                + "\",\"depTime\":\"08:00\",\"depAdCode\":\"440305\",\"destAdCode\":\"440106\"}").getString("data");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditItineraryActivity.class).putExtra("id", itineraryId);
        EditItineraryActivity editing = Robolectric.buildActivity(EditItineraryActivity.class, intent).setup().get();
        editing.findViewById(R.id.btn_delete).performClick();
        confirmDialog(); // 确定删除此次行程吗？
        assertTrue(await(editing::isFinishing));
        // No started activity means no cancel-reason screen was opened.
        assertNull(shadowOf(editing).getNextStartedActivity());
        // The lookup throwing Store.Refused shows the itinerary is gone from the store.
        assertThrows(Store.Refused.class, () -> server.store.itinerary(driver, itineraryId));
    }
}
