package com.melvolin.driver.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.melvolin.driver.login.model.TextProtocolModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitTest {

    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.shared();
    }

    @Test
    public void encryptedPost_sendsParams_andHandsDataToTheModel() throws Exception {
        server.answer = TestServer.encrypted("{\"code\":20000,\"msg\":\"OK\",\"data\":{\"protocolText\":\"协议\"}}");
        List<Object> got = new ArrayList<>();

        TextProtocolModel.textProtocol(new Retrofit(), "10", new IResultListener() {
            @Override
            public void success(Object data) {
                got.add(data);
            }

            @Override
            public void error(Object data) {
                got.add("error " + data);
            }
        });
        TestServer.await(() -> !got.isEmpty());

        assertEquals("协议", got.get(0));
        TestServer.Exchange request = server.last();
        assertEquals("POST /api/v3/common/textProtocol", request.method + " " + request.path);
        assertEquals("10", TestServer.decrypted(request.body).getString("textType"));
    }

    @Test
    public void failures_goToOnError_andEachUrlStartsAFreshRequest() throws Exception {
        List<String> got = new ArrayList<>();
        RetrofitListener listener = new RetrofitListener() {
            @Override
            public void onSuccess(int code, Object data) {
                got.add(code + " " + data);
            }

            @Override
            public void onError(int code, String message) {
                got.add(code + " " + message);
            }
        };
        Retrofit retrofit = new Retrofit();

        server.answer = "{\"code\":40001,\"msg\":\"登录失败，请重新登录\",\"data\":null}";
        retrofit.url("/api/driver/info").addParam("token", "t1").post(listener);
        TestServer.await(() -> got.size() == 1);
        assertEquals("40001 登录失败，请重新登录", got.get(0));
        assertEquals("t1", TestServer.form(server.last().body).get("token"));

        server.status = 401;
        server.answer = "";
        retrofit.url("/api/driver/Agreement").addParam("page", 2).get(listener);
        TestServer.await(() -> got.size() == 2);
        assertEquals("401 Unauthorized", got.get(1));
        assertEquals("GET /api/driver/Agreement page=2", server.last().method + " " + server.last().path + " " + server.last().query);

        server.status = 200;
        server.answer = "{\"code\":20000,\"msg\":\"OK\",\"data\":null}";
        retrofit.url("/api/driver/feedBack").addParam("content", "hi").post(listener);
        TestServer.await(() -> got.size() == 3);
        assertEquals("20000 ", got.get(2));
        assertFalse(TestServer.form(server.last().body).containsKey("token"));
    }
}
