// Stand-in for the voice module's registry: the voices the pages were given, the packs on this device
// and the voice in use.
package com.baidu.navisdk.ui.navivoice.control;

import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.framework.interfaces.voice.VoiceShareItem;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.ui.navivoice.model.VoiceChangedEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.utils.VoiceFileUtils;
import com.baidu.navisdk.ui.voice.model.VoiceInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VoiceController {
    private static final VoiceController instance = new VoiceController();
    private final Map<String, VoiceItem> voices = new LinkedHashMap<>();
    private final Map<String, String> paths = new LinkedHashMap<>();

    public static VoiceController getInstance() {
        return instance;
    }

    public synchronized void addVoices(List<VoiceItem> items) {
        if (items != null) {
            for (VoiceItem item : items) {
                if (item != null && item.hasId()) {
                    voices.put(item.getId(), item);
                }
            }
        }
    }

    public synchronized VoiceItem getVoice(String taskId) {
        return voices.get(taskId);
    }

    /** A pack the engine finished: its data file. */
    public synchronized void onVoiceDownloaded(String taskId) {
        paths.put(taskId, VoiceFileUtils.getVoiceDataDir(taskId + ".dat"));
    }

    public synchronized List<String> getDownloadedIds() {
        return new ArrayList<>(paths.keySet());
    }

    public String getCurrentVoiceId() {
        int personality = BNSettingManager.getVoicePersonality();
        if (personality == 0) {
            return null;
        }
        return personality == 1 ? "9999" : BNSettingManager.getVoiceTaskId();
    }

    public synchronized boolean isVoiceDownloaded(String taskId) {
        return paths.containsKey(taskId);
    }

    public boolean isDownloaded(String taskId) {
        return isVoiceDownloaded(taskId);
    }

    /** The pack's data file; a separate custom part (full=false) none of these packs has. */
    public synchronized String getVoicePath(String taskId, boolean full) {
        return full ? paths.get(taskId) : null;
    }

    public synchronized VoiceInfo getVoiceInfo(String taskId) {
        VoiceItem item = voices.get(taskId);
        if (item == null) {
            return null;
        }
        VoiceInfo info = new VoiceInfo();
        info.taskId = taskId;
        info.name = item.getName();
        return info;
    }

    public VoiceInfo requestVoiceInfo(String taskId) {
        return getVoiceInfo(taskId);
    }

    public ArrayList<VoiceShareItem> getShareItems(VoiceInfo info) {
        ArrayList<VoiceShareItem> items = new ArrayList<>();
        if (info != null) {
            items.add(new VoiceShareItem(info.taskId, info.name));
        }
        return items;
    }

    public String formatSize(int bytes) {
        return String.format(Locale.US, "%.1fM", bytes / (1024f * 1024f));
    }

    /** A recorded voice was deleted on the server: the lists are fetched again. */
    public void handleDeleteResult(String response) {
        MessageCenter.getInstance().post(new VoiceChangedEvent());
    }
}
