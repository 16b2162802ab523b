// Stand-in for the voice user page's view contract.
package com.baidu.navisdk.ui.navivoice.abstraction;

import com.baidu.navisdk.ui.navivoice.model.VoiceItem;

public interface UserView extends VoiceGridView {
    void hideLoading();

    void refreshRecords();

    void removeRecord(String taskId);

    void setRecords(VoiceItem item);

    void updateRecordStatus(String taskId, int state, boolean success);
}
