/*
 * Holds mutable static power-save settings: seven enable flags, all true, and two groups of three
 * battery-level thresholds.
 */
package com.baidu.navisdk.module.powersavemode;

/**
 * 管理节电模式配置
 */
public class PowerSaveConfig {

    public static boolean[] ENABLED_FLAGS = {
        true,
        true,
        true,
        true,
        true,
        true,
        true,
    };

    /**
     * The thresholds are package-private and non-final, so code in this package can change them at
     * runtime.
     */
    public static class PowerSaveLevels {
        public static class HighPowerLevels {
            static int HIGH_LEVEL_1 = 76;
            static int HIGH_LEVEL_2 = 102;
            static int HIGH_LEVEL_3 = 127;
        }
        public static class LowPowerLevels {
            static int LOW_LEVEL_1 = 25;
            static int LOW_LEVEL_2 = 38;
            static int LOW_LEVEL_3 = 51;
        }
    }

}
