// Stand-in for the module's memory-optimisation settings: switching to the default voice is off.
package com.baidu.navisdk.module.performance.memory;

public class MemoryOptimizeConfig {
    private static final MemoryOptimizeConfig instance = new MemoryOptimizeConfig();
    public boolean switchDefaultVoiceEnabled;

    public static MemoryOptimizeConfig getInstance() {
        return instance;
    }
}
