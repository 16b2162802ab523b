// Stand-in for the voice manager's download event, the download event the voice pages listen to.
package com.baidu.navisdk.ui.navivoice.model;

public class VoiceDownloadEvent extends DownloadEvent {
    public VoiceDownloadEvent(String taskId, int state, int arg) {
        super(taskId, state, arg);
    }
}
