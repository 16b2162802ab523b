/*
 * Callbacks for the download lifecycle of voice items. Each stage has variants keyed by the item
 * or by its id string, and some variants take a flag that chooses between two outcomes, such as
 * resume versus start or cancel versus pause.
 */
package com.baidu.navisdk.ui.navivoice.listener;

import com.baidu.navisdk.ui.navivoice.model.VoiceItem;

public interface DownloadActionListener {
    void onDownloadStart(VoiceItem item);

    void onDownloadStartOrResume(VoiceItem item,boolean isResume);

    void onDownloadStartById(String id);

    void onDownloadPause(VoiceItem item);

    void onDownloadPauseOrCancel(VoiceItem item,boolean isCancel);

    void onDownloadPauseById(String id);

    void onDownloadComplete(VoiceItem item);

    void onDownloadCompleteById(String id);

    void onDownloadFailById(String id);
}
