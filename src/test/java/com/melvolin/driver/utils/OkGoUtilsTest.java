package com.melvolin.driver.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.network.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkGoUtilsTest {

    private TestServer server;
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
        server = TestServer.shared();
        DriverApplication.token = "tk";
    }

    @Test
    public void post_sendsJsonAndToken_andSortsAnswersByCode() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("adCode", "110105");
        String ok = "{\"code\":20000,\"msg\":\"OK\",\"data\":{\"num\":3}}";
        server.answer = ok;
        OkGoUtils.postJsonStringCallback(params, server.url() + "/api/v4/driver/home-page/list-matching-order-num", callback);
        TestServer.await(() -> got.size() == 1);

        assertEquals(ok, got.get(0));
        TestServer.Exchange request = server.last();
        assertEquals("POST /api/v4/driver/home-page/list-matching-order-num tk", request.method + " " + request.path + " " + request.token);
        assertEquals("110105", JSON.parseObject(request.body).getString("adCode"));

        server.answer = "{\"code\":40000,\"msg\":\"Bad Request\",\"data\":null}";
        OkGoUtils.postJsonStringCallback(params, server.url() + "/x", callback);
        TestServer.await(() -> got.size() == 2);
        assertEquals("error Bad Request", got.get(1));
    }

    @Test
    public void get_sendsParamsAsQuery_andHandsOnTheBody() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", "o1");
        server.answer = "{\"code\":20000}";
        OkGoUtils.getJsonStringCallback(params, server.url() + "/api/v4/driver/order-hall/order-details", callback);
        TestServer.await(() -> got.size() == 1);

        assertEquals("{\"code\":20000}", got.get(0));
        assertEquals("GET orderId=o1 tk", server.last().method + " " + server.last().query + " " + server.last().token);
    }
}
