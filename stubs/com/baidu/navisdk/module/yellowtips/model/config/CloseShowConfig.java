/*
 * Stand-in for the navigation module's yellow banner setting of whether a yellow banner shows its close button; Null is the empty setting.
 */
package com.baidu.navisdk.module.yellowtips.model.config;

public class CloseShowConfig {

    public static final CloseShowConfig Null = new CloseShowConfig();
}
