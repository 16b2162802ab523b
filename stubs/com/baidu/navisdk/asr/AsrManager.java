/*
 * Stand-in for the Baidu navigation module's speech recognition engine (plain stand-in: no
 * recognizer here). Tasks are kept by the text they wait for; wake-up is kept as set.
 */
package com.baidu.navisdk.asr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AsrManager {
    private static final AsrManager instance = new AsrManager();
    public final Map<String, AsrTask> tasks = new ConcurrentHashMap<>();
    public boolean wakeupEnabled;

    public static AsrManager getInstance() {
        return instance;
    }

    public boolean isEnable() {
        return false;
    }

    public void register(String text, AsrTask task) {
        tasks.put(text, task);
    }

    public void setWakeupEnable(boolean enable) {
        wakeupEnabled = enable;
    }

    /** The last reply handed to the recognizer to speak (no recognizer here). */
    public AsrResponse lastResponse;

    public void sendResponse(AsrResponse response) {
        lastResponse = response;
    }
}
