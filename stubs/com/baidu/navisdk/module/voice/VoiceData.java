// Stand-in for the module's voice data handed to the host's TTS when a voice is switched.
package com.baidu.navisdk.module.voice;

public class VoiceData extends VoiceBaseNormalPresenter {
    public int type;
    public String taskId;
    public String voicePath;
    public String customVoicePath;
    public String textPath;
    public String speechPath;
    public boolean switchGlobal;

    @Override
    public String toString() {
        return "VoiceData{type=" + type + ", taskId=" + taskId + ", voicePath=" + voicePath + "}";
    }
}
