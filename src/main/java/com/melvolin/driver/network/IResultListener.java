/*
 * Typed callback pair: success receives a T result, error an untyped payload.
 */
package com.melvolin.driver.network;

/**
 * 请求结果回调(交给页面/ViewModel)
 */
public interface IResultListener<T> {
    void success(T data);

    void error(Object data);
}
