// Stand-in for the engine's voice info record: the voice task's id and name.
package com.baidu.navisdk.ui.voice.model;

public class VoiceInfo {
    public String taskId;
    public String name;

    @Override
    public String toString() {
        return "VoiceInfo{" + taskId + ", " + name + "}";
    }
}
