/*
 * Sends GET and POST requests through OkGo with the app token in a header, and reports the outcome
 * as a string through OkGoUtilsCallback. Both methods return without a request or any callback
 * when the map is null or empty or the callback is null. GET passes the raw body to onSuccess.
 * POST sends the map as a JSON body and reports success only for a BaseBean code of 20000.
 */
package com.melvolin.driver.utils;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.bean.BaseBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class OkGoUtils {
    public static void getJsonStringCallback(HashMap<String, String> keyNameHashMap, String url, OkGoUtilsCallback callback) {
        if (keyNameHashMap == null) {
            return;
        }
        if (keyNameHashMap.size() == 0) {
            return;
        }
        if (callback == null) {
            return;
        }
        // The map becomes query parameters; the token is read per call, so a changed token applies
        // to the next request.
        GetRequest<String> stringGetRequest = OkGo.<String>get(url).params(keyNameHashMap).headers("Fengpai-Token", DriverApplication.token);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(response.body());
            }
        });

    }

    public static void postJsonStringCallback(HashMap<String, String> keyNameHashMap, String url, OkGoUtilsCallback callback) {
        if (keyNameHashMap == null) {
            return;
        }
        if (keyNameHashMap.size() == 0) {
            return;
        }
        if (callback == null) {
            return;
        }
        // Builds a flat object of string values, e.g. {"id":"7"}.
        JSONObject jsonObject = new JSONObject(keyNameHashMap);
        PostRequest<String> stringPostRequest = OkGo.<String>post(url).upJson(jsonObject.toString()).headers("Fengpai-Token", DriverApplication.token);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response == null || response.body() == null) {
                    callback.onError("服务器开了个小差");
                    return;
                }
                try {
                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                    // Example: code 20000 sends the whole body to onSuccess; code 40001 with msg
                    // "x" gives onError("x"), and a null msg gives "null" because of the string
                    // concatenation.
                    if (baseBean.getCode() == 20000) {
                        callback.onSuccess(response.body());
                        return;
                    }
                    callback.onError("" + baseBean.getMsg());
                } catch (Exception e) {
                    callback.onError("服务器开了个小差");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network and HTTP failures pass the raw body, which may be null.
                callback.onError(response.body());
            }
        });
    }

    public interface OkGoUtilsCallback {
        void onSuccess(String s);

        void onError(String msg);
    }
}
