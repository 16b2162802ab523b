/*
 * Generic wrapper for a server response: a status code, a message and a payload of type T, which
 * stay 0 and null until set.
 */
package com.melvolin.driver.bean;

/**
 * description：接口返回数据的基类
 */
public class BaseBean<T> {

    // 响应代码
    private int code;
    // 响应说明
    private String msg;
    // 响应体
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
