package com.baidu.navisdk.framework.interfaces.voice;

/**
 * 语音进度回调
 */
public interface VoiceProgressListener {
    /**
     * 进度回调
     */
    void onProgress(String uuid, int totalSize, int loadedSize);
}
