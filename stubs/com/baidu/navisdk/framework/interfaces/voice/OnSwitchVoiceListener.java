// Stand-in for the host contract told when a voice switch starts and ends.
package com.baidu.navisdk.framework.interfaces.voice;

public interface OnSwitchVoiceListener {
    void onSwitchVoiceStarted(String taskId);

    void onSwitchVoiceCompleted(String taskId, boolean success);
}
