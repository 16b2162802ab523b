/*
 * Stand-in for the navigation module's yellow banner setting of which of a yellow banner's text is bold; Null is the empty setting.
 */
package com.baidu.navisdk.module.yellowtips.model.config;

public class FontBoldConfig {

    public static final FontBoldConfig Null = new FontBoldConfig();
}
