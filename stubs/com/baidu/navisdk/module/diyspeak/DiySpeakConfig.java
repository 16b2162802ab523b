/*
 * Stand-in for the Baidu navigation module's DIY speak configuration: the broadcast mode (0
 * standard, 1 simple, 6 user defined, 7 detailed) and whether DIY speak is on, kept as set.
 */
package com.baidu.navisdk.module.diyspeak;

public class DiySpeakConfig {
    public static DiySpeakConfig instance = new DiySpeakConfig();
    public int mode;
    public boolean enabled;

    public int getMode() {
        return mode;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
