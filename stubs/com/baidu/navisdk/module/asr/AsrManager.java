// Stand-in for the module's voice-assistant switch: whether wake-up listening is on.
package com.baidu.navisdk.module.asr;

public class AsrManager {
    private static final AsrManager instance = new AsrManager();
    private boolean enabled = true;

    public static AsrManager getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
