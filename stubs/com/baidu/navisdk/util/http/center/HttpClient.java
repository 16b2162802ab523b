/*
 * Stand-in for the Baidu Maps host's HTTP client: GET with the params as query, POST as a form,
 * handed on to OkHttp; the callback is answered on the main thread.
 */
package com.baidu.navisdk.util.http.center;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {
    private static final HttpClient instance = new HttpClient();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static HttpClient getInstance() {
        return instance;
    }

    public void get(String url, HashMap<String, String> params, HttpCallback callback, Object options) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            fail(callback, "bad url: " + url, null);
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        send(new Request.Builder().url(builder.build()).build(), callback);
    }

    public void post(String url, HashMap<String, String> params, HttpCallback callback, Object options) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            fail(callback, "bad url: " + url, null);
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        send(new Request.Builder().url(parsed).post(form.build()).build(), callback);
    }

    private void send(Request request, final HttpCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e.getMessage(), e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body = response.body() == null ? "" : response.body().string();
                final boolean ok = response.isSuccessful();
                response.close();
                main.post(() -> {
                    if (callback == null) {
                        return;
                    }
                    if (ok) {
                        callback.onSuccess(code, body);
                    } else {
                        callback.onFailure(code, body, null);
                    }
                });
            }
        });
    }

    private void fail(final HttpCallback callback, final String message, final Throwable e) {
        main.post(() -> {
            if (callback != null) {
                callback.onFailure(-1, message, e);
            }
        });
    }
}
