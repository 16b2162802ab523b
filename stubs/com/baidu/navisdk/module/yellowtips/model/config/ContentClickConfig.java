/*
 * Stand-in for the navigation module's yellow banner setting of what a click on a yellow banner's content does; Null is the empty setting.
 */
package com.baidu.navisdk.module.yellowtips.model.config;

public class ContentClickConfig {

    public static final ContentClickConfig Null = new ContentClickConfig();
}
