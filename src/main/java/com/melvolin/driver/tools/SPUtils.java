/*
 * Wraps one named private SharedPreferences file of the Application stored in Utils, with typed
 * put and get calls. Each put opens its own editor and writes one key, asynchronously by default
 * or synchronously when isCommit is true. getInstance builds a new wrapper on every call, and the
 * wrapper holds nothing but the SharedPreferences handle.
 */
package com.melvolin.driver.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * description：SharedPreferences 工具类
 */
public final class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        // Utils.init must have run first, because the file is opened through the stored
        // Application.
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 获取 SharedPreferences 文件对应的实例
     *
     * @param spName 文件名
     */
    public static SPUtils getInstance(String spName) {
        // Nothing is cached, so two calls with the same name give separate wrappers over the same
        // file.
        return new SPUtils(spName);
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    /**
     * @param isCommit true 同步提交(commit)，false 异步提交(apply)
     */
    public void put(String key, String value, boolean isCommit) {
        // A new editor per write means several puts are saved separately, not as one batch.
        save(sp.edit().putString(key, value), isCommit);
    }

    public void put(String key, int value) {
        put(key, value, false);
    }

    public void put(String key, int value, boolean isCommit) {
        save(sp.edit().putInt(key, value), isCommit);
    }

    public void put(String key, long value) {
        put(key, value, false);
    }

    public void put(String key, long value, boolean isCommit) {
        save(sp.edit().putLong(key, value), isCommit);
    }

    public void put(String key, boolean value) {
        put(key, value, false);
    }

    public void put(String key, boolean value, boolean isCommit) {
        save(sp.edit().putBoolean(key, value), isCommit);
    }

    public String getString(String key) {
        // A missing key reads as an empty string.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        // A missing key reads as -1, which cannot be told apart from a stored -1.
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * 清除所有数据
     */
    public void clear(boolean isCommit) {
        // Removes every key in this named file only.
        save(sp.edit().clear(), isCommit);
    }

    /**
     * commit writes to disk on the calling thread and returns a success flag, which is not used
     * here. apply updates memory at once and writes in the background.
     */
    private static void save(SharedPreferences.Editor editor, boolean isCommit) {
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
