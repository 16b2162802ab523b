/*
 * Robolectric tests of the driver's wallet screens, plus static helpers that other tests in this
 * package share. One helper certifies the signed-in driver, publishes an itinerary, attaches one
 * passenger order per amount and steps the itinerary to completion, all by posting to the
 * in-process server. Another helper backdates an order's end so that the order counts as settled.
 * Each test builds the screens, waits for their asynchronous loads, and checks both the views and
 * the driver's record in the server store. A screen reloads when its ActivityController runs
 * through pause, stop, restart and resume.
 */
package com.melvolin.driver.menu.mine.activity;

import static com.melvolin.driver.app.TestDriverApplication.await;
import static com.melvolin.driver.app.TestDriverApplication.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.menu.mine.dialog.BankNameDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import server.Store;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows that the list lays out follow the texts' real heights
public class WalletTest {

    /** The driver's wallet: income overview, binding a card, withdrawing settled income, the records and the frozen details. */
    @Test
    public void driverWithdrawsSettledIncomeToANewCard() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800007001");
        Store.Driver driver = driverWithCompletedOrders(120, 65);
        backdateEnd(driver, 0);   // the 130 yuan order (with its subsidy) ended two days ago: settled

        // overview
        ActivityController<MineActivity> mineController = Robolectric.buildActivity(MineActivity.class).setup();
        MineActivity mine = mineController.get();
        // The 120 order plus its 10 subsidy makes 130 withdrawable once settled; the 65 order is
        // still inside the freeze, so it shows as pending and frozen.
        assertTrue(await(() -> text(mine, R.id.txt_withdrawableCashContent).equals("￥130.0")));
        assertEquals("￥65.0", text(mine, R.id.pending_settlement));
        assertEquals("冻结金额65.0元", text(mine, R.id.txt_withdrawableCash));
        RecyclerView income = mine.findViewById(R.id.recyclerView);
        // The newest income comes first: the 65 order was driven after the 120 one.
        assertEquals("+ 65.0元", item(income, 0, R.id.txt_price));
        assertEquals("+ 130.0元", item(income, 1, R.id.txt_price));
        mine.findViewById(R.id.txt_receive).performClick();

        // no card yet: the card opens the account screen
        ActivityController<ApplyToReceiveActivity> applyController = Robolectric.buildActivity(ApplyToReceiveActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup();
        ApplyToReceiveActivity apply = applyController.get();
        // Waiting on the notice line ensures the load has finished before the card line is read;
        // with no card bound, that line asks the driver to set one.
        assertTrue(await(() -> text(apply, R.id.txtMsg).startsWith("订单完成24小时后可提现")));
        assertEquals("设置银行卡后方可申请提现哦", text(apply, R.id.txtBankCardInfoContent));
        // With no card bound, tapping the card area starts the account screen, and that screen's
        // bank picker is a further activity.
        apply.findViewById(R.id.constraintLayoutCard).performClick();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, shadowOf(apply).getNextStartedActivity()).setup().get();
        account.findViewById(R.id.txt_bankNameContent).performClick();
        BankNameDialogActivity banks = Robolectric.buildActivity(BankNameDialogActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        RecyclerView bankList = banks.findViewById(R.id.recyclerView);
        assertTrue(await(() -> bankList.getChildCount() > 0));
        assertEquals("中国工商银行", item(bankList, 0, R.id.txt_bankName));
        // Choosing the first row finishes the picker, and the account screen shows the choice
        // right away, with no result passed in by the test.
        bankList.getChildAt(0).findViewById(R.id.layout).performClick();
        assertTrue(banks.isFinishing());
        assertEquals("中国工商银行", text(account, R.id.txt_bankNameContent));
        ((EditText) account.findViewById(R.id.edtBankCardId)).setText("6222020200112233445");
        ((EditText) account.findViewById(R.id.editSubbranchName)).setText("深圳南山支行");
        account.findViewById(R.id.btn_confirm).performClick();
        assertTrue(await(account::isFinishing));
        // The card is checked in the server store rather than on screen, so a save that changed
        // only the UI fails here.
        assertEquals("6222020200112233445", driver.bankCard.getString("bankCardNo"));

        // back on the withdrawal screen with the card: withdraw 50
        applyController.pause().stop().restart().resume();
        assertTrue(await(() -> text(apply, R.id.txtBankCardInfoContent).equals("**** **** **** 3445")));
        ((EditText) apply.findViewById(R.id.edtPrice)).setText("50");
        apply.findViewById(R.id.btn_receive).performClick();
        assertTrue(await(apply::isFinishing));
        // The withdrawal is read back from the store; index 0 is the only one made for this
        // driver.
        assertEquals(50.0, driver.withdrawals.get(0).getDoubleValue("applyWithdrawalAmount"), 0);

        // back on the overview, then the records and the frozen details
        mineController.pause().stop().restart().resume();
        // 130 minus the 50 withdrawn leaves 80, and the newest row in the income list is now the
        // withdrawal, shown with a minus sign.
        assertTrue(await(() -> text(mine, R.id.txt_withdrawableCashContent).equals("￥80.0")));
        assertEquals("- 50.0元", item(income, 0, R.id.txt_price));
        ReceiveRecordsActivity records = Robolectric.buildActivity(ReceiveRecordsActivity.class).setup().get();
        RecyclerView recordList = records.findViewById(R.id.recyclerView);
        assertTrue(await(() -> item(recordList, 0, R.id.txt_price).equals("-50.0元")));
        // The records hold just the one withdrawal, not the income entries.
        assertEquals(1, recordList.getAdapter().getItemCount());
        // The frozen-amount line opens the frozen details, which list only the 65 order still
        // inside the freeze.
        mine.findViewById(R.id.txt_withdrawableCash).performClick();
        FreezeDetailsActivity frozen = Robolectric.buildActivity(FreezeDetailsActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        RecyclerView frozenList = frozen.findViewById(R.id.recyclerView);
        assertTrue(await(() -> item(frozenList, 0, R.id.amount).equals("冻结 65.0元")));
        // The adapter's data is counted rather than the laid-out children, so entries count
        // whether or not they have been laid out.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) frozenList.getAdapter()).getData().size());
    }

    /** The amount is held to the balance on the screen, and the server refuses a zero amount and what the balance no longer covers. */
    @Test
    public void withdrawalAboveTheBalanceIsRefused() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800007004");
        Store.Driver driver = driverWithCompletedOrders(120);
        backdateEnd(driver, 0);
        // Binding the card by post skips the account screens that the first test walks through.
        check(post("/api/v3/driver/addDriverBankCardAccount", "{\"bankName\":\"招商银行\",\"lineNumber\":\"308584000013\","
                + "\"bankCardNumber\":\"6225880112233445\",\"openingBankBranch\":\"深圳分行\"}"));
        ApplyToReceiveActivity apply = Robolectric.buildActivity(ApplyToReceiveActivity.class).setup().get();
        assertTrue(await(() -> text(apply, R.id.txtBankCardInfoContent).equals("**** **** **** 3445")));
        EditText price = apply.findViewById(R.id.edtPrice);
        price.setText("0");
        apply.findViewById(R.id.btn_receive).performClick();
        // A zero amount is answered with a toast; the single withdrawal asserted at the end is the
        // one posted below, so this attempt added none.
        assertTrue(await(() -> "提现金额需大于0元".equals(ShadowToast.getTextOfLatestToast())));
        price.setText("005");   // every leading zero goes
        assertEquals("5", price.getText().toString());
        // 500 is above the 130 settled balance, so the field clamps it to 130 as it is set.
        price.setText("500");
        assertEquals("130", price.getText().toString());

        // This brings the balance down to 30, below the 130 still in the field.
        check(post("/api/v3/driver/addReceiveRecords", "{\"claimAmount\":\"100\"}"));   // withdrawn meanwhile elsewhere
        apply.findViewById(R.id.btn_receive).performClick();
        // The screen's maximum is now stale, so the refusal of the 130 comes back from the server
        // as this toast.
        assertTrue(await(() -> "提现金额超出可提现余额".equals(ShadowToast.getTextOfLatestToast())));
        // The only stored withdrawal is the 100 posted directly; the refused one added nothing,
        // and the screen stays open.
        assertEquals(1, driver.withdrawals.size());
        assertFalse(apply.isFinishing());
    }

    /** An amount typed after "全部" stays when the screen, shown again, reloads the maximum; that amount is withdrawn. */
    @Test
    public void typedAmountOutlastsTheReloadedMaximum() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800007005");
        Store.Driver driver = driverWithCompletedOrders(120, 65);
        backdateEnd(driver, 0);
        check(post("/api/v3/driver/addDriverBankCardAccount", "{\"bankName\":\"招商银行\",\"lineNumber\":\"308584000013\","
                + "\"bankCardNumber\":\"6225880112233445\",\"openingBankBranch\":\"深圳分行\"}"));
        ActivityController<ApplyToReceiveActivity> applyController = Robolectric.buildActivity(ApplyToReceiveActivity.class).setup();
        ApplyToReceiveActivity apply = applyController.get();
        EditText price = apply.findViewById(R.id.edtPrice);
        // The hint shows the maximum once the load ends; only the 130 order is settled at this
        // point.
        assertTrue(await(() -> price.getHint().toString().equals("本次可最多提现130.0元")));
        // 全部 copies the maximum into the field as a decimal string.
        apply.findViewById(R.id.txtAll).performClick();
        assertEquals("130.0", price.getText().toString());
        price.setText("50");

        backdateEnd(driver, 1);   // the 65 yuan order settles meanwhile
        applyController.pause().stop().restart().resume();
        // After the reload, the maximum grows to 130 + 65 = 195, yet the typed 50 stays in the
        // field instead of being replaced.
        assertTrue(await(() -> price.getHint().toString().equals("本次可最多提现195.0元")));
        assertEquals("50", price.getText().toString());
        apply.findViewById(R.id.btn_receive).performClick();
        assertTrue(await(apply::isFinishing));
        assertEquals(50.0, driver.withdrawals.get(0).getDoubleValue("applyWithdrawalAmount"), 0);
    }

    /**
     * The id must name a TextView on this activity; a missing view makes the call throw a
     * NullPointerException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of a view in the list's k-th row ("" while there is no such row). */
    static String item(RecyclerView list, int k, int id) {
        // Reads the k-th laid-out child, so only rows the list has laid out can be read; a missing
        // row, a missing view or a non-text view all answer the empty string that callers await
        // on.
        View row = list.getChildCount() > k ? list.getChildAt(k).findViewById(id) : null;
        return row instanceof TextView ? ((TextView) row).getText().toString() : "";
    }

    /**
     * Certifies the signed-in driver, takes one order per amount (Shenzhen to Guangzhou tomorrow, 10 yuan
     * subsidy on the first) onto one itinerary and drives it to the end; answers the driver.
     */
    static Store.Driver driverWithCompletedOrders(double... amounts) throws Exception {
        post("/api/v3/driver/idCardInfoSubmit", "{\"name\":\"钱师傅\",\"idCardNo\":\"440305198801010011\",\"frontPhoto\":\"/images/f.jpg\",\"backPhoto\":\"/images/b.jpg\"}");
        post("/api/v3/driver/drivingLicenseInfoSubmit", "{\"licenseNo\":\"440305198801010011\",\"name\":\"钱师傅\",\"frontPhoto\":\"/images/l.jpg\"}");
        post("/api/v3/driver/vehicleInfoSubmit", "{\"plateNo\":\"粤B12345\",\"brand\":\"比亚迪\",\"model\":\"秦\",\"seats\":5}");
        // Departure is tomorrow, matching the orders' depInDays of 1, and the ad codes are the
        // same ones the orders use, so the orders can be attached to this itinerary.
        String it = post("/api/v4/driver/preferred/publish-preferred-itinerary", "{\"depDate\":\"" + LocalDate.now().plusDays(1)
                + "\",\"depTime\":\"08:00\",\"depAdCode\":\"440305\",\"destAdCode\":\"440106\"}").getString("data");
        String[] orders = new String[amounts.length];
        for (int k = 0; k < amounts.length; k++) {
            // Only order 0 carries a subsidy of 10, which is why a 120 order settles as 130.
            orders[k] = post("/passenger/order", "{\"passengerName\":\"乘客" + k + "\",\"depInDays\":1,\"depAdCode\":\"440305\",\"departure\":\"南山区科技园\","
                    + "\"destAdCode\":\"440106\",\"destination\":\"天河区体育中心\",\"orderAmount\":" + amounts[k]
                    + ",\"platformSubsidyAmount\":" + (k == 0 ? 10 : 0) + "}").getString("data");
            check(post("/api/v4/driver/order-hall/relating-to-itinerary", "{\"itineraryId\":\"" + it + "\",\"itineraryOrderId\":\"" + orders[k] + "\"}"));
        }
        // The first progress post, with no order id, starts the itinerary; each order then takes
        // two more posts, pick-up and drop-off, in the order the orders were attached.
        check(post("/api/v4/driver/itinerary-plan/itinerary-progress", "{\"itineraryId\":\"" + it + "\"}"));
        for (String o : orders)
            for (int step = 0; step < 2; step++)
                check(post("/api/v4/driver/itinerary-plan/itinerary-progress", "{\"itineraryId\":\"" + it + "\",\"itineraryOrderId\":\"" + o + "\"}"));
        // The driver is looked up by the token that the sign-in stored in DriverApplication.
        return TestDriverApplication.server.store.byToken(DriverApplication.token);
    }

    /** Moves the end of the driver's k-th completed order two days back, past the freeze. */
    static void backdateEnd(Store.Driver driver, int k) {
        // 86400_000 ms is one day, so the end moves 48 hours back, past the 24-hour window that
        // the withdrawal screen's notice names.
        TestDriverApplication.server.store.completed(driver).get(k).put("endTime", System.currentTimeMillis() - 2 * 86400_000L);
    }

    static void check(JSONObject answer) {
        // The whole answer becomes the failure message, so a refused post shows what the server
        // said.
        assertEquals(answer.toJSONString(), 20000, answer.getIntValue("code"));
    }
}
