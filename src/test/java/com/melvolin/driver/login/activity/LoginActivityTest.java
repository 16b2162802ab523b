/*
 * Drives the SMS-code login screen against the test server. A valid mobile enables get-code, and
 * the code the server last sent is read back and typed into the code boxes. Success starts
 * Main2Activity, finishes the login screen and saves the token, driver id and phone in the
 * driver_info preferences. A malformed number is refused at once. A wrong code or an unreachable
 * server starts LoginErrorActivity, and the login screen stays open for another try.
 */
package com.melvolin.driver.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.home.activity.Main2Activity;
import com.melvolin.driver.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void smsCodeLoginReachesHomeWithTheTokenAndDriverIdStored() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        requestCode(activity, "13800001001");

        enterCode(activity, TestDriverApplication.server.lastSmsCode());

        // Login answers asynchronously, so the test polls with peek. Peek leaves the intent in
        // place for the getNextStartedActivity call below.
        assertTrue(TestDriverApplication.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        Store.Driver driver = TestDriverApplication.server.store.byToken(DriverApplication.token);
        assertEquals("13800001001", driver.mobile);
        // The driver id the server assigned is also what the app keeps as its device id.
        assertEquals(driver.driverId, DriverApplication.deviceId);
        SPUtils sp = SPUtils.getInstance("driver_info");
        assertEquals(driver.token, sp.getString("token"));
        assertEquals(driver.driverId, sp.getString("driverId"));
        assertEquals("13800001001", sp.getString("phone"));
        // home opens the driver's push socket under the stored driver id
        Robolectric.buildActivity(Main2Activity.class, next).setup();
        assertTrue(DriverApplication.webSocketManager.socketSetting.getConnectUrl().endsWith("/websocket/driver/" + driver.driverId));
    }

    @Test
    public void aBadNumberIsRefusedAndAWrongCodeShowsTheLoginError() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText account = activity.findViewById(R.id.edt_account);
        // 12800001002 differs from the accepted 13800001002 only in its second digit. Even so, the
        // prompt appears and get-code stays disabled without any click.
        account.setText("12800001002");
        TextView prompt = activity.findViewById(R.id.txtErrorPrompt);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals("手机号码格式错误", prompt.getText().toString());
        assertFalse(activity.findViewById(R.id.btnGetCode).isEnabled());

        requestCode(activity, "13800001002");
        String code = TestDriverApplication.server.lastSmsCode();
        // Picks a code sure to differ from the real one: 111111 if the server sent 000000,
        // otherwise 000000.
        enterCode(activity, code.equals("000000") ? "111111" : "000000");

        assertTrue(TestDriverApplication.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent error = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginErrorActivity.class.getName(), error.getComponent().getClassName());
        // The login screen is not finished on failure, and that is what lets the same activity
        // take the right code below.
        assertFalse(activity.isFinishing());
        LoginErrorActivity errorScreen = Robolectric.buildActivity(LoginErrorActivity.class, error).setup().get();
        assertEquals("验证码错误", ((TextView) errorScreen.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals("切换登录方式", ((TextView) errorScreen.findViewById(R.id.btn_confirm)).getText().toString());
        // the code was not used up: the right one still signs in
        enterCode(activity, code);
        assertTrue(TestDriverApplication.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(Main2Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoginTheServerCannotAnswerShowsTheLoginError() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        requestCode(activity, "13800001003");
        String code = TestDriverApplication.server.lastSmsCode();
        // The greedy pattern strips everything up to the last colon, so a base URL ending in
        // ":8080" leaves 8080, the port to restart on.
        int port = Integer.parseInt(TestDriverApplication.server.baseUrl().replaceAll(".*:", ""));
        TestDriverApplication.server.stop();   // the network goes away before the code is sent in
        try {
            enterCode(activity, code);
            assertTrue(TestDriverApplication.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
            assertEquals(LoginErrorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertFalse(activity.isFinishing());
        } finally {
            // Restarting in finally puts the server back on the same address even when an
            // assertion fails, so the shared server is up again for other tests.
            TestDriverApplication.server.start("127.0.0.1", port);
        }
    }

    /** types the mobile, taps "get code" and waits for the code entry to show */
    private static void requestCode(LoginActivity activity, String mobile) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.edt_account)).setText(mobile);
        View getCode = activity.findViewById(R.id.btnGetCode);
        // Fails here, at once, if the number was not accepted.
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        View codeLayout = activity.findViewById(R.id.codeLayout);
        // The code layout may only become visible after the click returns, so its visibility is
        // polled.
        assertTrue(TestDriverApplication.await(() -> codeLayout.getVisibility() == View.VISIBLE));
    }

    /** types the code into the code boxes' input */
    private static void enterCode(LoginActivity activity, String code) {
        ViewGroup boxes = activity.findViewById(R.id.pc_inputCode);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            // Only EditText children receive text, and each one receives the whole code; other
            // children of the group are skipped.
            if (boxes.getChildAt(i) instanceof EditText) {
                ((EditText) boxes.getChildAt(i)).setText(code);
            }
        }
    }
}
