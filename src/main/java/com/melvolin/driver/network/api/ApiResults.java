package com.melvolin.driver.network.api;

import java.io.Serializable;

/**
 * Serializable response envelope holding a code, a message and typed data. The static factories
 * fill it from ResultEnum values through one private helper, and the setters let Gson or callers
 * populate it field by field.
 */
public class ApiResults<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 响应代码
     */
    private Integer code;

    /**
     * 响应说明
     */
    private String msg;

    /**
     * 响应体
     */
    private T data;

    /**
     * Shared builder used by every factory below. It writes each field through the setters, and a
     * null data argument is stored as null.
     */
    private static <T> ApiResults<T> Result(Integer code, String msg, T data) {
        ApiResults<T> apiResults = new ApiResults<>();
        apiResults.setCode(code);
        apiResults.setMsg(msg);
        apiResults.setData(data);
        return apiResults;
    }

    /**
     * 失败结果
     *
     * @param <T> 数据对象类型
     * @return 抽象对象
     */
    public static <T> ApiResults<T> failure() {
        return Result(ResultEnum.FAILURE.getCode(), ResultEnum.FAILURE.getMsg(), null);
    }

    public static <T> ApiResults<T> failure(ResultEnum resultEnum) {
        return Result(resultEnum.getCode(), resultEnum.getMsg(), null);
    }

    public static <T> ApiResults<T> failure(ResultEnum resultEnum, String msg) {
        return Result(resultEnum.getCode(), msg, null);
    }

    /**
     * A String argument does not land here but binds to failure(String) below, which sets msg and
     * leaves data null.
     */
    public static <T> ApiResults<T> failure(T data) {
        return Result(ResultEnum.FAILURE.getCode(), ResultEnum.FAILURE.getMsg(), data);
    }

    public static <T> ApiResults<T> failure(String msg) {
        return Result(ResultEnum.FAILURE.getCode(), msg, null);
    }

    /**
     * 成功结果
     *
     * @param <T> 数据对象类型
     * @return 抽象对象
     */
    public static <T> ApiResults<T> success() {
        return Result(ResultEnum.SUCCESS.getCode(), ResultEnum.SUCCESS.getMsg(), null);
    }

    public static <T> ApiResults<T> success(T data) {
        return Result(ResultEnum.SUCCESS.getCode(), ResultEnum.SUCCESS.getMsg(), data);
    }

    /**
     * success("text") resolves to this overload rather than to success(T), so the string becomes
     * msg and data stays null. Use success(msg, data) to set both.
     */
    public static <T> ApiResults<T> success(String msg) {
        return Result(ResultEnum.SUCCESS.getCode(), msg, null);
    }

    public static <T> ApiResults<T> success(String msg, T data) {
        return Result(ResultEnum.SUCCESS.getCode(), msg, data);
    }

    /**
     * 未经授权的认证结果
     *
     * @param <T> 数据对象类型
     * @return 抽象对象
     */
    public static <T> ApiResults<T> unauthorized() {
        // Code 40001. ApiProcessor treats it like any other non-20000 code and routes it to
        // onError.
        return Result(ResultEnum.UNAUTHORIZED.getCode(), ResultEnum.UNAUTHORIZED.getMsg(), null);
    }

    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
