// Stand-in for the engine's voice-data JNI bridge. The engine fetches voice packs itself; this plain
// stand-in keeps the tasks it was asked for and reports each download as started, fully received and
// finished through the engine's message dispatcher, with the size it was given.
package com.baidu.navisdk.jni.nativeif;

import com.baidu.navisdk.ui.voice.model.VoiceDataStatus;
import com.baidu.navisdk.vi.MsgDispatcher;

import java.util.HashMap;
import java.util.Map;

public class JNIVoicePersonalityControl {
    public static JNIVoicePersonalityControl sInstance = new JNIVoicePersonalityControl();
    private final Map<String, VoiceDataStatus> tasks = new HashMap<>();
    private boolean autoUpdate;

    public boolean isTaskDowned(String taskId, VoiceDataStatus status) {
        VoiceDataStatus kept = tasks.get(taskId);
        if (kept == null) {
            return false;
        }
        status.status = kept.status;
        status.unDwonloadSize = kept.unDwonloadSize;
        status.unTotalSize = kept.unTotalSize;
        return true;
    }

    public void triggerUpdateVoiceData(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public boolean isAutoUpdate() {
        return autoUpdate;
    }

    public void startDownload(String taskId, int totalSize) {
        VoiceDataStatus status = new VoiceDataStatus();
        status.status = VoiceDataStatus.VOICE_DATA_DOWN_DOWNING;
        status.unTotalSize = totalSize;
        tasks.put(taskId, status);
        MsgDispatcher.dispatchMessage(4166, 0, totalSize);
        status.unDwonloadSize = totalSize;
        MsgDispatcher.dispatchMessage(4163, 0, totalSize);
        status.status = VoiceDataStatus.VOICE_DATA_DOWN_END;
        MsgDispatcher.dispatchMessage(4165, 0, 0);
    }
}
