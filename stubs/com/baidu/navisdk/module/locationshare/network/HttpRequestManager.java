// Stand-in for the host's location-share network layer: posts a request to the location-share server whose
// base URL the "navisdk.locationshare.url" system property gives, and answers the callback with its reply.
package com.baidu.navisdk.module.locationshare.network;

import com.baidu.navisdk.util.http.center.HttpCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class HttpRequestManager {
    private static final HttpRequestManager INSTANCE = new HttpRequestManager();
    private final List<Object> mapEntries = new ArrayList<>();

    public static HttpRequestManager getInstance() {
        return INSTANCE;
    }

    public void performHttpRequest(String path, Object params, HttpCallback callback) {
        String base = System.getProperty("navisdk.locationshare.url");
        if (base == null) {
            callback.onFailure(-1, "no location-share server set", null);
            return;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(String.valueOf(params == null ? "" : params).getBytes("UTF-8"));
            }
            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; in != null && (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            if (code < 400) {
                callback.onSuccess(code, body.toString("UTF-8"));
            } else {
                callback.onFailure(code, body.toString("UTF-8"), null);
            }
        } catch (Exception e) {
            callback.onFailure(-1, e.getMessage(), e);
        }
    }

    public void performMapEntryRequest(Object params, Object callback) {
        mapEntries.add(params);
    }
}
