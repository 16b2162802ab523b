package com.melvolin.driver.event;

/**
 * 通知 返回事件
 */
public class BackPressedEvent {
}
