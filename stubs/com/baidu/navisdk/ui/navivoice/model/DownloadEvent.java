// Stand-in for the voice pages' download event: a voice task's state and its argument (progress or cause).
package com.baidu.navisdk.ui.navivoice.model;

public class DownloadEvent {
    public String taskId;
    public int state;
    public int arg;

    public DownloadEvent(String taskId, int state, int arg) {
        this.taskId = taskId;
        this.state = state;
        this.arg = arg;
    }
}
