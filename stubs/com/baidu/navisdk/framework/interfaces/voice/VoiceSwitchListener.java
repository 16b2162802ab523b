// Stand-in for the host contract told while a voice is switched.
package com.baidu.navisdk.framework.interfaces.voice;

public interface VoiceSwitchListener {
    void onVoiceSwitching(String taskId);

    void onVoiceSwitched(String taskId, boolean result);
}
