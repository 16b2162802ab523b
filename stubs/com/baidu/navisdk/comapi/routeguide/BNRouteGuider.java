/*
 * Stand-in for the Baidu navigation engine's route guider (plain stand-in: no guidance engine here;
 * the calls are kept as state).
 */
package com.baidu.navisdk.comapi.routeguide;

import android.os.Bundle;

public class BNRouteGuider {
    private static final BNRouteGuider instance = new BNRouteGuider();
    private boolean browsing;
    private Object voiceTaskId;
    private int sampleRate;

    public static BNRouteGuider getInstance() {
        return instance;
    }

    public void calcOtherRoute(int source, int preference) {
    }

    public void setBrowseStatus(boolean browse) {
        browsing = browse;
    }

    public void getRouteInfoInUniform(int type, Bundle out) {
    }

    public void setSpecVoiceTaskId(Object taskId, boolean enable) {
        voiceTaskId = enable ? taskId : null;
    }

    public void setSpecVoiceTaskIdWithSampleRate(Object taskId, boolean enable, int rate) {
        setSpecVoiceTaskId(taskId, enable);
        sampleRate = rate;
    }
}
