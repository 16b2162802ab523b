// Stand-in for the view contract of a list of voices that can be auditioned, downloaded and switched to.
package com.baidu.navisdk.ui.navivoice.abstraction;

import android.app.Activity;

public interface VoiceGridView {
    Activity getActivity();

    boolean isSecondaryEntry();

    void showToast(String text);

    void showLoading(String text);

    void dismissLoading();

    void showNonWifiDialog(String taskId);

    void deleteVoice(String taskId, int type);

    void refreshView();

    void notifyDownloadFinished();

    void updateDownloadState(String taskId, int state, int arg);

    void updatePlayState(int state, String url);
}
