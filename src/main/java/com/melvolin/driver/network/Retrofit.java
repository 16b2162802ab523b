/*
 * Builds and sends HTTP requests to DriverApplication.BASE_URL plus a path through one shared
 * OkHttp client. A chain sets the path with url, which clears earlier state, adds ordered
 * parameters or a multipart body and an encryption flag, then ends in post, get or filePost. All
 * three hand off to execute, which enqueues the call, unwraps the {code, msg, data} envelope
 * (decrypting it first when asked) and posts onSuccess or onError to the main thread.
 */
package com.melvolin.driver.network;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.network.api.ResultEnum;
import com.melvolin.driver.tools.EncryptionUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求构造器
 * 用法: new Retrofit().url(path).addParam(k, v)....encrypt(true).post(listener)
 * 请求 DriverApplication.BASE_URL + path, 解析 {code, msg, data} 响应,
 * 成功(20000)时把 data 交给 onSuccess, 否则交给 onError, 都在主线程回调。
 */
public class Retrofit {

    /**
     * Shared by every instance, so all requests use one connection pool and 30 s connect, read and
     * write timeouts.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static final String SERVER_ERROR = "服务器开了个小差";

    private String url;
    /**
     * LinkedHashMap keeps insertion order, so form fields, query parameters and the encrypted JSON
     * follow addParam order.
     */
    private Map<String, Object> params = new LinkedHashMap<>();
    private MultipartBody body;
    private boolean encrypt;

    /**
     * 开始一个新请求
     *
     * @param url 接口路径
     */
    public Retrofit url(String url) {
        this.url = url;
        // Fresh map, cleared body and flag, so a reused builder carries no parameters or
        // encryption into the next request.
        this.params = new LinkedHashMap<>();
        this.body = null;
        this.encrypt = false;
        return this;
    }

    public Retrofit addParam(String key, Object value) {
        // A repeated key overwrites the earlier value but keeps its original position.
        params.put(key, value);
        return this;
    }

    public Retrofit addBody(MultipartBody body) {
        this.body = body;
        return this;
    }

    /**
     * 参数是否加密传输(响应同样加密)
     */
    public Retrofit encrypt(boolean encrypt) {
        this.encrypt = encrypt;
        return this;
    }

    public void post(RetrofitListener listener) {
        RequestBody requestBody;
        // The flag reaches execute by value, so calling url() on this builder before the response
        // arrives cannot change how it is decoded.
        boolean encrypted = encrypt;
        if (encrypted) {
            Map<String, Object> map = EncryptionUtils.encryption(JSON.toJSONString(params));
            requestBody = new FormBody.Builder()
                    .add("aesKey", String.valueOf(map.get("aesKey")))
                    .add("data", String.valueOf(map.get("data")))
                    .build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Values are sent as String.valueOf text: addParam("page", 1) becomes page=1, and
                // a null value becomes the text null.
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            requestBody = builder.build();
        }
        execute(new Request.Builder().url(DriverApplication.BASE_URL + url).post(requestBody).build(),
                encrypted, listener);
    }

    public void get(RetrofitListener listener) {
        // Query parameters always go in plain text, whatever the encrypt flag says; for example
        // path /a with page=1 and size=10 requests BASE_URL/a?page=1&size=10.
        HttpUrl.Builder urlBuilder = HttpUrl.get(DriverApplication.BASE_URL + url).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        execute(new Request.Builder().url(urlBuilder.build()).get().build(), false, listener);
    }

    /**
     * 上传文件(multipart)
     */
    public void filePost(RetrofitListener listener) {
        // Sends only the multipart body set by addBody; parameters from addParam are not included.
        execute(new Request.Builder().url(DriverApplication.BASE_URL + url).post(body).build(),
                false, listener);
    }

    private void execute(Request request, boolean encrypted, RetrofitListener listener) {
        HTTP_CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures such as timeouts report ResultEnum.ERROR with the exception
                // message.
                callError(listener, ResultEnum.ERROR.getCode(), e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check, and string() consumes it.
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    // Non-2xx responses report the HTTP status code and reason phrase, not an
                    // envelope code.
                    callError(listener, response.code(), response.message());
                    return;
                }
                JSONObject result;
                try {
                    result = JSON.parseObject(text);
                    // Only successful encrypted envelopes are decrypted: their data holds aesKey
                    // and data, which decrypt to a full envelope that replaces result and has its
                    // code checked again below.
                    if (encrypted && result.getIntValue("code") == ResultEnum.SUCCESS.getCode()) {
                        JSONObject cipher = result.getJSONObject("data");
                        result = JSON.parseObject(EncryptionUtils.decrypt(cipher.getString("aesKey"), cipher.getString("data")));
                    }
                } catch (Exception e) {
                    // Malformed JSON or a failed decryption becomes the generic server error
                    // message.
                    callError(listener, ResultEnum.ERROR.getCode(), SERVER_ERROR);
                    return;
                }
                if (result == null) {
                    // A null parse result gets the same generic error.
                    callError(listener, ResultEnum.ERROR.getCode(), SERVER_ERROR);
                    return;
                }
                int code = result.getIntValue("code");
                if (code != ResultEnum.SUCCESS.getCode()) {
                    callError(listener, code, result.getString("msg"));
                    return;
                }
                Object data = result.get("data");
                // A missing data field is passed as an empty string, so onSuccess never receives
                // null.
                MAIN_HANDLER.post(() -> listener.onSuccess(code, data == null ? "" : data));
            }
        });
    }

    private static void callError(RetrofitListener listener, int code, String message) {
        // OkHttp runs callbacks off the main thread, so every error is posted to the main looper
        // before it reaches the listener.
        MAIN_HANDLER.post(() -> listener.onError(code, message));
    }
}
