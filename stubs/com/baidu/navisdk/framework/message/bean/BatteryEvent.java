/*
 * Stand-in for the Baidu navigation module's battery message: the battery level (percent) posted
 * on MessageCenter.
 */
package com.baidu.navisdk.framework.message.bean;

public class BatteryEvent {
    public int level;
}
