// Stand-in for the recorded voices page's view contract.
package com.baidu.navisdk.ui.navivoice.abstraction;

import java.util.List;

public interface VoiceRecordView {
    void showLoading();

    void hideLoading();

    void showError();

    void showNotLogin(int state);

    void showRecords(List records);

    void removeRecord(String taskId);

    void showProgress(String text);

    void dismissProgress();

    void showToast(String text);

    void updatePublishState(String taskId, int state, boolean showToast);
}
