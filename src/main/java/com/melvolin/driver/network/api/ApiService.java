package com.melvolin.driver.network.api;

/**
 * api接口类
 */
@SuppressWarnings("ALL")
public interface ApiService {
}
