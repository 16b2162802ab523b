package com.melvolin.driver.network.api;

/**
 * 异常类型枚举
 */
public enum ExceptionEnum {
    /**
     * 解析错误
     */
    PARSE_ERROR,

    /**
     * 网络错误
     */
    BAD_NETWORK,

    /**
     * 连接错误
     */
    CONNECT_ERROR,

    /**
     * 连接超时
     */
    CONNECT_TIMEOUT,

    /**
     * 未知错误
     */
    UNKNOWN_ERROR
}
