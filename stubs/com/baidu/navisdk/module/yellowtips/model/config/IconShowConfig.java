/*
 * Stand-in for the navigation module's yellow banner setting of whether a yellow banner shows its icon; Null is the empty setting.
 */
package com.baidu.navisdk.module.yellowtips.model.config;

public class IconShowConfig {

    public static final IconShowConfig Null = new IconShowConfig();
}
