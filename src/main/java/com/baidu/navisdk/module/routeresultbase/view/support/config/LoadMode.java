/*
 * Load modes for route-result modules, each holding a fixed int code; RouteResultModule treats
 * INVALID as disabled.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.config;

/**
 * 加载方式
 */
public enum LoadMode {

    INVALID(0xFFFFF000),

    // 支撑模块
    SUPPORT_MODULE(0x00000000),

    // 普通业务模块
    NORMAL_BUSINESS_MODULE(0x00001000),

    // 按需加载
    LAZY_BUSINESS_MODE(0x00002000),

    ;

    private int value;

    LoadMode(int value) {
        this.value = value;
    }
}
