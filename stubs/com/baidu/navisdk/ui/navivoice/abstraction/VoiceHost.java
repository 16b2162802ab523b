// Stand-in for the voice pages' host: the page-side face of the voice manager (download, switch, status).
package com.baidu.navisdk.ui.navivoice.abstraction;

import com.baidu.navisdk.framework.interfaces.voice.VoiceEvent;
import com.baidu.navisdk.ui.navivoice.model.DownloadStatus;

import java.util.ArrayList;
import java.util.List;

public class VoiceHost {
    protected final IVoiceManager voiceManager;
    private final List<VoiceEvent> voiceEvents = new ArrayList<>();

    public VoiceHost(IVoiceManager voiceManager) {
        this.voiceManager = voiceManager;
    }

    public IVoiceManager getVoiceManager() {
        return voiceManager;
    }

    public void startDownload(String taskId, String from) {
        voiceManager.downloadVoice(taskId, from);
    }

    /** The manager's facade has no pause of one download: downloads pause when the network goes. */
    public void pauseDownload(String taskId) {
    }

    /** The host queues no tasks of its own: the manager's download control keeps the queue. */
    public void cancelPendingTasks() {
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
    }
}
