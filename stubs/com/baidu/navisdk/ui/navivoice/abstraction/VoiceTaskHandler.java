// Stand-in for the voice pages' context: one per voice manager, shared by the pages. It hands on the
// manager's download events and switches to the listeners of the pages and of voice commands.
package com.baidu.navisdk.ui.navivoice.abstraction;

import com.baidu.navisdk.framework.interfaces.voice.OnSwitchVoiceListener;
import com.baidu.navisdk.framework.interfaces.voice.VoiceProgressListener;
import com.baidu.navisdk.framework.interfaces.voice.VoiceStateListener;
import com.baidu.navisdk.framework.interfaces.voice.VoiceSwitchListener;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.ui.navivoice.control.VoiceController;
import com.baidu.navisdk.ui.navivoice.model.DownloadStatus;
import com.baidu.navisdk.ui.navivoice.model.VoiceChangedEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceDownloadEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class VoiceTaskHandler extends VoiceBaseView {
    private final Map<String, String> params = new HashMap<>();
    private final List<VoiceProgressListener> progressListeners = new CopyOnWriteArrayList<>();
    private final List<OnSwitchVoiceListener> switchListeners = new CopyOnWriteArrayList<>();
    private final List<VoiceStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private String pageTag;

    public VoiceTaskHandler(IVoiceManager voiceManager) {
        super(voiceManager);
        voiceManager.addSwitchListener(new VoiceSwitchListener() {
            @Override
            public void onVoiceSwitching(String taskId) {
                for (OnSwitchVoiceListener listener : switchListeners) {
                    listener.onSwitchVoiceStarted(taskId);
                }
            }

            @Override
            public void onVoiceSwitched(String taskId, boolean result) {
                for (OnSwitchVoiceListener listener : switchListeners) {
                    listener.onSwitchVoiceCompleted(taskId, result);
                }
            }
        });
        MessageCenter.MessageListener progress = message -> {
            VoiceDownloadEvent event = (VoiceDownloadEvent) message;
            for (VoiceProgressListener listener : progressListeners) {
                listener.onProgress(event.taskId, event.state, event.arg);
            }
        };
        MessageCenter.getInstance().register(progress, VoiceDownloadEvent.class);
    }

    public VoiceItem getDefaultVoice() {
        return voiceManager.getDefaultVoice();
    }

    public void setParam(String key, String value) {
        params.put(key, value);
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public void setPageTag(String tag) {
        pageTag = tag;
    }

    public String getPath(String taskId) {
        return VoiceController.getInstance().getVoicePath(taskId, true);
    }

    public DownloadStatus getTask(String taskId) {
        return getDownloadStatus(taskId);
    }

    public void startDownloadAndSwitch(String taskId, String from) {
        if (voiceManager.isVoiceTaskDownloaded(taskId)) {
            switchVoice(taskId);
        } else {
            startDownload(taskId, from);
        }
    }

    /** The voices on this device, shown in the lists beside the server's. */
    public Object getLocalData() {
        return voiceManager.getVoiceList();
    }

    public boolean isCollected(String taskId) {
        return voiceManager.isVoiceTaskDownloaded(taskId);
    }

    public void onRecordDeleted(String response) {
        MessageCenter.getInstance().post(new VoiceChangedEvent());
    }

    public void addProgressListener(VoiceProgressListener listener) {
        progressListeners.add(listener);
    }

    public void removeProgressListener(VoiceProgressListener listener) {
        progressListeners.remove(listener);
    }

    public void addSwitchListener(OnSwitchVoiceListener listener) {
        switchListeners.add(listener);
    }

    public void removeSwitchListener(OnSwitchVoiceListener listener) {
        switchListeners.remove(listener);
    }

    public void addVoiceStateListener(VoiceStateListener listener) {
        stateListeners.add(listener);
    }

    public void removeVoiceStateListener(VoiceStateListener listener) {
        stateListeners.remove(listener);
    }

    @Override
    public void release() {
        super.release();
        for (VoiceStateListener listener : stateListeners) {
            listener.onRelease();
        }
    }
}
