// Stand-in for the voice pages' publish result: which voice, publish or cancel, and the server's answer.
package com.baidu.navisdk.ui.navivoice.model;

public class VoiceEvent {
    public String id;
    public boolean isPublish;
    public boolean success;
    public boolean failed;
    public String response;
    public String data;

    public VoiceEvent(String id, boolean isPublish, boolean success) {
        this(id, isPublish, success, null);
    }

    public VoiceEvent(String id, boolean isPublish, boolean success, String response) {
        this.id = id;
        this.isPublish = isPublish;
        this.success = success;
        this.failed = isPublish;
        this.response = response;
        this.data = response;
    }
}
