// Stand-in for the host's share entry of a voice pack.
package com.baidu.navisdk.framework.interfaces.voice;

public class VoiceShareItem {
    public final String taskId;
    public final String name;

    public VoiceShareItem(String taskId, String name) {
        this.taskId = taskId;
        this.name = name;
    }
}
