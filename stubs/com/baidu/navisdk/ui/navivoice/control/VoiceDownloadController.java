// Stand-in for the downloaded voices page's controller: the voice packs on this device, downloads
// asked for by id, and the list's audition, download and action listeners.
package com.baidu.navisdk.ui.navivoice.control;

import android.content.Context;

import com.baidu.navisdk.ui.navivoice.abstraction.VoiceTaskHandler;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.view.VoiceDownloadsFragment;

import java.util.Collections;
import java.util.List;

public class VoiceDownloadController {
    private final VoiceTaskHandler pageController;
    private final BaseVoicePresenter presenter;
    public Object actionListener;
    public Object statusListener;
    public Object itemListener;

    public VoiceDownloadController(Context context, VoiceDownloadsFragment fragment, VoiceTaskHandler pageController) {
        this.pageController = pageController;
        presenter = new BaseVoicePresenter(context, pageController, fragment);
        actionListener = presenter.downloadClickListener;
        statusListener = presenter.auditionClickListener;
        itemListener = presenter.itemClickListener;
    }

    public void init() {
        presenter.init();
    }

    public List<VoiceItem> loadVoiceList() {
        List<VoiceItem> items = pageController.getVoiceManager().getVoiceList();
        items.add(0, pageController.getDefaultVoice());
        for (VoiceItem item : items) {
            presenter.refreshItemState(item);
        }
        return items;
    }

    /** A voice command's download (xd) or one a link asked for. */
    public void requestDownload(String taskId, boolean xd) {
        pageController.startDownload(taskId, xd ? "xiaodu" : "navi");
    }

    public void startDownload(VoiceItem item, boolean andSwitch) {
        VoiceController.getInstance().addVoices(Collections.singletonList(item));
        if (andSwitch) {
            pageController.startDownloadAndSwitch(item.getId(), "xiaodu");
        } else {
            pageController.startDownload(item.getId(), "navi");
        }
    }

    public void onResume() {
        presenter.resume();
    }

    public void onPause() {
        presenter.pause();
    }

    public void release() {
        presenter.destroy();
    }
}
