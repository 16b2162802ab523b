/*
 * Stand-in for the Baidu navigation engine's common settings (plain stand-in: kept in memory).
 */
package com.baidu.navisdk.comapi.setting;

public class BNCommSettingManager {
    private static final BNCommSettingManager instance = new BNCommSettingManager();
    private int voiceMode;
    private boolean voiceBtnNeedNewTag;
    private boolean moreBtnNeedNewTag;

    public static BNCommSettingManager getInstance() {
        return instance;
    }

    public int getVoiceMode() {
        return voiceMode;
    }

    public void setVoiceBtnNeedNewTag(boolean b) {
        voiceBtnNeedNewTag = b;
    }

    public void setMoreBtnNeedNewTag(boolean b) {
        moreBtnNeedNewTag = b;
    }
}
