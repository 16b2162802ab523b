// Stand-in for OkGo's com.lzy.okgo.callback.Callback: converts the OkHttp answer and receives the result.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * This stub has no onStart or onFinish, which real OkGo calls around each request.
 */
public interface Callback<T> {

    /**
     * 子线程中把 OkHttp 响应转换为结果
     */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
