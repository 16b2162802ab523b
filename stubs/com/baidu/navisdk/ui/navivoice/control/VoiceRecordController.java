// Stand-in for the recorded voices page's controller: loads the user's recordings through the record
// presenter and gives the list its audition, download and action listeners.
package com.baidu.navisdk.ui.navivoice.control;

import android.content.Context;
import android.os.Bundle;

import com.baidu.navisdk.framework.UserAccount;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceTaskHandler;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.view.VoiceRecordFragment;

public class VoiceRecordController {
    private final VoiceRecordPresenter presenter;
    public Object actionListener;
    public Object statusListener;
    public Object itemListener;
    private boolean firstLoad = true;

    public VoiceRecordController(Context context, VoiceTaskHandler pageController, VoiceRecordFragment fragment) {
        presenter = new VoiceRecordPresenter(context, pageController, fragment);
        actionListener = presenter.downloadClickListener;
        statusListener = presenter.auditionClickListener;
        itemListener = presenter.itemClickListener;
    }

    public void init() {
        presenter.init();
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    public void loadVoiceList() {
        presenter.loadRecordList(firstLoad);
    }

    public void deleteVoice(String taskId) {
        presenter.deleteRecord(taskId);
    }

    /** Asks the host to open its login (host action 21). */
    public void login() {
        UserAccount.dispatch(21, new Bundle());
    }

    public void updateItemState(VoiceItem item) {
        presenter.refreshItemState(item);
    }

    public void onResume() {
        presenter.resume();
        loadVoiceList();
    }

    public void onPause() {
        presenter.pause();
    }

    public void release() {
        presenter.destroy();
    }
}
