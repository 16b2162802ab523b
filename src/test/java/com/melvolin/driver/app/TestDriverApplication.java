package com.melvolin.driver.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import server.Server;

/**
 * Robolectric starts this instead of DriverApplication (its "Test" + name rule). It starts the
 * stand-in backend (stubs/server) once per test sandbox on a free port of 127.0.0.1 and points the
 * app's local server setting at it; when no server environment is stored yet it stores the local
 * one (apiType 0), so no test or run calls the addresses that URL names.
 */
public class TestDriverApplication extends DriverApplication {

    /** the stand-in backend every test in this sandbox talks to (one store: give each test its own mobile) */
    public static Server server;

    /**
     * Runs for every test's application, but the static server is kept, so one store and one port
     * serve every test of the sandbox and the orders file is read only the first time.
     */
    @Override
    public void onCreate() {
        try {
            if (server == null) {
                server = new Server();
                // The path is relative to the working directory of the test run.
                server.store.load(Files.readString(Path.of("stubs/server/orders.json")));
                // Port 0 lets the system choose a free port; baseUrl() carries the chosen one.
                server.start("127.0.0.1", 0);
            }
        } catch (Exception e) {
            // A server that cannot start fails the application's creation, so no test runs without
            // it.
            throw new IllegalStateException(e);
        }
        // a new app starts in a new process: no event bus subscribers of earlier screens, no push connection
        try {
            // Clearing the static default instance makes the next EventBus.getDefault() build a
            // new bus, so activities of an earlier test no longer receive events; the field is not
            // public, hence reflection.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The connection is destroyed only when one exists, and its bus is dropped with the old
        // default bus.
        if (webSocketManager != null && webSocketManager.manager != null) webSocketManager.destroy();
        if (webSocketManager != null) webSocketManager.eventBus = null;
        System.setProperty(LOCAL_SERVER_PROPERTY, server.baseUrl().substring("http://".length()));
        SharedPreferences sp = getSharedPreferences("driver_info", Context.MODE_PRIVATE);
        // Only an absent apiType is written, so a test that stored another keeps it; commit()
        // writes before returning.
        if (!sp.contains("apiType")) {
            sp.edit().putInt("apiType", API_LOCAL).commit();
        }
        super.onCreate();
        // URL's addresses are fixed when the class first loads: load it while BASE_URL is the stand-in's
        if (URL_LOADED == null) URL_LOADED = com.melvolin.driver.constants.URL.PREFERRED_CITY;
    }

    /**
     * Holds a URL field only to make that class load once; nothing reads the value.
     */
    private static String URL_LOADED;

    /**
     * Signs a driver in at the server (SMS code, then login) and leaves what the login screen
     * leaves behind: the token, phone and driver id in DriverApplication and "driver_info" (the app
     * keeps the driver id in DriverApplication.deviceId, as BaseViewModel.setDriverId does), and
     * the first run done. Returns the login's data (token, driverId, driverType).
     */
    public static JSONObject signIn(Context context, String mobile) throws Exception {
        // The first post makes the server issue a code and lastSmsCode() reads it back, so the two
        // calls must run in this order with no other sign-in between them.
        post("/api/v4/driver/sms-code/for-login", "{\"mobile\":\"" + mobile + "\"}");
        JSONObject data = post("/api/v4/driver/login/sms-code-login",
                "{\"mobile\":\"" + mobile + "\",\"smsCode\":\"" + server.lastSmsCode() + "\"}").getJSONObject("data");
        // Set before any later post(), which sends it as the token header.
        token = data.getString("token");
        deviceId = data.getString("driverId");
        phone = mobile;
        context.getSharedPreferences("driver_info", Context.MODE_PRIVATE).edit()
                .putString("token", token).putString("phone", mobile).putString("driverId", deviceId)
                .putBoolean("isFirstTime", false).commit();
        return data;
    }

    /**
     * Runs the main looper (where the app's network answers and websocket pushes land) until the
     * condition holds, for at most five seconds; returns whether it came to hold.
     */
    public static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time. The condition is checked after each idle, so one that
        // already holds returns true at once.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            // The pause lets background threads hand their answers to the main looper before the
            // next idle.
            Thread.sleep(20);
        }
    }

    /** a JSON post to the stand-in with the signed-in driver's token, answering its envelope */
    public static JSONObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Before sign-in, or with an empty token, no token header is sent.
        if (token != null && !token.isEmpty()) c.setRequestProperty("Fengpai-Token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // For an HTTP error status getInputStream() throws, so a failed call fails the test
        // instead of returning an envelope.
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The division list that the address screens keep in the app's files (the home page and the city switch read it). */
    public static void keepDivisions() throws Exception {
        // An array, so the anonymous listener can set it; an error answer is ignored and ends in
        // await's five-second timeout.
        boolean[] kept = {false};
        com.melvolin.driver.views.addresspicker.model.AddressPickerModel.getAdministrativeDivisionData(new com.melvolin.driver.network.Retrofit(),
                token, 2, 4, new com.melvolin.driver.network.IResultListener() {
                    @Override
                    public void success(Object o) {
                        kept[0] = true;
                    }

                    @Override
                    public void error(Object o) {
                    }
                });
        if (!await(() -> kept[0])) throw new AssertionError("no division list");
    }

    /** the first text view below v that shows text */
    public static android.widget.TextView find(android.view.View v, String text) {
        // contentEquals compares characters, so styled text matches too. The search is depth first
        // in child order and gives null when nothing matches.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return (android.widget.TextView) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView t = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /**
     * A finger's tap at the middle of v, sent to v's window: it reaches v only where v is shown,
     * has a size and no view above it takes the touch.
     */
    public static void tap(android.view.View v) {
        // Idling first lets pending layout run, so the location and size read below are current.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // Both events use the same window point. Dispatching from the root view puts the touch
            // through the views' own hit testing; a view of zero size is hit at its corner.
            android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** a returning driver: the home's and the wallet's first-run guides are behind him */
    public static void guidesSeen(Context context) {
        context.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE).edit().putInt("guide1", 1).putInt("listener1", 1).commit();
        context.getSharedPreferences("driver_info", Context.MODE_PRIVATE).edit().putInt("guideHomePageNum", 2)
                .putBoolean("guidePageComplete", true).putInt("guideMinePageNum", 1).commit();
    }

    /** taps v, or the nearest parent that takes the tap */
    public static void click(android.view.View v) {
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        // Unlike tap(), this ignores visibility and any view on top.
        v.performClick();
    }
}
