/*
 * Exercises the Retrofit request builder against the test server. Each listener, RetrofitListener
 * or IResultListener, appends one string to the shared got list. Each test fires requests, waits
 * through TestDriverApplication.await on the list's size, and then compares the entries. The first
 * test goes through TextProtocolModel, and the second chains form, GET and multipart calls on one
 * Retrofit instance. The third points DriverApplication.BASE_URL at a local JDK HttpServer that
 * answers with an empty body.
 */
package com.melvolin.driver.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.certification.model.VerifiedModel2;
import com.melvolin.driver.login.model.TextProtocolModel;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class RetrofitTest {

    /**
     * Holds every callback as text in arrival order, so entry n is the answer to the n-th request
     * fired in a test.
     */
    private final List<String> got = new ArrayList<>();
    /**
     * Writes "code data" or "code message", so a success whose data prints as empty shows as the
     * code and a trailing space, e.g. "20000 ".
     */
    private final RetrofitListener listener = new RetrofitListener() {
        @Override
        public void onSuccess(int code, Object data) {
            got.add(code + " " + data);
        }

        @Override
        public void onError(int code, String message) {
            got.add(code + " " + message);
        }
    };
    /**
     * Success stores the bare data, while errors get an "error " prefix so the two paths can be
     * told apart in got.
     */
    private final IResultListener result = new IResultListener() {
        @Override
        public void success(Object data) {
            got.add(String.valueOf(data));
        }

        @Override
        public void error(Object data) {
            got.add("error " + data);
        }
    };

    @Test
    public void encryptedPost_sendsParams_andHandsDataToTheModel() throws Exception {
        TextProtocolModel.textProtocol(new Retrofit(), "10", result);
        assertTrue(TestDriverApplication.await(() -> !got.isEmpty()));
        // the server picked the text by the textType it decrypted
        assertTrue(got.get(0), got.get(0).contains("推广协议"));
    }

    @Test
    public void formAndMultipartPosts_failuresGoToOnError_andEachUrlStartsAFreshRequest() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800008301");
        String token = DriverApplication.token;
        Store.Driver driver = TestDriverApplication.server.store.byToken(token);
        Retrofit retrofit = new Retrofit();

        retrofit.url("/api/driver/feedBack").addParam("token", token).addParam("content", "hi").post(listener);
        assertTrue(TestDriverApplication.await(() -> got.size() == 1));
        assertEquals("20000 ", got.get(0));
        assertEquals("感谢您的反馈：hi", driver.messages.get(0).getString("content"));

        // The same Retrofit instance is reused without the token param, so the server is expected
        // to answer with its login error code rather than a second success.
        retrofit.url("/api/driver/feedBack").addParam("content", "again").post(listener);
        assertTrue(TestDriverApplication.await(() -> got.size() == 2));
        assertEquals("40001 登录失败，请重新登录", got.get(1));

        // A GET for a missing path reports the HTTP status and reason phrase through onError, not
        // a JSON code.
        retrofit.url("/images/none.jpg").addParam("page", 2).get(listener);
        assertTrue(TestDriverApplication.await(() -> got.size() == 3));
        assertEquals("404 Not Found", got.get(2));

        byte[] photo = {1, 2, 3, 4};
        // The multipart upload's success data is a URL, and reading it back must give the same
        // four bytes that were posted.
        VerifiedModel2.imageUpload(retrofit, new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token)
                .addFormDataPart("file", "a.jpg", RequestBody.create(MediaType.parse("image/jpeg"), photo)).build(), result);
        assertTrue(TestDriverApplication.await(() -> got.size() == 4));
        assertArrayEquals(photo, new URL(got.get(3)).openStream().readAllBytes());
    }

    @Test
    public void anEmptyAnswerWithStatus200GoesToOnError() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back below through getAddress.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            // A length of -1 sends status 200 with no body at all.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        // BASE_URL is a static used by every request, so it is saved here and restored in finally;
        // otherwise later tests would keep calling this stopped server.
        String baseUrl = DriverApplication.BASE_URL;
        DriverApplication.BASE_URL = "http://127.0.0.1:" + empty.getAddress().getPort();
        try {
            new Retrofit().url("/api/driver/feedBack").addParam("content", "hi").post(listener);
            assertTrue(TestDriverApplication.await(() -> !got.isEmpty()));
            // Although the HTTP status is 200, the empty body arrives through onError with the
            // client's own 50000 code and message.
            assertEquals("50000 服务器开了个小差", got.get(0));
        } finally {
            DriverApplication.BASE_URL = baseUrl;
            empty.stop(0);
        }
    }
}
