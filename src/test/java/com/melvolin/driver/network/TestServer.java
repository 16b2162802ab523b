package com.melvolin.driver.network;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvolin.driver.tools.EncryptionUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A backend on 127.0.0.1 for the network tests: records each request, answers {@link #answer}.
 * One per test sandbox, since FengPaiAPI keeps the BASE_URL it first saw.
 */
public class TestServer {

    private static TestServer shared;

    /** the server, reset, with DriverApplication.BASE_URL pointing at it */
    public static synchronized TestServer shared() throws IOException {
        if (shared == null) {
            shared = new TestServer();
        }
        shared.requests.clear();
        shared.status = 200;
        shared.answer = "";
        com.melvolin.driver.app.DriverApplication.BASE_URL = shared.url();
        return shared;
    }

    public static class Exchange {
        public String method, path, query, token, contentType, body;
    }

    public final List<Exchange> requests = new CopyOnWriteArrayList<>();
    public volatile int status = 200;
    public volatile String answer = "";
    private final HttpServer server;

    private TestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            Exchange e = new Exchange();
            e.method = ex.getRequestMethod();
            e.path = ex.getRequestURI().getPath();
            e.query = ex.getRequestURI().getRawQuery();
            e.token = ex.getRequestHeaders().getFirst("Fengpai-Token");
            e.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            e.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(e);
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public Exchange last() {
        return requests.get(requests.size() - 1);
    }

    /** form fields of a x-www-form-urlencoded body */
    public static Map<String, String> form(String body) throws Exception {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return map;
    }

    /** the plaintext JSON of an encrypted {aesKey, data} form body */
    public static JSONObject decrypted(String body) throws Exception {
        Map<String, String> form = form(body);
        return JSON.parseObject(EncryptionUtils.decrypt(form.get("aesKey"), form.get("data")));
    }

    /** an answer whose data carries the given envelope encrypted */
    public static String encrypted(String envelope) {
        JSONObject outer = new JSONObject();
        outer.put("code", 20000);
        outer.put("msg", "OK");
        outer.put("data", EncryptionUtils.encryption(envelope));
        return outer.toJSONString();
    }

    /** runs the main looper until done (callbacks are posted to it) */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no callback");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
