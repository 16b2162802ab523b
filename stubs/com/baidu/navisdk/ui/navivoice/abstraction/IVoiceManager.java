// Stand-in for the voice module's facade contract, as the voice manager implements it.
package com.baidu.navisdk.ui.navivoice.abstraction;

import com.baidu.navisdk.framework.interfaces.voice.VoiceDownloadListener;
import com.baidu.navisdk.framework.interfaces.voice.VoiceStatusListener;
import com.baidu.navisdk.framework.interfaces.voice.VoiceSwitchListener;
import com.baidu.navisdk.ui.navivoice.model.DownloadStatus;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.voice.model.VoiceInfo;

import java.util.List;

public interface IVoiceManager {
    void addDownloadListener(VoiceDownloadListener listener);

    void removeDownloadListener(VoiceDownloadListener listener);

    void addSwitchListener(VoiceSwitchListener listener);

    void removeSwitchListener(VoiceSwitchListener listener);

    void addVoiceStatusListener(VoiceStatusListener listener);

    void removeVoiceStatusListener(VoiceStatusListener listener);

    void clearSharedVoiceTaskId();

    boolean downloadVoice(String taskId, String from);

    boolean switchVoice(String taskId);

    boolean switchVoiceNavi(String taskId);

    VoiceItem getDefaultVoice();

    List<VoiceItem> getVoiceList();

    List<String> getDownloadingTaskIds();

    DownloadStatus getVoiceDataStatus(String taskId);

    boolean isTaskDownloadEnd(String taskId);

    boolean isVoiceTaskDownloaded(String taskId);

    VoiceInfo requestVoiceInfo(String taskId);

    void recordVoiceEvent(String actionCode, String action);

    void recordVoiceSelect(String elementCode);

    void recordVoiceUsage(String taskId);

    void setAutoUpdate(boolean autoUpdate);

    void release();
}
