/*
 * Stand-in for the Baidu navigation engine's JNI bridge (plain stand-in: no native engine here).
 * The engine's config parameters are kept per type in configs; getConfigParamFromEngine copies
 * those of a type into the caller's bundle.
 */
package com.baidu.navisdk.jni.nativeif;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JNINaviManager {
    public static JNINaviManager sInstance = new JNINaviManager();
    public final Map<Integer, Bundle> configs = new ConcurrentHashMap<>();

    public void getConfigParamFromEngine(int type, Bundle out) {
        Bundle config = configs.get(type);
        if (config != null) {
            out.putAll(config);
        }
    }
}
