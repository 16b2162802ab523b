// Stand-in for the route-guidance voice businesses' base: the spoken intent, its keyword and the POIs found for
// it; choosing one of them hands it to onPoiSelected.
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi;

import com.baidu.navisdk.asr.i.AsrContext;
import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.ui.search.model.SearchPoiModel;

import java.util.List;

public abstract class XDVoiceBaseBusi {
    protected AsrContext context;
    protected CharSequence asrIntent;
    protected Object[] keyword;
    protected List poiList;
    protected Session session;
    protected String speechId;

    public XDVoiceBaseBusi(AsrContext context) {
        this.context = context;
    }

    protected abstract String getSource();

    protected boolean onExit() {
        return true;
    }

    public void onInterrupt() {
    }

    public void onPoiSelected(SearchPoiModel poi, int index) {
    }

    public void onRoutePlanError() {
    }

    public void showPoiList() {
    }

    public float dipToPx(float dip) {
        return dip * ActivityManagerHolder.getInstance().getContext().getResources().getDisplayMetrics().density;
    }

    public boolean isActive() {
        return poiList != null && !poiList.isEmpty();
    }

    public static class Session {
        private final boolean voiceTriggered;

        public Session(boolean voiceTriggered) {
            this.voiceTriggered = voiceTriggered;
        }

        public boolean isVoiceTriggered() {
            return voiceTriggered;
        }
    }
}
