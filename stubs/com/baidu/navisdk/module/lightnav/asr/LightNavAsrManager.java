// Stand-in for the light navigation's speech manager: which voice flow is running.
package com.baidu.navisdk.module.lightnav.asr;

public class LightNavAsrManager {
    private static final LightNavAsrManager INSTANCE = new LightNavAsrManager();
    private LightNavAsrType asrType;

    public static LightNavAsrManager getInstance() {
        return INSTANCE;
    }

    public void setAsrType(LightNavAsrType type) {
        asrType = type;
    }

    public LightNavAsrType getAsrType() {
        return asrType;
    }

    public enum LightNavAsrType {
        NORMAL, MODIFY_DES
    }
}
