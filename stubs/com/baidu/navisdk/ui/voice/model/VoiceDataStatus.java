// Stand-in for the engine's voice-data download status: state and byte counts of one voice task.
package com.baidu.navisdk.ui.voice.model;

public class VoiceDataStatus {
    public static final int VOICE_DATA_DOWN_NONE = 0;
    public static final int VOICE_DATA_DOWN_DOWNING = 1;
    public static final int VOICE_DATA_DOWN_END = 2;

    public int status = VOICE_DATA_DOWN_NONE;
    public int unDwonloadSize;
    public int unTotalSize;
}
