package com.melvolin.driver.event;

/**
 * 一键登录提示跳转短信登录
 */
public class OneKeyLogin {
}
