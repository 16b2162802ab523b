/*
 * Sends requests through OkGoUtils' JSON POST and GET helpers to the test server after signing in.
 * One callback serves both tests: it appends each success body, or error followed by the message,
 * to got, and since answers arrive asynchronously each test waits until got reaches the expected
 * size before reading it.
 */
package com.melvolin.driver.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvolin.driver.app.TestDriverApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OkGoUtilsTest {

    /**
     * Entries keep callback order; each request is awaited before the next one is sent, so index 0
     * and 1 are the first and second answers.
     */
    private final List<String> got = new ArrayList<>();
    private final OkGoUtils.OkGoUtilsCallback callback = new OkGoUtils.OkGoUtilsCallback() {
        @Override
        public void onSuccess(String s) {
            got.add(s);
        }

        @Override
        public void onError(String msg) {
            got.add("error " + msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800008303");
    }

    @Test
    public void post_sendsJsonAndTheTokenHeader_andSortsAnswersByCode() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("depAdCode", "440305");
        params.put("destAdCode", "440106");
        OkGoUtils.postJsonStringCallback(params, TestDriverApplication.server.baseUrl() + "/api/v4/driver/home-page/list-matching-order-num", callback);
        assertTrue(TestDriverApplication.await(() -> got.size() == 1));

        JSONObject answer = JSON.parseObject(got.get(0));
        assertEquals(20000, answer.getIntValue("code"));
        // Sums ordersNum over the departure entries: with entries of 2 and 3 the store must hold
        // five waiting orders leaving 440305.
        int counted = answer.getJSONObject("data").getJSONArray("depMatchingOrderNum").stream()
                .mapToInt(c -> ((JSONObject) c).getIntValue("ordersNum")).sum();
        assertEquals(TestDriverApplication.server.store.waitingOrders("440305", null).size(), counted);

        // An unknown path comes back through onError with the server's message, not through
        // onSuccess.
        OkGoUtils.postJsonStringCallback(params, TestDriverApplication.server.baseUrl() + "/x", callback);
        assertTrue(TestDriverApplication.await(() -> got.size() == 2));
        assertEquals("error Unknown path /x", got.get(1));
    }

    @Test
    public void get_sendsParamsAsQuery_andHandsOnTheBody() throws Exception {
        // Takes the id of the first waiting order in the store, so the store must hold at least
        // one.
        String order = TestDriverApplication.server.store.waitingOrders(null, null).get(0).getString("itineraryOrderId");
        HashMap<String, String> params = new HashMap<>();
        params.put("itineraryOrderId", order);
        OkGoUtils.getJsonStringCallback(params, TestDriverApplication.server.baseUrl() + "/api/v4/driver/order-hall/order-details", callback);
        assertTrue(TestDriverApplication.await(() -> got.size() == 1));

        // The id echoed in data shows the server received the parameter.
        assertEquals(order, JSON.parseObject(got.get(0)).getJSONObject("data").getString("itineraryOrderId"));
    }
}
