/*
 * Stand-in for the navigation module's yellow banner setting of whether a yellow banner closes quickly; Null is the empty setting.
 */
package com.baidu.navisdk.module.yellowtips.model.config;

public class QuickCloseConfig {

    public static final QuickCloseConfig Null = new QuickCloseConfig();
}
