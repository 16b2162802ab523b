package com.melvolin.driver.network;

/**
 * {@link Retrofit} 请求回调, 在主线程回调
 */
public interface RetrofitListener {
    /**
     * @param code 响应代码
     * @param data 响应体 data (JSON 对象/数组或原值, 无数据时为空串)
     */
    void onSuccess(int code, Object data);

    /**
     * @param code    响应代码(HTTP 失败时为 HTTP 状态码)
     * @param message 错误说明
     */
    void onError(int code, String message);
}
