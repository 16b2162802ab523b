// Stand-in for the base of the square and record presenters: keeps the voice context, gives a list
// page the audition, download and action listeners of a voice list presenter, and runs the lifecycle
// hooks (init: onStart, destroy: onStop; requestData loads the page's data).
package com.baidu.navisdk.ui.navivoice.control;

import android.content.Context;

import com.baidu.navisdk.ui.navivoice.abstraction.VoiceGridView;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceTaskHandler;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;

public class BaseVoicePresenter {
    private final Context context;
    private final VoiceTaskHandler taskHandler;
    private final VoiceBaseNormalPresenter actions;
    public Object downloadClickListener;
    public Object auditionClickListener;
    public Object itemClickListener;

    public BaseVoicePresenter(Context context, VoiceTaskHandler taskHandler, Object view) {
        this.context = context;
        this.taskHandler = taskHandler;
        if (view instanceof VoiceGridView) {
            actions = new VoiceBaseNormalPresenter(context, taskHandler, (VoiceGridView) view);
            downloadClickListener = actions.downloadActionListener;
            auditionClickListener = actions.voiceStateListener;
            itemClickListener = actions.itemClickListener;
        } else {
            actions = null;
        }
    }

    public Context getContext() {
        return context;
    }

    public VoiceTaskHandler getTaskHandler() {
        return taskHandler;
    }

    public void init() {
        if (actions != null) {
            actions.init();
        }
        onStart();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void destroy() {
        onStop();
        if (actions != null) {
            actions.destroy();
        }
    }

    public void pause() {
        if (actions != null) {
            actions.pause();
        }
    }

    public void resume() {
        if (actions != null) {
            actions.resume();
        }
    }

    public void requestData() {
        loadSquare();
    }

    /** The square's list; the record presenter's refresh otherwise. */
    public void loadSquare() {
        refresh();
    }

    public void refresh() {
    }

    public boolean contains(String taskId) {
        return false;
    }

    /** Offered by the server's list. */
    public boolean isAvailableVoice(String taskId) {
        return contains(taskId);
    }

    /** On this device. */
    public boolean isLocalVoice(String taskId) {
        return taskHandler.isCollected(taskId);
    }

    public void refreshItemState(VoiceItem item) {
        if (actions != null) {
            actions.applyDownloadStatus(item);
        }
    }
}
