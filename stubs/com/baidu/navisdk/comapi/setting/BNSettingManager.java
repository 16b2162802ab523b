/*
 * Stand-in for the Baidu navigation engine's settings (plain stand-in: the settings are kept in
 * memory as set; each starts at its default).
 */
package com.baidu.navisdk.comapi.setting;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BNSettingManager {
    private static final Map<String, Object> values = new ConcurrentHashMap<>();
    private static boolean inited;

    @SuppressWarnings("unchecked")
    private static <T> T get(String key, T def) {
        Object v = values.get(key);
        return v == null ? def : (T) v;
    }

    private static void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public static void init(Context context) {
        inited = true;
    }

    public static boolean isPreferenceInited() {
        return inited;
    }

    public static CharSequence getCloudDefaultTTSTaskId() {
        return get("cloudDefaultTTSTaskId", "");
    }

    public static void setCloudDefaultTTSTaskId(String id) {
        put("cloudDefaultTTSTaskId", id);
    }

    public static boolean isCloudDefaultTTSSwitched() {
        return get("cloudDefaultTTSSwitched", false);
    }

    public static void setCloudDefaultTTSSwitched(boolean b) {
        put("cloudDefaultTTSSwitched", b);
    }

    public static void setCloudDefaultTTSSwitchNotificationShow(boolean b) {
        put("cloudDefaultTTSSwitchNotificationShow", b);
    }

    public static String getCurPuTongHuaPersonaliseTaskAddress() {
        return get("puTongHuaPersonaliseTaskAddress", "");
    }

    public static int getDiySwitchGuideShowTimes() {
        return get("diySwitchGuideShowTimes", 0);
    }

    public static boolean getHasVoiceRecommendClicked() {
        return get("voiceRecommendClicked", false);
    }

    public static CharSequence getNewGlobalVoiceTaskId() {
        return get("newGlobalVoiceTaskId", "");
    }

    public static int getVoicePersonality() {
        return get("voicePersonality", 0);
    }

    public static void setVoicePersonality(int p) {
        put("voicePersonality", p);
    }

    public static int getVoiceRecommendNotificationShowCnt() {
        return get("voiceRecommendNotificationShowCnt", 0);
    }

    public static String getVoiceTaskId() {
        return get("voiceTaskId", "");
    }

    public static void setVoiceTaskId(String id) {
        put("voiceTaskId", id);
    }

    public static void setAutoSwitchJinShaTTS(boolean b) {
        put("autoSwitchJinShaTTS", b);
    }

    public static void setIsVoiceAutoUpdate(boolean b) {
        put("voiceAutoUpdate", b);
    }

    public static boolean isLocationShareOpen() {
        return get("locationShareOpen", true);
    }

    public static boolean isLocationShareUsing() {
        return get("locationShareUsing", false);
    }

    public static void setLocationShareUsing(boolean b) {
        put("locationShareUsing", b);
    }
}
