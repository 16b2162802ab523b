// Stand-in for the base of the voice presenters: keeps the context and the voice host, and runs the
// lifecycle hooks that the presenters override (init: onCreate and registerListeners, destroy: onDestroy).
package com.baidu.navisdk.ui.navivoice.abstraction;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.navisdk.framework.interfaces.voice.VoiceListener;
import com.baidu.navisdk.ui.navivoice.control.VoiceController;
import com.baidu.navisdk.ui.navivoice.listener.VoiceStateListener;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;

import java.util.ArrayList;
import java.util.List;

public class BasePresenter {
    private final Context context;
    private final VoiceHost voiceHost;
    private final List<VoiceListener> voiceListeners = new ArrayList<>();
    /** Told when a voice's audition is started or stopped. */
    protected VoiceStateListener stateListener;

    public BasePresenter(Context context, VoiceHost voiceHost) {
        this.context = context;
        this.voiceHost = voiceHost;
    }

    public Context getContext() {
        return context;
    }

    public VoiceHost getVoiceHost() {
        return voiceHost;
    }

    public VoiceController getController() {
        return VoiceController.getInstance();
    }

    public void init() {
        onCreate();
        registerListeners();
    }

    public void onCreate() {
    }

    public void registerListeners() {
    }

    public void destroy() {
        onDestroy();
    }

    public void onDestroy() {
    }

    public void resume() {
        onResume();
    }

    public void onResume() {
    }

    public void pause() {
        onPause();
    }

    public void onPause() {
    }

    public void onStop() {
        onPause();
    }

    public void addVoiceListener(VoiceListener listener) {
        voiceListeners.add(listener);
    }

    public void removeVoiceListener(VoiceListener listener) {
        voiceListeners.remove(listener);
    }

    public VoiceItem getCurrentVoice() {
        return null;
    }

    public VoiceItem getSelectedItem() {
        return getCurrentVoice();
    }

    public void bindVoice(VoiceItem item) {
        updateItemState(item);
    }

    public void updateItemState(VoiceItem item) {
        applyDownloadStatus(item);
    }

    /** The voice's download state as the host keeps it. */
    public void applyDownloadStatus(VoiceItem item) {
        if (item != null && !TextUtils.isEmpty(item.getId()) && voiceHost != null) {
            item.setDownload(voiceHost.getDownloadStatus(item.getId()));
        }
    }

    public void refreshRecord() {
        loadRecords();
    }

    public void loadRecords() {
    }
}
