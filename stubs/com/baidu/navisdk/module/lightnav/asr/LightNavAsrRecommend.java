// Stand-in for the light navigation's spoken recommendation: speaks the question and keeps it until answered or
// reset.
package com.baidu.navisdk.module.lightnav.asr;

import com.baidu.navisdk.asr.i.AsrCallback;
import com.baidu.navisdk.comapi.tts.TTSPlayerControl;

public class LightNavAsrRecommend {
    private static final LightNavAsrRecommend INSTANCE = new LightNavAsrRecommend();
    private String question;
    private String action;
    private AsrCallback callback;

    public static LightNavAsrRecommend getInstance() {
        return INSTANCE;
    }

    public void askUser(String question, String action, AsrCallback callback) {
        this.question = question;
        this.action = action;
        this.callback = callback;
        TTSPlayerControl.playXDTTSText(question, 1);
    }

    public String getQuestion() {
        return question;
    }

    public String getAction() {
        return action;
    }

    public void reset() {
        if (callback != null) {
            callback.onFinish();
        }
        question = null;
        action = null;
        callback = null;
    }
}
