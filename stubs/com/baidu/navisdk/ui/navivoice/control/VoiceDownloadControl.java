// Stand-in for the voice manager's download control: keeps each voice task's download state, size and
// progress, queues the downloads, asks the engine for one at a time and tells the manager of each change
// (states as the voice pages read them: 5 started, 1 progress, 2 paused, 3 error, 4 finished).
package com.baidu.navisdk.ui.navivoice.control;

import android.text.TextUtils;

import com.baidu.navisdk.framework.interfaces.voice.VoiceDownloadListener;
import com.baidu.navisdk.jni.nativeif.JNIVoicePersonalityControl;
import com.baidu.navisdk.ui.navivoice.VoiceManager;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.voice.model.VoiceDataStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class VoiceDownloadControl {
    private final VoiceManager manager;
    private final List<VoiceDownloadListener> listeners = new ArrayList<>();
    private final Map<String, VoiceDataStatus> statuses = new HashMap<>();
    /** 1 paused, 2 downloading. */
    private final Map<String, Integer> flags = new HashMap<>();
    private final LinkedList<String> queue = new LinkedList<>();
    private String currentTaskId;
    private String selectedElement;
    private boolean lastInfoResult;

    public VoiceDownloadControl(VoiceManager manager) {
        this.manager = manager;
    }

    public void addDownloadListener(VoiceDownloadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDownloadListener(VoiceDownloadListener listener) {
        listeners.remove(listener);
    }

    public boolean downloadVoice(String taskId, String from) {
        if (TextUtils.isEmpty(taskId) || isVoiceTaskDownloaded(taskId) || getDownloadFlag(taskId) == 2) {
            return false;
        }
        getVoiceDataStatus(taskId).status = VoiceDataStatus.VOICE_DATA_DOWN_DOWNING;
        flags.put(taskId, 2);
        queue.remove(taskId);
        queue.add(taskId);
        if (currentTaskId == null) {
            startNext();
        } else {
            notifyDownloadState(8, 0, -1, taskId);
        }
        return true;
    }

    private void startNext() {
        currentTaskId = queue.peek();
        if (currentTaskId != null) {
            VoiceItem item = VoiceController.getInstance().getVoice(currentTaskId);
            JNIVoicePersonalityControl.sInstance.startDownload(currentTaskId, item == null ? 0 : item.getSize());
        }
    }

    public String getCurrentDownTaskId() {
        return currentTaskId;
    }

    public int getDownloadFlag(String taskId) {
        Integer flag = flags.get(taskId);
        return flag == null ? 0 : flag;
    }

    public List<String> getDownloadingTaskIds() {
        return new ArrayList<>(flags.keySet());
    }

    public VoiceDataStatus getVoiceDataStatus(String taskId) {
        VoiceDataStatus status = statuses.get(taskId);
        if (status == null) {
            status = new VoiceDataStatus();
            statuses.put(taskId, status);
        }
        return status;
    }

    public boolean isVoiceTaskDownloaded(String taskId) {
        return getVoiceDataStatus(taskId).status == VoiceDataStatus.VOICE_DATA_DOWN_END;
    }

    /** The voice packs on this device, as the pages show them. */
    public List<VoiceItem> getVoiceList() {
        List<VoiceItem> list = new ArrayList<>();
        for (String taskId : VoiceController.getInstance().getDownloadedIds()) {
            VoiceItem item = VoiceController.getInstance().getVoice(taskId);
            if (item == null) {
                item = new VoiceItem();
                item.setId(taskId);
                item.setName(taskId);
            }
            item.getDownload().setStatus(4);
            item.getDownload().setProgress(100);
            list.add(item);
        }
        return list;
    }

    private int progressOf(String taskId) {
        VoiceDataStatus status = getVoiceDataStatus(taskId);
        if (status.status == VoiceDataStatus.VOICE_DATA_DOWN_END) {
            return 100;
        }
        return status.unTotalSize <= 0 ? 0 : (int) (100L * status.unDwonloadSize / status.unTotalSize);
    }

    public void notifyDownloadState(int state, int arg1, int arg2, String taskId) {
        if (taskId != null) {
            manager.handleVoiceDownEvent(taskId, state, arg1 >= 0 ? arg1 : progressOf(taskId));
        }
    }

    public void onDownloadStart(int totalSize) {
        if (currentTaskId != null) {
            getVoiceDataStatus(currentTaskId).unTotalSize = totalSize;
            notifyDownloadState(5, 0, -1, currentTaskId);
        }
    }

    public void updateDownloadSize(int size) {
        if (currentTaskId != null) {
            getVoiceDataStatus(currentTaskId).unDwonloadSize = size;
            notifyDownloadState(1, -1, -1, currentTaskId);
        }
    }

    public void onDownloadFinish() {
        String taskId = currentTaskId;
        if (taskId == null) {
            return;
        }
        VoiceDataStatus status = getVoiceDataStatus(taskId);
        status.status = VoiceDataStatus.VOICE_DATA_DOWN_END;
        status.unDwonloadSize = status.unTotalSize;
        VoiceController.getInstance().onVoiceDownloaded(taskId);
        finish(taskId);
    }

    public void onDownloadError(int cause) {
        String taskId = currentTaskId;
        if (taskId != null) {
            getVoiceDataStatus(taskId).status = VoiceDataStatus.VOICE_DATA_DOWN_NONE;
            finish(taskId);
        }
    }

    public void onMd5Error(int cause) {
        onDownloadError(cause);
    }

    private void finish(String taskId) {
        flags.remove(taskId);
        queue.remove(taskId);
        currentTaskId = null;
        startNext();
    }

    /** Pauses every queued download for the cause (261 no network, 262 not on wifi). */
    public void pauseDownloads(int cause) {
        for (String taskId : new ArrayList<>(queue)) {
            flags.put(taskId, 1);
            notifyDownloadState(2, cause, -1, taskId);
        }
        queue.clear();
        currentTaskId = null;
    }

    public void notifyNetworkError(int cause) {
        for (String taskId : getDownloadingTaskIds()) {
            notifyDownloadState(3, cause, -1, taskId);
        }
    }

    public void onVoiceInfoResult(boolean success) {
        lastInfoResult = success;
    }

    public void onVoiceSelected(String elementCode) {
        selectedElement = elementCode;
    }
}
