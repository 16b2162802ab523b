// Stand-in for the voice pages' host: the page-side face of the voice manager (download, switch, status).
package com.baidu.navisdk.ui.navivoice.abstraction;

import com.baidu.navisdk.framework.interfaces.voice.VoiceEvent;
import com.baidu.navisdk.ui.navivoice.model.DownloadStatus;

import java.util.ArrayList;
import java.util.List;

public class VoiceHost {
    protected final IVoiceManager voiceManager;
    private final List<VoiceEvent> voiceEvents = new ArrayList<>();
    private final List<String> pendingDownloads = new ArrayList<>();

    public VoiceHost(IVoiceManager voiceManager) {
        this.voiceManager = voiceManager;
    }

    public IVoiceManager getVoiceManager() {
        return voiceManager;
    }

    public void startDownload(String taskId, String from) {
        if (!voiceManager.downloadVoice(taskId, from) && !voiceManager.isVoiceTaskDownloaded(taskId)) {
            pendingDownloads.add(taskId);
        }
    }

    public void pauseDownload(String taskId) {
        pendingDownloads.remove(taskId);
    }

    public void cancelPendingTasks() {
        pendingDownloads.clear();
    }

    public void switchVoice(String taskId) {
        voiceManager.switchVoice(taskId);
    }

    public DownloadStatus getDownloadStatus(String taskId) {
        return voiceManager.getVoiceDataStatus(taskId);
    }

    public List<String> getDownloadingTaskIds() {
        return voiceManager.getDownloadingTaskIds();
    }

    public Object getShareInfo(String taskId) {
        return voiceManager.requestVoiceInfo(taskId);
    }

    public void addVoiceEvent(VoiceEvent event) {
        voiceEvents.add(event);
    }

    public void removeVoiceEvent(VoiceEvent event) {
        voiceEvents.remove(event);
    }

    public void release() {
        voiceEvents.clear();
        pendingDownloads.clear();
    }
}
